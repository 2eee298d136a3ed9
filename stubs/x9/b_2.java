// Stand-in for ShapeView (com.hjq.shape, not served by any registry): its shape drawable builder,
// under the name R8 gave it in the app (x9.b). e(radius) sets the corner radius, the field e the
// solid colour, the field o the gradient colours (null: the solid colour); a() builds the drawable.
package x9;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class b_2 {
    public int e;
    public int[] o;
    private float radius;

    public b_2 e(float radius) {
        this.radius = radius;
        return this;
    }

    public Drawable a() {
        GradientDrawable drawable;
        if (o != null && o.length >= 2) {
            drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, o);
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(e);
        }
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
