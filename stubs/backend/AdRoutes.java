// Part of the backend stand-in (see BackendServer): the API paths of the app's ad jobs. The admin
// config and each ad type's coins and daily limit come from the seed; watched ads and reported ad
// calls are kept per token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AdRoutes {
    private AdRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        backend.on("/v1/user/ad/adminConfig", (body, url) -> db.get("ad_admin_config"));
        backend.on("/v1/user/ad/report", (body, url) -> {
            if (!db.has("ad_calls")) {
                db.add("ad_calls", new JsonArray());
            }
            JsonObject call = new JsonObject();
            call.add("token", body.get("token"));
            call.add("code", body.get("code"));
            db.getAsJsonArray("ad_calls").add(call);
            return null;
        });
        backend.on("/v1/user/ad/viewConfig", (body, url) -> viewConfig(db, body));
        backend.on("/v1/user/ad/add_coins", (body, url) -> {
            JsonObject config = viewConfig(db, body);
            if (config.get("watched").getAsInt() >= config.get("limit").getAsInt()) {
                throw new BackendServer.ApiError("1001", "No more ads today");
            }
            watched(db, body).addProperty(config.get("type").getAsString(), config.get("watched").getAsInt() + 1);
            return null;
        });
    }

    /** The type's coins and limit from the seed, with how many ads the token has watched. */
    private static JsonObject viewConfig(JsonObject db, JsonObject body) throws BackendServer.ApiError {
        String type = body.has("type") ? body.get("type").getAsString() : "";
        JsonObject types = db.getAsJsonObject("ad_view_types");
        if (!types.has(type)) {
            throw new BackendServer.ApiError("1002", "Unknown ad type");
        }
        JsonObject config = types.getAsJsonObject(type).deepCopy();
        config.addProperty("type", type);
        JsonObject watched = watched(db, body);
        config.addProperty("watched", watched.has(type) ? watched.get(type).getAsInt() : 0);
        return config;
    }

    private static JsonObject watched(JsonObject db, JsonObject body) {
        if (!db.has("ad_watched")) {
            db.add("ad_watched", new JsonObject());
        }
        String token = body.has("token") ? body.get("token").getAsString() : "";
        JsonObject all = db.getAsJsonObject("ad_watched");
        if (!all.has(token)) {
            all.add(token, new JsonObject());
        }
        return all.getAsJsonObject(token);
    }
}
