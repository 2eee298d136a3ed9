/*
 * Serves as a shared instance that creates empty insertion-ordered sets on request and receives a
 * FeatureManager completion callback, alongside two static helpers. blendColors interpolates each
 * 8-bit ARGB channel separately between two packed colors, and buildErrorParams turns an exception
 * and an optional error object into a flat key/value array.
 */
package billing;

import android.text.TextUtils;
import android.util.Pair;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import reflect.InstanceFactory;
import sdk.FacebookSettings;

public final class ColorUtil implements InstanceFactory, FeatureManager.Callback {
    public static final ColorUtil INSTANCE = new ColorUtil();

    @Override
    public final Object construct() {
        return new LinkedHashSet();
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            HashSet<LoggingBehavior> hashSet = FacebookSettings.loggingBehaviors;
        }
    }

    public static int blendColors(float proportion, int start, int end) {
        // Each channel is shifted down and masked to 0..255; the mask also drops the sign bits
        // that >> copies in when the alpha byte is 0x80 or above.
        int a = start >> 24 & 0xff;
        int r = start >> 16 & 0xff;
        int g = start >> 8 & 0xff;
        int b = start & 0xff;

        int a2 = end >> 24 & 0xff;
        int r2 = end >> 16 & 0xff;
        int g2 = end >> 8 & 0xff;
        int b2 = end & 0xff;

        // Each channel moves from start toward end by proportion, truncated toward zero; + binds
        // before << and << before |. Example: 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0xFF7F7F7F.
        return a + (int) ((a2 - a) * proportion) << 24 | r + (int) ((r2 - r) * proportion) << 16 | g + (int) ((g2 - g) * proportion) << 8 | b + (int) (proportion * (b2 - b));
    }

    /**
     * Pairs are collected in a fixed order: exception_name and description always, then
     * stack_trace and error_code when present, so the result holds 4 to 8 entries.
     */
    public static Object[] buildErrorParams(Exception exception, com.digitalturbine.ignite.authenticator.events.c_2 error) {
        List<Pair<String, Object>> params = new ArrayList<>(3);
        params.add(new Pair<>("exception_name", exception.getClass().getSimpleName()));
        params.add(new Pair<>("description", exception.getMessage()));
        StringWriter writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer));
        String trace = writer.getBuffer().toString();
        if (!TextUtils.isEmpty(trace)) {
            params.add(new Pair<>("stack_trace", trace));
        }
        if (error != null) {
            params.add(new Pair<>("error_code", error.b));
        }

        Object[] rv = new Object[params.size() * 2];
        // i walks the even key slots and j the odd value slots, and j / 2 picks the pair; with
        // three pairs the array has 6 slots and j = 1, 3, 5 reads pairs 0, 1, 2.
        for (int i = 0, j = 1; j < rv.length; i += 2, j += 2) {
            Pair<String, Object> pair = params.get(j / 2);
            rv[i] = pair.first;
            rv[j] = pair.second;
        }
        return rv;
    }
}
