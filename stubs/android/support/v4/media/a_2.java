// Stand-in for an R8-outlined library helper (android.support.v4.media.a_2) the call callbacks
// use for logging: appends a value to a prepared message and logs it under a tag.
package android.support.v4.media;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void j(StringBuilder message, String value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}
