/*
 * Pairs an AnchorBean with a nested CallConfig that holds a voice flag and a list of message
 * strings. All values are read through getters, with no defaults for missing values.
 */
package com.net.httpworker.entity.anchor;

public class AnchorData {
    private AnchorBean anchor;
    private CallConfig call_config;

    public AnchorBean getAnchor() {
        return anchor;
    }

    public CallConfig getCall_config() {
        return call_config;
    }

    public static class CallConfig {
        private boolean voice;
        /** Chat lines the anchor's recorded video "sends" during a strategy call. */
        private java.util.List<String> messages;

        public boolean getVoice() {
            return voice;
        }

        public java.util.List<String> getMessages() {
            return messages;
        }
    }
}
