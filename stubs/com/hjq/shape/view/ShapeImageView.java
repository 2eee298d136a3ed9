// Stand-in for ShapeView (com.hjq.shape, not served by any registry): an ImageView with a shaped
// background in the real library; here a plain ImageView (shape attributes in XML are not read).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
