package com.cb.rtm.im.entity.custom;

/**
 * A call in the chat history: what happened to it and how long it lasted, in seconds.
 */
public class CallRecordMessage extends CustomMessage {
    private String message_content;
    private long duration;

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String messageContent) {
        this.message_content = messageContent;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
