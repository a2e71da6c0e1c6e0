/*
 * Static getters and setters over the mobile_booker preferences file, each pair sharing one key.
 * Setters use apply, so a value is readable at once and reaches disk in the background.
 */
package digital.dispatch.mobilebooker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored state of the app: the time format, first-use flags, the last card used and the times of
 * the last login and parameter check (0 for never).
 */
public class UserConfig {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
    }

    public static boolean isAmPM(Context context) {
        // Defaults to true, so the 12-hour format applies until a choice is stored.
        return prefs(context).getBoolean("is_am_pm", true);
    }

    public static void setIsAmPm(Context context, boolean amPm) {
        prefs(context).edit().putBoolean("is_am_pm", amPm).apply();
    }

    public static boolean isFirstTimeLogin(Context context) {
        // True until a false is stored; nothing here resets it.
        return prefs(context).getBoolean("first_time_login", true);
    }

    public static void setFirstTimeLogin(Context context, boolean first) {
        prefs(context).edit().putBoolean("first_time_login", first).apply();
    }

    public static boolean isFirstTimeMap(Context context) {
        // Same as the login flag, but tracked separately for the map.
        return prefs(context).getBoolean("first_time_map", true);
    }

    public static void setFirstTimeMap(Context context, boolean first) {
        prefs(context).edit().putBoolean("first_time_map", first).apply();
    }

    public static int lastCreditCard(Context context) {
        // 0 when no card has been stored.
        return prefs(context).getInt("last_credit_card", 0);
    }

    public static void setLastCreditCard(Context context, int cardId) {
        prefs(context).edit().putInt("last_credit_card", cardId).apply();
    }

    public static long lastLoginTime(Context context) {
        // Returned in whatever unit the caller stored; 0 means never, so a caller comparing
        // against now treats a first run as long overdue.
        return prefs(context).getLong("last_login", 0);
    }

    public static void setLastLogin(Context context, long time) {
        prefs(context).edit().putLong("last_login", time).apply();
    }

    public static long lastCheckParamTime(Context context) {
        // The same convention as the login time: 0 until setLastCheckParam is called.
        return prefs(context).getLong("last_check_param", 0);
    }

    public static void setLastCheckParam(Context context, long time) {
        prefs(context).edit().putLong("last_check_param", time).apply();
    }
}
