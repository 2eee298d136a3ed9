// Part of the backend stand-in (see BackendServer): the API paths of the app's login jobs.
// Users live in db "users"; each login gives the user a new token, which later requests carry.
package backend;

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
    private static final String[] USER_FIELDS = {"id", "nickname", "avatar", "gender", "login_type", "role"};

    private LoginRoutes() {
    }

    static void install(BackendServer backend) {
        // login_type 3 (guest) sends a JWT of the device id signed with the app key; the other
        // types send the Google or Facebook token, which names the account itself here.
        backend.on("/v1/user/socialLogin", (body, url) -> {
            int type = body.get("login_type").getAsInt();
            String token = text(body, "access_token");
            String social = type + ":" + (type == 3 ? guestDevice(token, text(body, "app_key")) : token);
            JsonObject user = find(backend, "social", social);
            boolean register = user == null;
            if (register) {
                JsonArray users = backend.db.getAsJsonArray("users");
                int id = 10001;
                for (JsonElement u : users) {
                    id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
                }
                user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("nickname", (type == 3 ? "Guest" : "User") + id);
                user.addProperty("avatar", "");
                user.addProperty("gender", 0);
                user.addProperty("login_type", type);
                user.addProperty("role", 0);
                user.addProperty("social", social);
                user.add("fav_languages", new JsonArray());
                users.add(user);
            }
            return login(user, register);
        });
        backend.on("/v1/user/accountLogin", (body, url) -> {
            JsonObject user = find(backend, "account", text(body, "account"));
            if (user == null || !text(user, "password").equals(text(body, "password"))) {
                throw new BackendServer.ApiError("1001", "Wrong account or password");
            }
            if (user.has("canceled") && user.get("canceled").getAsBoolean()) {
                throw new BackendServer.ApiError("7000", "Account canceled");
            }
            return login(user, false);
        });
        backend.on("/v1/user/language/getNew", (body, url) -> {
            JsonObject user = find(backend, "token", text(body, "token"));
            if (user == null) {
                throw new BackendServer.ApiError("1002", "Not logged in");
            }
            JsonObject data = new JsonObject();
            data.add("list", user.get("fav_languages"));
            return data;
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The user whose field {@code key} equals a non-empty {@code value}, or null. */
    static JsonObject find(BackendServer backend, String key, String value) {
        if (value.isEmpty() || !backend.db.has("users")) {
            return null;
        }
        for (JsonElement u : backend.db.getAsJsonArray("users")) {
            if (value.equals(text(u.getAsJsonObject(), key))) {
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
                return text(JsonParser.parseString(payload).getAsJsonObject(), "device_id");
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            // falls through: not a token of this app
        }
        throw new BackendServer.ApiError("1003", "Invalid access token");
    }

    private static JsonObject login(JsonObject user, boolean register) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject shown = new JsonObject();
        for (String field : USER_FIELDS) {
            shown.add(field, user.get(field));
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", text(user, "token"));
        data.add("user", shown);
        data.addProperty("is_register", register);
        return data;
    }
}
