// Part of the backend stand-in (see BackendServer): the API paths of the app's mine jobs. The
// mine page shows the request's user's own record (UserData); its "blocked" lists the users that
// user blocked.
package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install(BackendServer backend) {
        backend.on("/v1/user/info", (body, url) -> {
            JsonObject user = backend.user(body);
            JsonObject info = obj("user", LoginRoutes.shown(user));
            info.addProperty("diamonds", num(user, "diamonds"));
            info.addProperty("card_num", num(user, "card_num"));
            info.add("user_levels_info", obj("user_levels", num(user, "user_levels")));
            info.add("is_vip_flag", user.get("is_vip_flag"));
            info.add("is_card_flag", user.get("is_card_flag"));
            return info;
        });
        backend.on("/v1/user/block/list", (body, url) -> obj("list", blocked(backend, body)));
        // block true adds the user (with what "users" holds of it), false removes it.
        backend.on("/v1/user/block", (body, url) -> {
            JsonArray list = blocked(backend, body);
            String id = body.get("user_id").getAsString();
            for (JsonElement bean : list) {
                if (bean.getAsJsonObject().get("id").getAsString().equals(id)) {
                    list.remove(bean);
                    break;
                }
            }
            if (body.get("block").getAsBoolean()) {
                JsonObject known = backend.db.getAsJsonObject("users").getAsJsonObject(id);
                JsonObject bean = known == null ? new JsonObject() : LoginRoutes.shown(known);
                bean.addProperty("id", Integer.parseInt(id));
                list.add(bean);
            }
            return new JsonObject();
        });
    }

    private static JsonArray blocked(BackendServer backend, JsonObject body) throws BackendServer.ApiError {
        JsonObject user = backend.user(body);
        if (!user.has("blocked")) {
            user.add("blocked", new JsonArray());
        }
        return user.getAsJsonArray("blocked");
    }
}
