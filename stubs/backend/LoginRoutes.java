// Part of the backend stand-in (see BackendServer): the API paths of the app's login jobs.
// Users live in db "users", keyed by id; each login gives the user a new token, which later
// requests carry.
package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class LoginRoutes {
    private static final String[] USER_FIELDS = {"id", "nickname", "avatar", "gender", "login_type", "role",
        "vip_state", "vip_expire_at"};

    private LoginRoutes() {
    }

    static void install(BackendServer backend) {
        // login_type 3 (guest) sends a JWT of the device id signed with the app key; the other
        // types send the Google or Facebook token, which names the account itself here.
        backend.on("/v1/user/socialLogin", (body, url) -> {
            int type = body.get("login_type").getAsInt();
            String token = str(body, "access_token");
            String social = type + ":" + (type == 3 ? guestDevice(token, str(body, "app_key")) : token);
            JsonObject user = find(backend, "social", social);
            boolean register = user == null;
            if (register) {
                JsonObject users = backend.db.getAsJsonObject("users");
                int id = 10001;
                for (String known : users.keySet()) {
                    id = Math.max(id, Integer.parseInt(known) + 1);
                }
                user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("nickname", (type == 3 ? "Guest" : "User") + id);
                user.addProperty("avatar", "");
                user.addProperty("gender", 0);
                user.addProperty("login_type", type);
                user.addProperty("role", 0);
                user.addProperty("social", social);
                users.add(String.valueOf(id), user);
            }
            return login(user, register);
        });
        backend.on("/v1/user/accountLogin", (body, url) -> {
            JsonObject user = find(backend, "account", str(body, "account"));
            if (user == null || !str(user, "password").equals(str(body, "password"))) {
                throw new BackendServer.ApiError("1001", "Wrong account or password");
            }
            if (user.has("canceled") && user.get("canceled").getAsBoolean()) {
                throw new BackendServer.ApiError("7000", "Account canceled");
            }
            return login(user, false);
        });
        backend.on("/v1/user/language/getNew", (body, url) -> {
            JsonElement languages = backend.user(body).get("fav_languages");
            return obj("list", languages == null ? new JsonArray() : languages);
        });
    }

    /** The user whose field {@code key} equals a non-empty {@code value}, or null. */
    static JsonObject find(BackendServer backend, String key, String value) {
        for (JsonElement u : backend.db.getAsJsonObject("users").asMap().values()) {
            if (!value.isEmpty() && value.equals(str(u.getAsJsonObject(), key))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The device_id of a guest JWT (HS256 with the app key). */
    private static String guestDevice(String jwt, String appKey) throws BackendServer.ApiError {
        String[] parts = jwt.split("\\.");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sign = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (parts.length == 3 && parts[2].equals(Base64.getUrlEncoder().withoutPadding().encodeToString(sign))) {
                String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                return str(JsonParser.parseString(payload).getAsJsonObject(), "device_id");
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            // falls through: not a token of this app
        }
        throw new BackendServer.ApiError("1003", "Invalid access token");
    }

    /** What a user's own record shows of it to the app (UserData.User). */
    static JsonObject shown(JsonObject user) {
        JsonObject shown = new JsonObject();
        for (String field : USER_FIELDS) {
            shown.add(field, user.get(field));
        }
        return shown;
    }

    private static JsonObject login(JsonObject user, boolean register) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.addProperty("token", str(user, "token"));
        data.add("user", shown(user));
        data.add("user_levels_info", obj("user_levels", num(user, "user_levels")));
        data.addProperty("is_register", register);
        return data;
    }
}
