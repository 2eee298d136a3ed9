// Stand-in for the AppLovin MAX SDK (com.applovin): AppLovinSdk, one instance per process.
// initializeSdk completes at once and reports the configuration to its listener.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings;
    private final AppLovinSdkConfiguration configuration;
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(AppLovinSdkSettings settings, Context context) {
        this.settings = settings;
        this.configuration = new AppLovinSdkConfiguration(
                context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        return getInstance(new AppLovinSdkSettings(context), context);
    }

    /** The first call builds the instance; later calls return it unchanged. */
    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings, context);
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        synchronized (sdk) {
            sdk.initialized = true;
        }
        log("SDK initialized, mediation provider " + sdk.mediationProvider);
        if (listener != null) {
            listener.onSdkInitialized(sdk.configuration);
        }
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** Writes to logcat when the settings the SDK was built with ask for verbose logging. */
    public static void log(String message) {
        AppLovinSdk sdk;
        synchronized (AppLovinSdk.class) {
            sdk = instance;
        }
        if (sdk != null && sdk.settings.isVerboseLoggingEnabled()) {
            Log.v("AppLovinSdk", message);
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
