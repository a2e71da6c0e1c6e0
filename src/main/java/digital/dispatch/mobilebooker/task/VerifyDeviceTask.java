/*
 * Sends the SMS code with the hardware id and phone number in the background. On success it flips
 * the stored registration flags to done, refreshes the settings screen and calls
 * MainActivity.registerDevice. The two error callbacks only show a dialog, so the stored waiting
 * state is left as it was.
 */
package digital.dispatch.mobilebooker.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.SettingFragment;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.requests.VerifyDeviceRequest;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

/**
 * Sends the SMS code the server sent to the phone. When the server accepts it the device counts
 * as verified, and the main screen signs the device in, which opens the booking tab.
 */
public class VerifyDeviceTask extends BaseAsyncTask<Void, Integer, Void>
        implements VerifyDeviceRequest.IVerifyDeviceResponseListener, Request.IRequestTimerListener {

    private final Activity activity;
    private final String code;
    private final String phone;

    public VerifyDeviceTask(Activity activity, String code, String phone) {
        this.activity = activity;
        this.code = code;
        this.phone = phone;
    }

    @Override
    protected Void doInBackground(Void... params) {
        VerifyDeviceRequest request = new VerifyDeviceRequest(this, this);
        request.setHardwareID(Installation.id(activity));
        // Both values are trimmed before sending; a null code or phone throws NullPointerException
        // on the background thread.
        request.setPhoneNum(phone.trim());
        request.setVerifyCode(code.trim());
        request.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());
        return null;
    }

    @Override
    public void onResponseReady(ResponseWrapper response) {
        // Done and not-waiting are written together in one edit, undoing the waiting state
        // RegisterDeviceTask stored for SMS verification.
        activity.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE).edit()
                .putBoolean(MBDefinition.REGISTER_DONE, true)
                .putBoolean(MBDefinition.REGISTER_WAITING, false).apply();
        // As in RegisterDeviceTask, the cast requires the task to run from MainActivity, or it
        // throws ClassCastException.
        MainActivity main = (MainActivity) activity;
        SettingFragment settings = main.getSettingFragment();
        if (settings != null && settings.getView() != null)
            settings.setUpAlreadyVerifyUI();
        // registerDevice is called after the flags are saved and the settings view is updated, so
        // it runs with the device already marked as registered.
        main.registerDevice();
    }

    @Override
    public void onErrorResponse(ResponseWrapper response) {
        new AlertDialog.Builder(activity).setTitle(R.string.err_error_response).setMessage(R.string.verify_failed)
                .setPositiveButton(R.string.positive_button, null).show();
    }

    @Override
    public void onError() {
        new AlertDialog.Builder(activity).setTitle(R.string.err_no_response_error).setMessage(R.string.err_msg_no_response)
                .setPositiveButton(R.string.positive_button, null).show();
    }

    @Override
    public void onProgressUpdate(int progress) {
    }
}
