/*
 * Defines the two messages of a text translation call as immutable value classes that turn
 * themselves into bytes and back through ProtoMarshallers. A request carries the text and a target
 * language code, and a response carries the translated text. Each toByteArray passes its string
 * fields to writeStrings in declaration order. Each parseFrom asks readStrings for the same number
 * of strings and rebuilds the object by position, so the write order and the read indices must
 * stay in step. Because parseFrom is an instance method, callers parse through the shared default
 * instance.
 */
package com.lorretro.go.translate;

import protolite.ProtoMarshallers;

/** The messages of translate.Service. */
public final class Translate {
    private Translate() {
    }

    /** Asks for text in the language targetLanguage names (a code such as "en"). */
    public static final class TranslateTextRequest implements ProtoMarshallers.Message<TranslateTextRequest> {
        private static final TranslateTextRequest DEFAULT_INSTANCE = new TranslateTextRequest("", "");

        private final String text;
        private final String targetLanguage;

        public TranslateTextRequest(String text, String targetLanguage) {
            this.text = text;
            this.targetLanguage = targetLanguage;
        }

        public static TranslateTextRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getText() {
            return text;
        }

        public String getTargetLanguage() {
            return targetLanguage;
        }

        @Override
        public byte[] toByteArray() {
            return ProtoMarshallers.writeStrings(text, targetLanguage);
        }

        @Override
        public TranslateTextRequest parseFrom(byte[] bytes) {
            // Field 0 is text and field 1 is targetLanguage, the order in which toByteArray writes
            // them.
            String[] fields = ProtoMarshallers.readStrings(bytes, 2);
            return new TranslateTextRequest(fields[0], fields[1]);
        }
    }

    public static final class TranslateTextResponse implements ProtoMarshallers.Message<TranslateTextResponse> {
        private static final TranslateTextResponse DEFAULT_INSTANCE = new TranslateTextResponse("");

        private final String translatedText;

        public TranslateTextResponse(String translatedText) {
            this.translatedText = translatedText;
        }

        public static TranslateTextResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getTranslatedText() {
            return translatedText;
        }

        @Override
        public byte[] toByteArray() {
            return ProtoMarshallers.writeStrings(translatedText);
        }

        @Override
        public TranslateTextResponse parseFrom(byte[] bytes) {
            return new TranslateTextResponse(ProtoMarshallers.readStrings(bytes, 1)[0]);
        }
    }
}
