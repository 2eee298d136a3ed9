// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): a_2, a full-screen ad
// presenter: e hands a click on one of its views to the click handler it was built with; h runs a
// task posted for an ad view controller at once.
package com.applovin.impl.adview.activity.b;

import android.view.View;
import com.applovin.impl.adview.p_2;

public class a_2 {
    private final View.OnClickListener onClick;

    public a_2(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    public static void e(a_2 presenter, View view) {
        if (presenter.onClick != null) {
            presenter.onClick.onClick(view);
        }
    }

    public static void h(p_2 controller, Runnable task) {
        task.run();
    }
}
