/*
 * Runs one trip cancellation as a background task. onPreExecute marks the tracking fragment as
 * refreshing and builds a transparent progress dialog. doInBackground builds and sends the cancel
 * request with this task as both its response and timer listener, and the request's callbacks then
 * close the dialog and report back. When noProgress is false, both the success and the error
 * callbacks end by asking the fragment to fetch tracking info again, so the list reflects the
 * server. The fragment is held weakly, so the UI steps check that it is still present before using
 * it.
 */
package digital.dispatch.mobilebooker.tracking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.soaplibraryv2.requests.CancelJobRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.CancelJobResponse;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Sends a cancel request for one trip and, when the server accepts it, marks the local booking as
 * cancelled; result callbacks refresh the tracking fragment unless the task was created with
 * isZombie set.
 */
public class CancelJobTask extends BaseAsyncTask<Void, Integer, Void>
		implements CancelJobRequest.ICancelResponseListener, Request.IRequestTimerListener {
	/**
	 * Held weakly so the running task does not keep the fragment alive; it is read again at each
	 * use and may be cleared between reads.
	 */
	WeakReference<TrackingFragment> wfCallback;

	/**
	 * Set in doInBackground and read by the dialog's cancel listener, so cancelling the dialog can
	 * stop the request's progress; it is null until the request is built.
	 */
	CancelJobRequest cjRequest;

	/**
	 * Set from isZombie: when true, the dialog is built but never shown, and the callbacks only
	 * update the database and log, skipping all UI work.
	 */
	boolean noProgress;
	/**
	 * Trip ID as text; onResponseReady parses it with Integer.parseInt to find the local booking,
	 * so a non-numeric ID makes that lookup throw, and the exception is caught and printed.
	 */
	String trID;

	Dialog progressDialog;

	public CancelJobTask(TrackingFragment fCall, String tID, boolean isZombie) {
		wfCallback = new WeakReference<>(fCall);
		trID = tID;
		noProgress = isZombie;
	}

	@Override
	protected void onPreExecute() {
		Timber.v("onPreExecute: Cancel Job");

		if (wfCallback.get() != null) {
			wfCallback.get().isRefreshing = true;

			// The dialog has no title and a fully transparent background, so only the
			// custom_dialog layout is visible.
			progressDialog = new Dialog(wfCallback.get().getActivity());
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Drawable d = new ColorDrawable(Color.BLACK);
			d.setAlpha(0);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.custom_dialog);
			progressDialog.setCancelable(false);
			// A touch outside the dialog cancels it, which runs this listener.
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					// Cancelling clears the refreshing flag, restarts the tracking fetch, and then
					// stops the request if it has already been built.
					wfCallback.get().isRefreshing = false;
					dialog.dismiss();
					wfCallback.get().startGetTrackingInfo();

					if (cjRequest != null) {
						cjRequest.cancelProgress();
					}

				}
			});
			progressDialog.setCanceledOnTouchOutside(true);
			if (!noProgress)
				progressDialog.show();
		}
	}

	@Override
	protected Void doInBackground(Void... params) {

		try {
			// This task serves as both listeners, so results arrive through onResponseReady,
			// onErrorResponse or onError rather than through the return value.
			cjRequest = new CancelJobRequest(this, this);
			cjRequest.setSysID("999");
			cjRequest.setTaxiRideID(trID);
			cjRequest.setReqType("2");
			cjRequest.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
		} catch (Exception e) {
			// Any exception while building or sending the request is only printed.
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onResponseReady(CancelJobResponse response) {
		// The local booking is marked cancelled only once the server has accepted the cancel.
		try {
			// Example: with trID "1234", the booking stored under trip ID 1234 gets status 16 and
			// the current time in milliseconds, as text, as its cancel time.
			MBBookingJobDBHandling mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();
			MBBooking cancelBooking = mBkDb.getBookingJobByTripID(Integer.parseInt(trID));
			cancelBooking.setTripStatus(16); // Trip Cancelled
			cancelBooking.setTripCancelledTime("" + System.currentTimeMillis());
			mBkDb.updateBookingJob(cancelBooking);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With noProgress true, only the database update above and the log line below run.
		if (!noProgress) {
			progressDialog.dismiss();
			if (wfCallback.get() != null) {
				// Builds the success text followed by the trip label and ID, e.g. the success
				// text, then " (", the trip label, " 1234)".
				String msg = wfCallback.get().getString(R.string.track_cancel_success) + " ("
						+ wfCallback.get().getString(R.string.trip) + " " + trID + ")";
				new AlertDialog.Builder(wfCallback.get().getActivity()).setTitle(R.string.cancel_job).setMessage(msg)
						.setCancelable(false).setPositiveButton(R.string.positive_button, null).show();
				wfCallback.get().isRefreshing = false;
				wfCallback.get().isRefreshing = false;
				wfCallback.get().startGetTrackingInfo();
			}
		}

		Timber.v("Cancel Job: " + response.getStatus() + " :: " + response.getErrorString());
	}

	@Override
	public void onErrorResponse(String errorString) {
		if (!noProgress) {
			progressDialog.dismiss();
			if (wfCallback.get() != null) {
				// Stays true while the failure alert is open, so GetTrackingInfoTask skips its own
				// error alert; the OK button clears it.
				wfCallback.get().isDialogVisible = true;
				new AlertDialog.Builder(wfCallback.get().getActivity()).setTitle(R.string.cancel_job)
						.setMessage(R.string.track_cancel_un_success).setCancelable(false)
						.setPositiveButton(R.string.positive_button, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d, int w) {
								wfCallback.get().isDialogVisible = false;
							}
						}).show();
				wfCallback.get().startGetTrackingInfo();
				wfCallback.get().isRefreshing = false;
			}
		}

		Timber.v("cancelJob: ResponseError - " + errorString);
	}

	@Override
	public void onError() {
		// The timer-level error reuses the error path with an empty message.
		onErrorResponse("");
	}

	@Override
	public void onProgressUpdate(int percent) {

	}
}
