// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android, not served by the
// registries here): the client the app tracks events and the logged-in account with. Nothing is
// sent anywhere; the client keeps what it is given, in order, for a test or a run to read.
package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThinkingAnalyticsSDK {
    private static final Map<String, ThinkingAnalyticsSDK> instances = new ConcurrentHashMap<>();

    /** One tracked event: its name and properties (null when none). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<Event> events = new CopyOnWriteArrayList<>();
    private volatile String accountId;

    /** The client of the project appId, one per appId. */
    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        return instances.computeIfAbsent(appId, id -> new ThinkingAnalyticsSDK());
    }

    public void track(String eventName, JSONObject properties) {
        events.add(new Event(eventName, properties));
    }

    public void login(String accountId) {
        this.accountId = accountId;
    }

    public List<Event> getTrackedEvents() {
        return events;
    }

    /** The account of the last login, or null. */
    public String getAccountId() {
        return accountId;
    }
}
