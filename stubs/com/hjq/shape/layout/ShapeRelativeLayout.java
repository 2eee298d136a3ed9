// Stand-in for ShapeView (com.hjq.shape, not served by any registry): a RelativeLayout with a
// shaped background in the real library; here a plain RelativeLayout (shape attributes in XML are
// not read).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
