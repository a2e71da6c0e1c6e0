package digital.dispatch.mobilebooker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The passenger's account: name, phone number, account number and the hash of the card PIN.
 * Every getter returns "" for a value never set.
 */
public class UserAccount {
    /**
     * Shares the "mobile_booker" file with UserConfig and SimpleEula, so keys must stay distinct
     * across all three.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
    }

    public static String userName(Context context) {
        return prefs(context).getString("user_name", "");
    }

    public static void setUserName(Context context, String name) {
        // apply writes to disk in the background. A read right after still sees the new value.
        prefs(context).edit().putString("user_name", name).apply();
    }

    public static String phoneNum(Context context) {
        return prefs(context).getString("phone_num", "");
    }

    public static void setPhoneNum(Context context, String phone) {
        prefs(context).edit().putString("phone_num", phone).apply();
    }

    public static String accountNum(Context context) {
        return prefs(context).getString("account_num", "");
    }

    public static void setAccountNum(Context context, String account) {
        prefs(context).edit().putString("account_num", account).apply();
    }

    /**
     * The salted hash of the card PIN, or "" when no PIN protects the cards.
     */
    public static String ccPIN(Context context) {
        return prefs(context).getString("cc_pin", "");
    }

    /**
     * Takes the hash, not the PIN itself. Storing "" means, per ccPIN, that no PIN protects the
     * cards.
     */
    public static void setCreditCardPIN(Context context, String pinHash) {
        prefs(context).edit().putString("cc_pin", pinHash).apply();
    }
}
