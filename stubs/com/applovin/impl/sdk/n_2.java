// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): n_2, an SDK part that
// receives text; f hands a string to the handler it was built with.
package com.applovin.impl.sdk;

import java.util.function.Consumer;

public class n_2 {
    private final Consumer<String> onText;

    public n_2(Consumer<String> onText) {
        this.onText = onText;
    }

    public static void f(n_2 part, String text) {
        if (part.onText != null) {
            part.onText.accept(text);
        }
    }
}
