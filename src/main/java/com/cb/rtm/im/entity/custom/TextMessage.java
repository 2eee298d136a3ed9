/*
 * A plain chat text; when decoding, Gson fills text through the no-argument constructor.
 */
package com.cb.rtm.im.entity.custom;

public class TextMessage extends CustomMessage {
    private String text;

    public TextMessage() {
    }

    public TextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
