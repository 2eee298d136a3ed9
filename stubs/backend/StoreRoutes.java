// Part of the backend stand-in (see BackendServer): the API paths of the app's store jobs. The
// seed's products (diamonds, vip) and payments are listed; /v1/payment/pay adds an unpaid order
// to orders, and the Google query marks it paid when the purchase record names its product.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void install(BackendServer backend) {
        JsonObject db = backend.db;
        backend.on("/v1/payment/product/ways", (body, url) -> data("payments", db.get("payments")));
        backend.on("/v1/payment/product/diamondStore", (body, url) -> data("list", products(db, "diamonds")));
        backend.on("/v1/payment/product/vipStore", (body, url) -> data("list", products(db, "vip")));
        backend.on("/v1/payment/pay", (body, url) -> {
            JsonObject product = find(products(db, "diamonds"), "id", body.get("product_id"));
            if (product == null) {
                product = find(products(db, "vip"), "id", body.get("product_id"));
            }
            if (product == null || find(db.getAsJsonArray("payments"), "id", body.get("payment")) == null) {
                throw new BackendServer.ApiError("2001", "no such product or payment");
            }
            JsonArray orders = db.getAsJsonArray("orders");
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "SO" + (orders.size() + 1));
            order.add("token", body.get("token"));
            order.add("payment", body.get("payment"));
            order.add("product_id", product.get("product_id"));
            order.add("source", body.get("source"));
            order.addProperty("status", 0);
            orders.add(order);
            return data("order_no", order.get("order_no"));
        });
        backend.on("/v1/payment/query/google", (body, url) -> {
            JsonObject order = find(db.getAsJsonArray("orders"), "order_no", body.get("order_no"));
            if (order == null) {
                throw new BackendServer.ApiError("2002", "no such order");
            }
            JsonObject purchase = JsonParser.parseString(body.get("purchase_data").getAsString()).getAsJsonObject();
            if (order.get("product_id").equals(purchase.get("productId"))) {
                order.addProperty("status", 1);
                order.add("purchase", purchase);
            }
            return data("status", order.get("status"));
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

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }
}
