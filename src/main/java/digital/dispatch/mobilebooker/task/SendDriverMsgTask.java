/*
 * Sends a text message to the driver of one trip while a determinate progress dialog is shown.
 * onPreExecute shows the dialog, and doInBackground builds and sends a SendDriverMsgRequest with
 * this task as both listeners. The request's timer drives onProgressUpdate(int), which forwards
 * through publishProgress to the UI-thread overload that moves the bar. A response shows a success
 * dialog. Either error callback shows an error dialog and closes the progress dialog.
 */
package digital.dispatch.mobilebooker.task;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import digital.dispatch.mobilebooker.R;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.requests.SendDriverMsgRequest;
import digital.dispatch.soaplibraryv2.responses.SendDriverMsgResponse;

import timber.log.Timber;

public class SendDriverMsgTask extends BaseAsyncTask<Void, Integer, Void>
        implements SendDriverMsgRequest.ISendDriverMsgResponseListener, Request.IRequestTimerListener {

    private String msg, trID;
    private Context ctx;
    private SendDriverMsgRequest sdmReq;
    private ProgressDialog progressDialog;

    public SendDriverMsgTask(String taxiRideID, String message, Context c) {
        trID = taxiRideID;
        msg = message;
        ctx = c;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.
                setTitle(ctx.getResources().getString(
                        R.string.loadingTitle));
        progressDialog.
                setMessage(ctx.getResources().getString(
                        R.string.loadingMsg));
        // The back key cannot close the dialog, so it closes only through the negative button,
        // progress reaching 100 or an error callback.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                ctx.getResources().getString(
                        R.string.negative_button),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // sdmReq is assigned only in doInBackground, so a tap before the request
                        // exists just closes the dialog.
                        if (sdmReq != null) {
                            sdmReq.cancelProgress();
                        }
                    }
                });
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            sdmReq = new SendDriverMsgRequest(SendDriverMsgTask.this, SendDriverMsgTask.this);
            sdmReq.setSysID("999");
            sdmReq.setDestination(trID);
            sdmReq.setDestinationTypeID("9");
            sdmReq.setMessage(msg);
            sdmReq.setDeliveryTime("");
            sdmReq.setPriority("H");
            sdmReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
        } catch (Exception e) {
            // A failure while building or sending the request is only logged and printed.
            Timber.e(e.toString());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onProgressUpdate(int progress) {
        // publishProgress may be called from the timer's thread, and AsyncTask delivers the value
        // to onProgressUpdate(Integer...) on the UI thread.
        publishProgress(progress);
        // At 100, when the reply has come or the time is up, the dialog is closed.
        if (progress >= 100) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values holds the single int passed to publishProgress, which setMax(100) places on a 0
        // to 100 scale.
        progressDialog.setProgress(values[0]);
    }

    @Override
    public void onResponseReady(SendDriverMsgResponse response) {
        // The progress dialog is left for onProgressUpdate(int) to close once progress reaches
        // 100.
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.title_send_driver_msg)
                .setMessage(R.string.track_send_msg_success)
                .setPositiveButton(
                        R.string.positive_button, null)
                .show();
    }

    @Override
    public void onErrorResponse(String errorString) {
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.err_error_response)
                .setMessage(
                        R.string.err_msg_no_response)
                .setPositiveButton(
                        R.string.positive_button, null)
                .show();
        Timber.v("error response: " + errorString);
        // Unlike onResponseReady, both error paths close the progress dialog directly, after
        // showing the error dialog.
        progressDialog.dismiss();
    }

    @Override
    public void onError() {
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.err_no_response_error)
                .setMessage(
                        R.string.err_msg_no_response)
                .setPositiveButton(
                        R.string.positive_button, null)
                .show();
        Timber.v("no response");
        progressDialog.dismiss();
    }
}
