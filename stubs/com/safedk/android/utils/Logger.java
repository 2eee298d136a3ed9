// Stand-in for SafeDK's logger (com.safedk.android.utils.Logger, which the SafeDK build plugin weaves
// into apps; no registry serves it): d writes a debug line to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
