package sdk;

import com.facebook.LoggingBehavior;

import java.util.HashSet;

/** The Facebook SDK settings the app reads. */
public final class FacebookSettings {
    /** The kinds of SDK logging switched on; none unless added. */
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();

    private FacebookSettings() {
    }
}
