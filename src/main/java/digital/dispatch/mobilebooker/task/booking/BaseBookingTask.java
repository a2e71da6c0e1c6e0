/*
 * Shared base for booking-screen tasks that holds the BookingDetailFragment only through a
 * WeakReference, so each callback checks it before touching the UI. Subclasses assign request in
 * their constructors and send it in doInBackground. The base aborts the task in onPreExecute when
 * there is no connection, and customExecute runs tasks on the thread pool. It also offers error
 * dialogs that close the fragment's progress dialog.
 */
package digital.dispatch.mobilebooker.task.booking;

import android.os.AsyncTask;
import android.widget.Toast;

import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.mobilebooker.util.AlertDialogHelper;
import digital.dispatch.soaplibraryv2.requests.Request;

import java.lang.ref.WeakReference;

public abstract class BaseBookingTask<Par, Res> extends BaseAsyncTask<Par, Void, Res>
        implements Request.IRequestTimerListener {

    /**
     * Each subclass constructor sets this before execution, because the base never assigns it.
     */
    Request request;
    WeakReference<BookingDetailFragment> wfUiCallback;

    public BaseBookingTask(BookingDetailFragment uiCallback) {
        wfUiCallback = new WeakReference<>(uiCallback);
    }

    @Override
    protected void onPreExecute() {
        if (!MobileBookerApp.isInternetConnected()) {
            Toast.makeText(MobileBookerApp.getContext(),
                    MobileBookerApp.getContext().getString(R.string.err_no_internet),
                    Toast.LENGTH_LONG).show();
            // Cancelling before doInBackground starts keeps it from running, so no request is sent
            // and no response callback follows. A subclass that overrides onPreExecute without
            // calling super loses this check.
            this.cancel(true);
        }
    }

    @Override
    protected abstract Res doInBackground(Par... params);

    /**
     * Runs on the thread pool executor so tasks can execute concurrently
     */
    public void customExecute(Par... params) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    protected void showGenericErrorMsg() {
        showErrorMsg(R.string.err_error_response, R.string.err_msg_no_response);
    }

    /**
     * Does nothing once the fragment has been collected. Otherwise it shows the alert on the
     * fragment's activity and closes its progress dialog.
     */
    protected void showErrorMsg(int titleId, int msgId) {
        BookingDetailFragment uiCallback = wfUiCallback.get();
        if(uiCallback != null) {
            AlertDialogHelper.buildAlertDialog(uiCallback.getActivity(), titleId, msgId).show();
            uiCallback.dismissProgressDialog();
        }
    }
}
