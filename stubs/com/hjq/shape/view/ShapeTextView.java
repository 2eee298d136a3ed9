// Stand-in for ShapeView (com.hjq.shape, not served by any registry): a TextView whose background
// shape is built with its shape drawable builder (x9.b_2, the name R8 gave that builder in the app).
// Shape attributes in XML are not read.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    private final x9.b_2 shapeDrawableBuilder = new x9.b_2();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public x9.b_2 getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
