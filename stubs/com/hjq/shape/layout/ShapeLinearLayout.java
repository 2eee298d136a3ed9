// Stand-in for ShapeView (com.hjq.shape, not served by any registry): a LinearLayout with a shaped
// background in the real library; here a plain LinearLayout (shape attributes in XML are not read).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
