/*
 * Keeps acceptance per app version in the shared mobile_booker preferences, under a key built from
 * the version code. show reads that key and only builds the dialog when it is unset; accepting
 * stores it.
 */
package digital.dispatch.mobilebooker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The licence agreement: shown at start until it is accepted, again for each new version of the
 * app. Declining closes the app.
 */
public class SimpleEula {
    private static final String EULA_PREFIX = "eula_";
    private final Activity mActivity;

    public SimpleEula(Activity context) {
        mActivity = context;
    }

    /**
     * The key is the prefix plus versionCode, so version 12 gives "eula_12"; a new versionCode
     * finds no stored flag and asks again. If the package lookup fails, "eula_0" is used.
     */
    private String eulaKey() {
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            return EULA_PREFIX + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return EULA_PREFIX + "0";
        }
    }

    public void show() {
        final String key = eulaKey();
        // The same preferences file as UserAccount and UserConfig.
        final SharedPreferences prefs = mActivity.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false))
            return;
        // Not cancelable, so back or a touch outside cannot close it without a choice.
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.eula_title)
                .setMessage(R.string.eula_text)
                .setCancelable(false)
                .setPositiveButton(R.string.eula_accept, (dialog, which) -> {
                    // apply writes in the background, but the in-memory value is set at once, so a
                    // second show in the same run sees it.
                    prefs.edit().putBoolean(key, true).apply();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.eula_decline, (dialog, which) -> mActivity.finish())
                .show();
    }
}
