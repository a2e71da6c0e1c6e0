package digital.dispatch.mobilebooker;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The app's connection settings, kept in the preferences with the values in the resources as
 * defaults: the dispatch server's url, the taxi company id, the push sender id and the protocol
 * version. Each getter reads the stored value, so a changed setting applies at once.
 */
public class ConfigHelper {
    /**
     * These keys name the stored settings. Renaming one leaves the value saved under the old key
     * unread, and the resource default comes back.
     */
    public static final String KEY_URL = "config_url";
    public static final String KEY_COMP_ID = "config_comp_id";
    public static final String KEY_SENDER_ID = "config_sender_id";
    public static final String KEY_PROTOCOL = "config_protocol";

    private final Preference<String> url;
    private final Preference<String> compId;
    private final Preference<String> senderId;
    private final Preference<String> protocol;

    /**
     * Each Preference reads the stored value on every get(). It falls back to the resource string
     * while the key is absent.
     */
    private ConfigHelper(RxSharedPreferences preferences) {
        android.content.Context context = MobileBookerApp.getContext();
        url = preferences.getString(KEY_URL, context.getString(R.string.config_url));
        compId = preferences.getString(KEY_COMP_ID, context.getString(R.string.config_comp_id));
        senderId = preferences.getString(KEY_SENDER_ID, context.getString(R.string.config_sender_id));
        protocol = preferences.getString(KEY_PROTOCOL, context.getString(R.string.config_protocol));
    }

    /**
     * The only way to build one, as the constructor is private.
     */
    public static ConfigHelper create(RxSharedPreferences preferences) {
        return new ConfigHelper(preferences);
    }

    public String getUrl() {
        return url.get();
    }

    public String getCompId() {
        return compId.get();
    }

    public String getSenderId() {
        return senderId.get();
    }

    public String getProtocol() {
        return protocol.get();
    }
}
