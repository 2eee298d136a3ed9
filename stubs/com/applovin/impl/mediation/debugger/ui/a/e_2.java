// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): e_2, a debugger screen
// part whose views are clicked; a hands a click to the click handler it was built with.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {
    private final View.OnClickListener onClick;

    public e_2(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    public static void a(e_2 part, View view) {
        if (part.onClick != null) {
            part.onClick.onClick(view);
        }
    }
}
