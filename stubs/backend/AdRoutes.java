// Part of the backend stand-in (see BackendServer): the API paths of the app's ad jobs. The admin
// config and each ad type's coins and daily limit come from the seed; reported ad calls are kept
// per token, and the ads a user watched in that user's record, which each watched ad adds the
// type's coins to.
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
        backend.on("/v1/user/ad/viewConfig", (body, url) -> viewConfig(db, backend.user(body), body));
        backend.on("/v1/user/ad/add_coins", (body, url) -> {
            JsonObject user = backend.user(body);
            JsonObject config = viewConfig(db, user, body);
            if (config.get("watched").getAsInt() >= config.get("limit").getAsInt()) {
                throw new BackendServer.ApiError("1001", "No more ads today");
            }
            user.addProperty("diamonds", BackendServer.num(user, "diamonds") + config.get("coins").getAsInt());
            watched(user).addProperty(config.get("type").getAsString(), config.get("watched").getAsInt() + 1);
            return null;
        });
    }

    /** The type's coins and limit from the seed, with how many ads the user has watched. */
    private static JsonObject viewConfig(JsonObject db, JsonObject user, JsonObject body) throws BackendServer.ApiError {
        String type = BackendServer.str(body, "type");
        JsonObject types = db.getAsJsonObject("ad_view_types");
        if (!types.has(type)) {
            throw new BackendServer.ApiError("1002", "Unknown ad type");
        }
        JsonObject config = types.getAsJsonObject(type).deepCopy();
        config.addProperty("type", type);
        config.addProperty("watched", BackendServer.num(watched(user), type));
        return config;
    }

    private static JsonObject watched(JsonObject user) {
        if (!user.has("ad_watched")) {
            user.add("ad_watched", new JsonObject());
        }
        return user.getAsJsonObject("ad_watched");
    }
}
