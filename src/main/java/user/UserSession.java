package user;

import ua.KeyValueStore;

/**
 * The signed-in user, as saved at login under the keys user_token, user_name, user_photo,
 * user_id, user_gender, login_type, user_role and vip_level (the user level; the user info updates it).
 */
public final class UserSession {
    /** user_role of a host (anchor). */
    public static final int ROLE_HOST = 1;

    private static final UserSession INSTANCE = new UserSession();

    private final KeyValueStore prefs = new KeyValueStore("user_session");

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public KeyValueStore getPrefs() {
        return prefs;
    }

    /** Empty when nobody is signed in. */
    public String getToken() {
        return prefs.getString("user_token", "");
    }

    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public String getNickname() {
        return prefs.getString("user_name", "");
    }

    public String getAvatarUrl() {
        return prefs.getString("user_photo", "");
    }

    /** The login_type the server gave at login. */
    public int getUserType() {
        return prefs.getInt("login_type", 0);
    }

    public int getVipLevel() {
        return prefs.getInt("vip_level", 0);
    }

    public boolean isHost() {
        return prefs.getInt("user_role", 0) == ROLE_HOST;
    }

    /** Hides the Google and Facebook sign-in buttons. */
    public boolean isThirdLoginDisabled() {
        return prefs.getBoolean("third_login_disabled", false);
    }
}
