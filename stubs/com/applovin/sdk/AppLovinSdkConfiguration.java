// Stand-in for the AppLovin MAX SDK (com.applovin): AppLovinSdkConfiguration. The country code is
// the one of the device's locale.
package com.applovin.sdk;

import android.content.Context;
import java.util.Locale;

public class AppLovinSdkConfiguration {
    private final Context context;

    AppLovinSdkConfiguration(Context context) {
        this.context = context;
    }

    public String getCountryCode() {
        Locale locale = null;
        if (context != null && !context.getResources().getConfiguration().getLocales().isEmpty()) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getCountry();
    }
}
