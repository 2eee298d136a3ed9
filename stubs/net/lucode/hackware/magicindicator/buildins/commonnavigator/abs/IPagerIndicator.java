// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry):
// the mark under the selected title; given the titles' bounds after each layout.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
