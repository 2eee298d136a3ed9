// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): a
// tab strip host. It shows its navigator and passes the pager's page events on to it.
// The navigator field keeps the obfuscated name b that the app reads.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    public IPagerNavigator b;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return b;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (b == navigator) {
            return;
        }
        if (b != null) {
            b.onDetachFromMagicIndicator();
        }
        removeAllViews();
        b = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (navigator != null) {
            navigator.onAttachToMagicIndicator();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (b != null) {
            b.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (b != null) {
            b.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (b != null) {
            b.onPageScrollStateChanged(state);
        }
    }
}
