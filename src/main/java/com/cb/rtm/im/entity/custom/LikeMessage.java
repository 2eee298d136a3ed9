/*
 * Carries the liked anchor's id; the no-argument constructor lets Gson build the object when
 * decoding.
 */
package com.cb.rtm.im.entity.custom;

/**
 * The sender liked the anchor.
 */
public class LikeMessage extends CustomMessage {
    private String anchorId;

    public LikeMessage() {
    }

    public LikeMessage(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorId() {
        return anchorId;
    }
}
