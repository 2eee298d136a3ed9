// Stand-in for Firebase Analytics (com.google.firebase.analytics, not served by the registries
// here): the client the app logs events and the user id with. Nothing is sent anywhere; the
// client keeps what it is given, in order, for a test or a run to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** One logged event: its name and parameters (null when none). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = new CopyOnWriteArrayList<>();
    private volatile String userId;

    private FirebaseAnalytics() {
    }

    /** The app's one client. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
    }

    public void setUserId(String id) {
        userId = id;
    }

    public List<Event> getLoggedEvents() {
        return events;
    }

    /** The id last set, or null. */
    public String getUserId() {
        return userId;
    }
}
