// Stand-in for the translation server behind translate.Service (the app's gRPC translation API;
// there is no server here). InProcessChannel serves it as "translate.Service/TranslateText". It
// keeps the phrases a test or a run gives it (addPhrase) and translates a request's text with
// them; text it has no phrase for comes back unchanged.
package io.grpc.inprocess;

import com.lorretro.go.translate.Translate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TranslateService {
    private static final Map<String, String> phrases = new ConcurrentHashMap<>();

    private TranslateService() {
    }

    /** From now on text translates to translation in targetLanguage. */
    public static void addPhrase(String targetLanguage, String text, String translation) {
        phrases.put(targetLanguage + '\n' + text, translation);
    }

    static Translate.TranslateTextResponse translateText(Translate.TranslateTextRequest request) {
        String text = request.getText();
        return new Translate.TranslateTextResponse(
                phrases.getOrDefault(request.getTargetLanguage() + '\n' + text, text));
    }
}
