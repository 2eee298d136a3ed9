package com.cb.rtm.im.entity.custom;

/**
 * A notice shown to the receiver as a toast, such as the peer turning the camera off.
 */
public class ToastMessage extends CustomMessage {
    private String message_content;

    public ToastMessage() {
    }

    public ToastMessage(String messageContent) {
        this.message_content = messageContent;
    }

    public String getMessage_content() {
        return message_content;
    }
}
