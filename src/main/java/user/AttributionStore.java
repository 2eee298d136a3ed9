package user;

import ua.KeyValueStore;

/**
 * Install attribution ids (campaign, advertiser, Adjust and AppsFlyer ids) sent with device
 * info; empty until an attribution source stores them.
 */
public final class AttributionStore {
    public static final AttributionStore instance = new AttributionStore();

    public final KeyValueStore prefs = new KeyValueStore("attribution");

    private AttributionStore() {
    }

    public String getUtm() {
        return prefs.getString("utm", "");
    }

    public String getAdjustId() {
        return prefs.getString("adjust_id", "");
    }
}
