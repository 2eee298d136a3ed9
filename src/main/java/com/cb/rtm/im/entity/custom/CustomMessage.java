package com.cb.rtm.im.entity.custom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The content of an IM message. On the wire it is {"type": simple class name, "data": fields}.
 */
public abstract class CustomMessage {
    private static final Gson GSON = new Gson();

    public JsonObject toJson() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public String encode() {
        JsonObject wire = new JsonObject();
        wire.addProperty("type", getClass().getSimpleName());
        wire.add("data", toJson());
        return wire.toString();
    }

    /**
     * Reads a message that [encode] wrote; null for text that is not one of this package's types.
     */
    public static CustomMessage decode(String text) {
        try {
            JsonObject wire = JsonParser.parseString(text).getAsJsonObject();
            Class<?> type = Class.forName(CustomMessage.class.getPackage().getName() + "."
                    + wire.get("type").getAsString());
            if (!CustomMessage.class.isAssignableFrom(type)) {
                return null;
            }
            JsonElement data = wire.get("data");
            return (CustomMessage) GSON.fromJson(data == null ? new JsonObject() : data, type);
        } catch (RuntimeException | ClassNotFoundException e) {
            return null;
        }
    }
}
