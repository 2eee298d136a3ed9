// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): c_2, a screen part whose
// views are clicked; a hands a click to the click handler it was built with.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    private final View.OnClickListener onClick;

    public c_2(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    public static void a(c_2 part, View view) {
        if (part.onClick != null) {
            part.onClick.onClick(view);
        }
    }
}
