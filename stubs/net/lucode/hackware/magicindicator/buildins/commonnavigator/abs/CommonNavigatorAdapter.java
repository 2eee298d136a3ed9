// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry):
// supplies a CommonNavigator's titles and indicator. The observable keeps the obfuscated name a
// that the app reads; notifying it makes the navigator rebuild.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class CommonNavigatorAdapter {
    public final DataSetObservable a = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
