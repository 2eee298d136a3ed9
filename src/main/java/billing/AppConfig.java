package billing;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read once from app_config.properties on the class path
 * (src/main/resources). A system property of the same key overrides each value, e.g.
 * -DapiBaseUrl=http://127.0.0.1:8080. Base URLs are kept without a trailing '/'.
 */
public final class AppConfig {
    private static final Properties FILE = load();

    public static String apiBaseUrl = url("apiBaseUrl");
    public static String h5BaseUrl = url("h5BaseUrl");
    public static int appId = number("appId");
    public static String appKey = get("appKey");
    public static String channel = get("channel");
    /** 5 shows the Facebook and Google sign-in buttons. */
    public static int loginMode = number("loginMode");
    /** 4 is the debug flavour (AppLovin verbose logging). */
    public static int flavor = number("flavor");
    /** Prefix of the shared invitation text; the user's share link follows it. */
    public static String sShaUrl = get("sShaUrl");
    public static String appLovinKey = get("appLovinKey");
    public static String appLovinHost = get("appLovinHost");
    /** App id of the Agora RTC and RTM (signalling) services. */
    public static String agoraAppId = get("agoraAppId");
    /** The ThinkingData analytics project and the server its events go to. */
    public static String thinkingAppId = get("thinkingAppId");
    public static String thinkingServerUrl = url("thinkingServerUrl");

    private AppConfig() {
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = AppConfig.class.getResourceAsStream("/app_config.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    private static String get(String key) {
        return System.getProperty(key, FILE.getProperty(key, "")).trim();
    }

    private static int number(String key) {
        String value = get(key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String url(String key) {
        String value = get(key);
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}
