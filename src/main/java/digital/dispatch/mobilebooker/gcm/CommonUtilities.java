package digital.dispatch.mobilebooker.gcm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.task.CancelJobTask;
import digital.dispatch.mobilebooker.ui.payment.PaymentActivity;

/**
 * What the push service tells the screens, as local broadcasts, and what the screens share in
 * handling them.
 */
public final class CommonUtilities {

    /**
     * The local broadcast actions: one per kind of push event, and the request to refresh the
     * tracking list.
     */
    public enum gcmType {
        register, unregister, message, deletedMsg, error, recoverableError, refreshTracking;

        @Override
        public String toString() {
            // The action is the package prefix plus the constant name, e.g. refreshTracking
            // becomes "digital.dispatch.mobilebooker.gcm.refreshTracking". Receivers must filter
            // on toString(), not name().
            return "digital.dispatch.mobilebooker.gcm." + name();
        }
    }

    private static final String PREFS = "mobile_booker";
    private static final String LATE_TRIPS = "lateTripTRID";

    private CommonUtilities() {
    }

    /**
     * Tells the screens of a push event. Every broadcast carries the message, the notification id
     * (gcmID), the event id (eID) and the trip id (tID), as the receivers read them.
     */
    public static void displayMessage(Context context, gcmType type, String message, int id, String eid, String tid) {
        Intent intent = new Intent(type.toString());
        intent.putExtra("message", message);
        intent.putExtra("gcmID", id);
        // Null ids become "", so receivers never read null from eID or tID.
        intent.putExtra("eID", eid == null ? "" : eid);
        intent.putExtra("tID", tid == null ? "" : tid);
        // Local broadcasts reach only receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Offers to cancel the trips that a push message reported late, one dialog each, and forgets
     * them. Returns whether there was a late trip (then the push message needs no dialog of its
     * own). The notification gcmID, if any (not -1), is cleared with the dialog.
     */
    public static boolean checkLateTrip(final Activity activity, final int gcmID) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String lateTrips = prefs.getString(LATE_TRIPS, "");
        if (lateTrips.isEmpty())
            return false;
        // The list is emptied before the dialogs show. Each late trip is then offered only once,
        // whatever the answer.
        prefs.edit().putString(LATE_TRIPS, "").apply();
        // The stored value is a comma-separated list of trip ids. Each id gets its own dialog, and
        // all of them clear the same gcmID.
        for (final String trID : lateTrips.split(",")) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.late_trip_title)
                    .setMessage(activity.getString(R.string.late_trip_message, trID))
                    .setCancelable(false)
                    .setPositiveButton(R.string.cancel_yes, (dialog, which) -> {
                        // The notification is cleared before the cancel request starts.
                        clearNotification(activity, gcmID);
                        new CancelJobTask(trID, activity).execute();
                    })
                    .setNegativeButton(R.string.cancel_no, (dialog, which) -> clearNotification(activity, gcmID))
                    .show();
        }
        return true;
    }

    private static void clearNotification(Context context, int gcmID) {
        // -1 is what the receiver reads when no gcmID extra was sent, so then nothing is
        // cancelled.
        if (gcmID != -1)
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(gcmID);
    }

    /**
     * The receiver the screens other than the main one register for push messages: a payment
     * request (eID 97) opens the payment screen for its trip, a late trip offers cancelling, any
     * other message shows in a dialog.
     */
    public static BroadcastReceiver getGenericReceiver(final Activity activity) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                int gcmID = intent.getIntExtra("gcmID", -1);
                // Comparing on the literal keeps a missing eID extra (null) from throwing; it just
                // falls through.
                if ("97".equalsIgnoreCase(intent.getStringExtra("eID"))) {
                    Intent pay = new Intent(activity, PaymentActivity.class);
                    pay.putExtra("trID", intent.getStringExtra("tID"));
                    activity.startActivity(pay);
                } else if (message != null && !checkLateTrip(activity, gcmID)) {
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.gcm)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, (dialog, which) -> clearNotification(activity, gcmID))
                            .show();
                }
            }
        };
    }

    /**
     * Whether the passenger can pay in the app: with an account number (when accounts are used),
     * or with a stored card when card payment is on.
     */
    public static boolean checkPaymentRegistered(Context context) {
        // An account number counts only when useAccountPassword() is not 3. Otherwise only a
        // stored card makes payment possible.
        if (!UserAccount.accountNum(context).isEmpty() && MBConfig.useAccountPassword() != 3)
            return true;
        // The card table is read only when card payment is enabled.
        return MBConfig.ccPayEnable()
                && MobileBookerApp.dbComponent().provideMBCreditCardDB().getCreditCardCount() > 0;
    }
}
