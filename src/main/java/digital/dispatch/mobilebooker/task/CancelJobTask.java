/*
 * Cancels one trip on the server in the background and reports the result on screen.
 * doInBackground builds a CancelJobRequest with this task as both response and timer listener,
 * then sends it. The request then calls back onResponseReady, onErrorResponse or onError. A
 * response first updates the stored booking and broadcasts a tracking refresh through
 * markCancelled, then shows the success dialog. Both error paths only show the failure dialog. The
 * trip ID string must parse as an integer for the database lookup.
 */
package digital.dispatch.mobilebooker.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.soaplibraryv2.requests.CancelJobRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.CancelJobResponse;

import timber.log.Timber;

/**
 * Sends a cancel request for one trip; when the server accepts it, marks the local booking as
 * cancelled and asks the tracking tab to refresh.
 */
public class CancelJobTask extends BaseAsyncTask<Void, Integer, Void>
        implements CancelJobRequest.ICancelResponseListener, Request.IRequestTimerListener {

    private String trID;
    private Context ctx;
    private CancelJobRequest cjReq;

    public CancelJobTask(String taxiRideID, Context context) {
        trID = taxiRideID;
        ctx = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Passing this twice registers the task for both the cancel response and the timer
            // callbacks.
            cjReq = new CancelJobRequest(
                    CancelJobTask.this, CancelJobTask.this);
            cjReq.setSysID("999");
            cjReq.setTaxiRideID(trID);
            cjReq.setReqType("2");
            cjReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
        } catch (Exception e) {
            // Any failure while building or sending the request is only printed, and this method
            // shows no dialog itself.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the booking whose trip ID is trID parsed as an int, then stamps its status and its
     * cancel time in epoch milliseconds and saves it. A non-numeric trID, a missing booking or a
     * database failure lands in the catch. Because every step shares one try, no refresh broadcast
     * goes out after an earlier failure.
     */
    private void markCancelled() {
        try {
            // set DB to reflect 'cancelled' job
            MBBookingJobDBHandling mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();
            MBBooking cancelBooking = mBkDb.getBookingJobByTripID(Integer.parseInt(trID));
            cancelBooking.setTripStatus(16);
            cancelBooking.setTripCancelledTime(System.currentTimeMillis() + "");
            mBkDb.updateBookingJob(cancelBooking);

            // Force an update cycle of the tracking tab
            Intent i = new Intent(CommonUtilities.gcmType.refreshTracking.toString());
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is the success or failure string plus the trip ID, so trip 1234 ends in " (Trip
     * 1234)". ctx must be able to host a dialog, such as an Activity. Because setCancelable(false)
     * is used, only the OK button closes the dialog.
     */
    private void showResultDialog(boolean success) {
        String msg = ctx.getResources().getString(success ? R.string.track_cancel_success : R.string.track_cancel_un_success)
                + " (Trip " + trID + ")";

        new AlertDialog.Builder(ctx)
                .setTitle(R.string.cancel_job)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.positive_button, null)
                .show();
    }

    /**
     * Progress ticks from the request timer are ignored, because this task shows no progress UI.
     */
    @Override
    public void onProgressUpdate(int progress) {
    }

    /**
     * The database update runs before the dialog is shown, and the response's status and error
     * text are only written to the log.
     */
    @Override
    public void onResponseReady(CancelJobResponse response) {
        // Only a success response marks the trip cancelled and shows the success dialog; errors
        // show the failure one.
        markCancelled();
        showResultDialog(true);
        Timber.v("Cancel Job: " + response.getStatus() + " :: " + response.getErrorString());
    }

    @Override
    public void onErrorResponse(String errorString) {
        showResultDialog(false);
        Timber.v("cancelJob: ResponseError - " + errorString);
    }

    @Override
    public void onError() {
        showResultDialog(false);
        Timber.v("cancelJob: Error");
    }
}
