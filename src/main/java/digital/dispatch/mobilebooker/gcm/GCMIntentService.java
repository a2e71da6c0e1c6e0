/*
 * Handles push messages delivered through the GCM client library. It posts status notifications,
 * forwards each event to CommonUtilities.displayMessage, and updates stored bookings. onMessage
 * branches on the "eId" extra: "11" moves a booking to the trip ID in "newJobId", and "97" records
 * the paid amount and notifies only for registered, unpaid payments. Any other message is shown
 * unless checkDisplayMsg finds its trip already cancelled. The static id counter is shared by
 * every notification post and is also passed to displayMessage.
 */
package digital.dispatch.mobilebooker.gcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = GCMIntentService.class.getSimpleName();
	/**
	 * Notification ID shared across all calls: incremented after each post and reset once it
	 * passes 2000000000, so it stays within int range.
	 */
	private static int id = 0;

	public GCMIntentService(){
		// The sender ID from app configuration is handed to the base class, which uses it for
		// registration.
		super(MobileBookerApp.component().configHelper().getSenderId());
	}

	@SuppressLint("NewApi")
	public static void generateNotification(Context context,String message) {
		// Wrapping here, before the later increment, keeps id from overflowing after about two
		// billion notifications.
		if(id > 2000000000){
			id = 0;
		}
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(context, MainActivity.class);
		// Tapping the notification opens MainActivity; request code 0 with the same Intent means
		// every notification uses an equivalent PendingIntent.
		PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		Notification noti = new NotificationCompat.Builder(context)
				.setContentTitle(context.getString(R.string.app_name))
				.setSmallIcon(getNotificationIcon())
				.setDefaults(Notification.DEFAULT_SOUND)
				.setAutoCancel(true)
				.setContentIntent(intent)
				.setContentText(message)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				.build();

		// Posting under the current id and then incrementing gives each notification its own slot
		// instead of replacing the previous one.
		notificationManager.notify(id, noti);
		id++;
	}

	private static int getNotificationIcon() {
		// Lollipop and later get the silhouette drawable; older versions fall back to the launcher
		// icon.
		boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
		return useWhiteIcon ? R.drawable.icon_silhouette : R.mipmap.ic_launcher;
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Timber.v("Device registered: regId = " + registrationId);
		// The registration ID is forwarded as the message payload, with empty eid and tid.
		CommonUtilities.displayMessage(context, CommonUtilities.gcmType.register, registrationId,id,"","");
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Timber.v("Device unregistered");
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
        Timber.e("Received message " + intent.toString());
        String message = intent.getStringExtra("message");
        String eid = intent.getStringExtra("eId");
        String tid = intent.getStringExtra("tId");

		DatabaseHandler mDb = new DatabaseHandler(context);
        // eId "11" with a non-empty trip ID re-points the stored booking to the redispatched job;
        // tid must be numeric for parseInt.
        if(eid != null && eid.equals("11") && tid != null && !tid.isEmpty()){
            MBBookingJobDBHandling mBkDb = new MBBookingJobDBHandling(mDb);
            MBBooking mBooking = mBkDb.getBookingJobByTripID(Integer.parseInt(tid));
            String redispatchId = intent.getStringExtra("newJobId");
            Timber.e("newJobId: " + redispatchId);

			// -1 means no new job ID, so the booking is left unchanged when "newJobId" is missing
			// or empty.
			int newTid = -1;
			if(redispatchId != null && !redispatchId.isEmpty())
				newTid = Integer.parseInt(redispatchId);

			if(mBooking != null && newTid != -1){
                mBooking.setTaxiRideID(newTid);
				mBkDb.updateBookingJob(mBooking);
			}

			// In this branch only displayMessage is called; no system notification is posted.
			CommonUtilities.displayMessage(context, CommonUtilities.gcmType.message ,message,id,eid,tid);

        }else if(eid != null && eid.equals("97") && tid != null && !tid.isEmpty()){
            MBBookingJobDBHandling mBkDb = new MBBookingJobDBHandling(mDb);
            MBBooking mBooking = mBkDb.getBookingJobByTripID(Integer.parseInt(tid));
            String amt = intent.getStringExtra("amt");
            Log.e(TAG, "amt: " + amt);

			if(mBooking != null && !TextUtils.isEmpty(amt)){
				mBooking.setPaidAmount(amt);
				mBkDb.updateBookingJob(mBooking);

				// only show the payment message when payment is registered and the booking is still unpaid
				if(CommonUtilities.checkPaymentRegistered(context)&& mBooking.getAlready_paid() == 0) {
                    Timber.e("show payment");
					CommonUtilities.displayMessage(context, CommonUtilities.gcmType.message ,message,id,eid,tid);
					generateNotification(context,message);
				}
			}
        }else if(message != null && checkDisplayMsg(context,message)) {
			CommonUtilities.displayMessage(context, CommonUtilities.gcmType.message ,message,id,"",tid);
			generateNotification(context,message);
			WakeLocker.acquire(context);
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(500);
		}
        // The handler opened above is closed on every branch.
        mDb.close();
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
		Timber.v("Received deleted messages notification");
		// The string resource is formatted with the count of messages the server dropped.
		String message = getString(R.string.gcm_deleted, total);
		CommonUtilities.displayMessage(context, CommonUtilities.gcmType.deletedMsg, message,id,"","");
		generateNotification(context, message);
	}

	@Override
	public void onError(Context context, String errorId) {
		Timber.v("Received error: " + errorId);
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Timber.v("Received recoverable error: " + errorId);
		return super.onRecoverableError(context, errorId);
	}
	
	/**
	 * Returns false only when the message names a trip whose stored booking already has status 16.
	 * It splits on spaces and takes the digits in the token after any token containing "Trip" (for
	 * example, "Trip 1234." gives 1234). Any token containing "cancelled" marks a supervisor
	 * cancellation. Late-trip messages append the trip ID to the comma-separated "lateTripTRID"
	 * preference. Cancellations set the booking's status to 16 after the status check, so the
	 * first cancellation message is still displayed.
	 */
	private boolean checkDisplayMsg(Context ctx,String msg){
		boolean isJobCancelled = false;
		boolean isCancelJobBySupervisor = false;
		Timber.v("GCM msg: "+ msg);
		
		if(msg.contains("Trip")){
			int trID = 0;
			String delims = "[ ]";
			String[] tokens = msg.split(delims);
            for (int i = 0; i<tokens.length; i++){
                // If several tokens contain "Trip", the last one followed by digits wins.
                if(tokens[i].contains("Trip") && i+1 < tokens.length){
                    Pattern pattern = Pattern.compile("\\d+");
                    Matcher matcher = pattern.matcher(tokens[i+1]);
                    if (matcher.find()) {
                        trID = Integer.parseInt(matcher.group(0));
                    }
                }
                if(tokens[i].contains("cancelled")){
                	isCancelJobBySupervisor = true;
				}
            }
            
            // 0 means no trip number was found, so neither preferences nor bookings are touched.
            if (trID != 0){
				if(msg.contains(getResources().getString(R.string.gcm_late_trip_format))){
					Log.e(TAG, "late trip:" + trID);
					SharedPreferences sharedPref = ctx.getSharedPreferences("mobile_booker",0);
					SharedPreferences.Editor prefEditor = sharedPref.edit();
					String curLateTripTRID = trID + "";
					String prevLateTripTRID = sharedPref.getString("lateTripTRID","");
					// An empty stored value means this is the first late trip, so no leading comma
					// is added.
					if(!prevLateTripTRID.equalsIgnoreCase("")){
						curLateTripTRID = prevLateTripTRID + "," + curLateTripTRID;
					}
					prefEditor.putString("lateTripTRID", curLateTripTRID).apply();
				}
            	
                // Bookings here come from the app's DB component rather than from a new
                // DatabaseHandler.
                MBBookingJobDBHandling mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();
                MBBooking mBooking = mBkDb.getBookingJobByTripID(trID);
                if (mBooking != null){
                	if(mBooking.getTripStatus() == 16){
                		isJobCancelled = true;
                	}
                	if(isCancelJobBySupervisor){
                		mBooking.setTripStatus(16);
                		mBkDb.updateBookingJob(mBooking);
                	}
                }
            }
            
		}
		return !isJobCancelled;
	}

}
