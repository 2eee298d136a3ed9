// Part of the backend stand-in (see BackendServer): the API paths of the app's store jobs. The
// seed's products (diamonds, vip) and payments are listed; /v1/payment/pay adds an unpaid order of
// the request's user to orders, and the Google query marks it paid when the purchase record names
// its product: a diamond product adds its diamonds to the user's, a VIP product ("days") makes the
// user VIP that many days longer.
package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        backend.on("/v1/payment/product/ways", (body, url) -> obj("payments", db.get("payments")));
        backend.on("/v1/payment/product/diamondStore", (body, url) -> obj("list", products(db, "diamonds")));
        backend.on("/v1/payment/product/vipStore", (body, url) -> obj("list", products(db, "vip")));
        backend.on("/v1/payment/pay", (body, url) -> {
            JsonObject product = find(products(db, "diamonds"), "id", body.get("product_id"));
            if (product == null) {
                product = find(products(db, "vip"), "id", body.get("product_id"));
            }
            if (product == null || find(db.getAsJsonArray("payments"), "id", body.get("payment")) == null) {
                throw new BackendServer.ApiError("2001", "no such product or payment");
            }
            JsonArray orders = db.getAsJsonArray("orders");
            JsonObject order = obj("order_no", "SO" + (orders.size() + 1));
            order.add("user", backend.user(body).get("id"));
            order.add("payment", body.get("payment"));
            order.add("product", product);
            order.add("source", body.get("source"));
            order.addProperty("status", 0);
            orders.add(order);
            return obj("order_no", order.get("order_no"));
        });
        backend.on("/v1/payment/query/google", (body, url) -> {
            JsonObject order = find(db.getAsJsonArray("orders"), "order_no", body.get("order_no"));
            if (order == null) {
                throw new BackendServer.ApiError("2002", "no such order");
            }
            JsonObject purchase = JsonParser.parseString(body.get("purchase_data").getAsString()).getAsJsonObject();
            JsonObject product = order.getAsJsonObject("product");
            if (order.get("status").getAsInt() == 0 && product.get("product_id").equals(purchase.get("productId"))) {
                order.addProperty("status", 1);
                order.add("purchase", purchase);
                JsonObject user = db.getAsJsonObject("users").getAsJsonObject(order.get("user").getAsString());
                if (!product.has("days")) {
                    user.addProperty("diamonds", num(user, "diamonds") + product.get("diamonds").getAsInt());
                } else if (num(user, "vip_state") != 1) { // 1: a lifetime VIP
                    LocalDate vip = str(user, "vip_expire_at").isEmpty() ? LocalDate.now() : LocalDate.parse(str(user, "vip_expire_at"));
                    user.addProperty("vip_state", 2);
                    user.addProperty("vip_expire_at", (vip.isAfter(LocalDate.now()) ? vip : LocalDate.now())
                            .plusDays(product.get("days").getAsInt()).toString());
                }
            }
            return obj("status", order.get("status"));
        });
    }

    private static JsonArray products(JsonObject db, String kind) {
        return db.getAsJsonObject("products").getAsJsonArray(kind);
    }

    private static JsonObject find(JsonArray items, String key, JsonElement value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
