// Part of the backend stand-in (see BackendServer): the API paths of the app's call jobs. The
// caller is the request's user, anchors are found by id (call_anchors), calls by channel (calls;
// state 1 ringing, 2 talking, 3 over); gifts and programs are paid from the user's diamonds.
package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.ApiError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Registers the call API paths on the backend, all reading and writing the seed's db tables.
 * Invited walks call_anchors in order and takes the first anchor that has call_videos when the
 * source is strategy_call, or otherwise is not in a state-2 call. It adds a ringing call named ch_
 * plus one more than the table size, so two calls give ch_3. Accept turns a ringing call to 2,
 * start sets 2, and refused, cancel and stop set 3. Purchases take price times count from the
 * user's diamonds, failing with 8001 if that would go below zero.
 */
final class CallRoutes {
    private CallRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        JsonObject calls = db.getAsJsonObject("calls");
        backend.on("/v1/token/rtm", (body, url) -> obj("token", "rtm-" + backend.user(body).get("id").getAsString()));
        backend.on("/v1/user/profile", (body, url) -> find(db, "call_anchors", str(body, "user_id")));
        backend.on("/v2/call/invited", (body, url) -> {
            boolean strategy = "strategy_call".equals(str(body, "source"));
            for (Map.Entry<String, JsonElement> anchor : db.getAsJsonObject("call_anchors").entrySet()) {
                boolean video = anchor.getValue().getAsJsonObject().getAsJsonObject("anchor").has("call_videos");
                if (strategy ? video : !busy(calls, anchor.getKey())) {
                    JsonObject call = obj("caller", backend.user(body).get("id"));
                    call.addProperty("callee", anchor.getKey());
                    call.addProperty("state", 1);
                    String channel = "ch_" + (calls.size() + 1);
                    calls.add(channel, call);
                    return info(backend, body, channel, call);
                }
            }
            throw new ApiError("6015", "no anchor free");
        });
        backend.on("/v2/call/accept", (body, url) -> {
            JsonObject call = calls.getAsJsonObject(str(body, "channel_name"));
            if (call == null || call.get("state").getAsInt() != 1) {
                throw new ApiError("6015", "the caller is busy");
            }
            call.addProperty("state", 2);
            return info(backend, body, str(body, "channel_name"), call);
        });
        String[] paths = {"/v2/call/start", "/v2/call/refused", "/v2/call/cancel", "/v2/call/stop"};
        for (String path : paths) {
            int state = path.endsWith("start") ? 2 : 3;
            backend.on(path, (body, url) -> {
                find(db, "calls", str(body, "channel_name")).addProperty("state", state);
                return null;
            });
        }
        backend.on("/v2/call/check", (body, url) -> {
            String channel = url.queryParameter("channel_name");
            JsonObject state = obj("state", find(db, "calls", channel).get("state"));
            state.addProperty("channel", channel);
            return state;
        });
        backend.on("/v1/anchor/list/program_guides", (body, url) -> obj("list", db.get("call_programs")));
        backend.on("/v1/user/broadcast/list", (body, url) -> obj("list", db.get("call_broadcasts")));
        backend.on("/v1/gifts/demandList", (body, url) -> obj("list", db.get("call_gifts")));
        backend.on("/v1/user/program/add_order", (body, url) -> {
            JsonObject anchor = find(db, "call_anchors", str(body, "anchor_id"));
            spend(backend.user(body), db.getAsJsonArray("call_programs"), body.get("program_id"), 1);
            anchor.add("ordered", body.get("program_id"));
            return null;
        });
        backend.on("/v1/profile/like", (body, url) -> {
            JsonObject anchor = find(db, "call_anchors", str(body, "anchor_id")).getAsJsonObject("anchor");
            anchor.addProperty("like_state", !anchor.has("like_state") || !anchor.get("like_state").getAsBoolean());
            return null;
        });
        backend.on("/v1/gifts/sendDemand", (body, url) -> obj("diamonds",
                spend(backend.user(body), db.getAsJsonArray("call_gifts"), body.get("gift_id"), body.get("count").getAsInt())));
    }

    /** Takes count times the price of the item with that id from the user's diamonds; answers what is left. */
    private static int spend(JsonObject user, JsonArray items, JsonElement id, int count) throws ApiError {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").equals(id)) {
                int left = num(user, "diamonds") - item.getAsJsonObject().get("price").getAsInt() * count;
                if (left < 0) {
                    throw new ApiError("8001", "not enough diamonds");
                }
                user.addProperty("diamonds", left);
                return left;
            }
        }
        throw new ApiError("1004", "no such item");
    }

    private static JsonObject find(JsonObject db, String table, String key) throws ApiError {
        JsonObject row = key == null ? null : db.getAsJsonObject(table).getAsJsonObject(key);
        if (row == null) {
            throw new ApiError("1004", "no such " + table + " entry: " + key);
        }
        return row;
    }

    private static boolean busy(JsonObject calls, String userId) {
        for (Map.Entry<String, JsonElement> entry : calls.entrySet()) {
            JsonObject call = entry.getValue().getAsJsonObject();
            if (call.get("state").getAsInt() == 2 && (call.get("caller").getAsString().equals(userId)
                    || call.get("callee").getAsString().equals(userId))) {
                return true;
            }
        }
        return false;
    }

    /** The call's CallBaseInfo, with the asking user's free seconds. */
    private static JsonObject info(BackendServer backend, JsonObject body, String channel, JsonObject call) throws ApiError {
        int free = num(backend.user(body), "free_seconds");
        JsonObject info = obj("channel", channel);
        info.add("callee", call.get("callee"));
        info.add("agoraId", call.get("caller"));
        info.addProperty("token", "rtc-" + channel);
        info.addProperty("freeCall", free > 0);
        info.addProperty("freeCallSecond", free);
        return info;
    }
}
