/*
 * Refreshes the tracking screen by asking the server about the local bookings that are still open.
 * onPreExecute shows a transparent progress dialog and marks the fragment as refreshing.
 * doInBackground joins the taxi ride IDs of bookings of type 3 with status 11 to 14 into a comma
 * list, and it sends the recall request only when that list is non-empty. If nothing was sent,
 * onPostExecute hands null to loadAndParseInfo. Otherwise the response callback either passes the
 * job items on or, when the server reports redispatched jobs, rewrites the local ride IDs and
 * starts another fetch.
 */
package digital.dispatch.mobilebooker.tracking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Window;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.soaplibraryv2.requests.RecallJobsRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.RecallJobsResponse;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

public class GetTrackingInfoTask extends BaseAsyncTask<Void, Integer, Boolean>
		implements RecallJobsRequest.IRecallJobsResponseListener, Request.IRequestTimerListener {
	WeakReference<TrackingFragment> wfCallback;

	/**
	 * Built in doInBackground; the dialog's cancel listener uses it to stop the request's
	 * progress.
	 */
	RecallJobsRequest rjRequest;

	/**
	 * Unlike in CancelJobTask, this dialog is always shown when the fragment is present.
	 */
	Dialog progressDialog;

	public GetTrackingInfoTask(TrackingFragment fCall) {
		wfCallback = new WeakReference<>(fCall);
	}

	@Override
	protected void onPreExecute() {
		Timber.v("onPreExecute: getTrackingInfoTask");
		if (wfCallback.get() != null) {
			wfCallback.get().isRefreshing = true;

			progressDialog = new Dialog(wfCallback.get().getActivity());
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Drawable d = new ColorDrawable(Color.BLACK);
			d.setAlpha(0);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.custom_dialog);
			progressDialog.setCancelable(false);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					wfCallback.get().isRefreshing = false;
					dialog.dismiss();
					if (rjRequest != null) {
						rjRequest.cancelProgress();
					}
				}
			});
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Stays false when no booking is open or when an exception is thrown before sending, which
		// makes onPostExecute fall back to local data.
		boolean isReqSent = false;
		try {
			String jobList = "";
			List<MBBooking> bookingList = MobileBookerApp.dbComponent().provideMBBookingJobDB().getBookingJobByBookingType(3);

			for (MBBooking booking : bookingList) {
				switch (booking.getTripStatus()) {
				case 11:
				case 12:
				case 13:
				case 14:
					// Only add the open jobs
					jobList += booking.getTaxiRideID() + ",";
					break;
				}
			}

			rjRequest = new RecallJobsRequest(this, this);
			rjRequest.setSysID("999");

			rjRequest.setTaxiCompanyID(mConfigHelper.getCompId());
			rjRequest.setCriteria("10");

			if (!TextUtils.isEmpty(jobList)) {
				// Drops the trailing comma: for IDs 5 and 7 the loop builds "5,7,", which becomes
				// "5,7".
				jobList = jobList.substring(0, jobList.length() - 1);
				rjRequest.setJobList(jobList);

				rjRequest.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
				isReqSent = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isReqSent;
	}

	@Override
	protected void onPostExecute(Boolean isReqSent) {
		// Runs only when no request was sent; when one was sent, the response callbacks close the
		// dialog and finish the refresh instead.
		if (!isReqSent) { // Nothing here so return back the current data
			progressDialog.dismiss();

			if (wfCallback.get() != null) {
				wfCallback.get().loadAndParseInfo(null);
				wfCallback.get().isRefreshing = false;
			}
		}
	}

	@Override
	public void onResponseReady(RecallJobsResponse response) {
		Timber.d(response.toString());

		progressDialog.dismiss();

		JobItem[] jobItems = response.GetList();
		boolean hasReDispatchJob = false;
		MBBookingJobDBHandling mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();
		// Example: an item with taxi_ride_id "100" and redispatchJobID "200" makes the booking
		// stored under 100 use 200 from now on.
		for (JobItem item : jobItems) {
			if (!TextUtils.isEmpty(item.redispatchJobID)) {
				MBBooking job = mBkDb.getBookingJobByTripID(Integer.parseInt(item.taxi_ride_id));
				job.setTaxiRideID(Integer.parseInt(item.redispatchJobID));
				mBkDb.updateBookingJob(job);

				hasReDispatchJob = true;
			}
		}

		if (wfCallback.get() != null) {
			wfCallback.get().isRefreshing = false;

			// After any rewrite, a fresh fetch runs with the updated IDs instead of parsing the
			// items from the old ones.
			if (!hasReDispatchJob)
				wfCallback.get().loadAndParseInfo(jobItems);
			else
				wfCallback.get().startGetTrackingInfo();
		}
	}

	@Override
	public void onErrorResponse(String errorString) {
		Timber.v("error response: " + errorString);

		progressDialog.dismiss();

		if (wfCallback.get() != null) {
			// Passing null lets the fragment show its stored data; the alert is skipped while
			// isDialogVisible is set, for example while CancelJobTask's failure alert is open.
			wfCallback.get().loadAndParseInfo(null);
			if (!wfCallback.get().isDialogVisible)
				new AlertDialog.Builder(wfCallback.get().getActivity()).setTitle(R.string.err_error_response)
						.setMessage(R.string.err_msg_no_response).setPositiveButton(R.string.positive_button, null)
						.show();
			wfCallback.get().isRefreshing = false;
		}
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
