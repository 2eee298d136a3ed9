// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): b_2, an ad view part
// that receives touches; l hands a touch to the handler it was built with.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import java.util.function.Consumer;

public class b_2 {
    private final Consumer<MotionEvent> onTouch;

    public b_2(Consumer<MotionEvent> onTouch) {
        this.onTouch = onTouch;
    }

    public static void l(b_2 part, MotionEvent event) {
        if (part.onTouch != null) {
            part.onTouch.accept(event);
        }
    }
}
