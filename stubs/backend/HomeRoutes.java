// Part of the backend stand-in (see BackendServer): the API paths of the app's home jobs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        backend.on("/v1/index/languages", (body, url) -> {
            JsonObject data = new JsonObject();
            data.add("languages", db.get("languages"));
            data.add("new_languages", db.get("languages"));
            return data;
        });
        // One page of the anchors of country_code ("ALL": every country), anchor_page_size a page.
        backend.on("/v1/anchor/list/v3", (body, url) -> {
            String code = body.has("country_code") ? body.get("country_code").getAsString() : "ALL";
            int size = db.get("anchor_page_size").getAsInt();
            int from = (Math.max(body.has("page") ? body.get("page").getAsInt() : 1, 1) - 1) * size;
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonElement anchor : db.getAsJsonArray("anchors")) {
                if ((code.equals("ALL") || code.equals(anchor.getAsJsonObject().get("country_code").getAsString()))
                        && index++ >= from && list.size() < size) {
                    list.add(anchor);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("is_recommend", false);
            return data;
        });
        // The daily box opens next_open (epoch seconds); opening it adds its diamonds to the
        // request's user's and restarts it.
        backend.on("/v1/user/task/box_config", (body, url) -> {
            JsonObject box = db.getAsJsonObject("day_box");
            JsonObject data = new JsonObject();
            data.addProperty("left_seconds", leftSeconds(box));
            data.addProperty("total_seconds", box.get("interval_seconds").getAsLong());
            return data;
        });
        backend.on("/v1/user/task/open_box", (body, url) -> {
            JsonObject box = db.getAsJsonObject("day_box");
            if (leftSeconds(box) > 0) {
                throw new BackendServer.ApiError("4001", "The box is not open yet");
            }
            JsonObject user = backend.user(body);
            user.addProperty("diamonds", BackendServer.num(user, "diamonds") + box.get("diamonds").getAsInt());
            box.addProperty("next_open", System.currentTimeMillis() / 1000 + box.get("interval_seconds").getAsLong());
            return BackendServer.obj("diamonds", box.get("diamonds"));
        });
        backend.on("/v1/anchor/list/income_ranking", (body, url) -> ranking(db.getAsJsonArray("anchors"), "income"));
        backend.on("/v1/user/recharge/list", (body, url) -> ranking(db.getAsJsonArray("rank_recharge"), "recharge"));
    }

    private static long leftSeconds(JsonObject box) {
        return Math.max(0, box.get("next_open").getAsLong() - System.currentTimeMillis() / 1000);
    }

    /** Everyone in {@code people}, highest {@code scoreKey} first, as {id, nickname, avatar, score}. */
    private static JsonObject ranking(JsonArray people, String scoreKey) {
        List<JsonObject> sorted = new ArrayList<>();
        people.forEach(person -> sorted.add(person.getAsJsonObject()));
        sorted.sort(Comparator.comparingInt((JsonObject person) -> person.get(scoreKey).getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject person : sorted) {
            JsonObject row = new JsonObject();
            row.add("id", person.get("id"));
            row.add("nickname", person.get("nickname"));
            row.add("avatar", person.get("avatar"));
            row.add("score", person.get(scoreKey));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
