// Part of the backend stand-in (see BackendServer): the API paths of the app's mine jobs. The
// mine page's user is the "profiles" entry (UserData) with the request's token, else a db "users"
// entry with it; "blocked" lists, by user id, the users that user blocked.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        backend.on("/v1/user/info", (body, url) -> profile(db, body));
        backend.on("/v1/user/block/list", (body, url) -> {
            JsonObject data = new JsonObject();
            data.add("list", blocked(db, body));
            return data;
        });
        // block true adds the user (with what "users" holds of it), false removes it.
        backend.on("/v1/user/block", (body, url) -> {
            JsonArray list = blocked(db, body);
            String id = body.get("user_id").getAsString();
            list.remove(find(list, "id", id));
            if (body.get("block").getAsBoolean()) {
                JsonObject known = find(db.getAsJsonArray("users"), "id", id);
                JsonObject bean = known == null ? new JsonObject() : known.deepCopy();
                bean.addProperty("id", Integer.parseInt(id));
                list.add(bean);
            }
            return new JsonObject();
        });
    }

    private static JsonObject profile(JsonObject db, JsonObject body) throws BackendServer.ApiError {
        String token = body.has("token") ? body.get("token").getAsString() : "";
        JsonObject profile = find(db.getAsJsonArray("profiles"), "token", token);
        JsonObject user = find(db.getAsJsonArray("users"), "token", token);
        if (profile == null && user != null) {
            profile = new JsonObject();
            profile.add("user", user);
        }
        if (profile == null) {
            throw new BackendServer.ApiError("1002", "Not logged in");
        }
        return profile;
    }

    private static JsonArray blocked(JsonObject db, JsonObject body) throws BackendServer.ApiError {
        String uid = profile(db, body).getAsJsonObject("user").get("id").getAsString();
        JsonObject all = db.getAsJsonObject("blocked");
        if (!all.has(uid)) {
            all.add(uid, new JsonArray());
        }
        return all.getAsJsonArray(uid);
    }

    /** The item of items (may be null) whose key is a non-empty value, or null. */
    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items == null || value.isEmpty() ? new JsonArray() : items) {
            JsonElement v = item.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
