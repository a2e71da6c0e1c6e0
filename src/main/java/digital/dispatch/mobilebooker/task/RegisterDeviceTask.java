/*
 * Sends a device-registration request off the main thread; the request reports back through this
 * task's own listener callbacks. doInBackground fills the request with the two parameters, the
 * push token, locale, app version, hardware id and Android release. On success the task saves name
 * and phone and records whether the device is waiting for a code or fully registered; when
 * waiting, it also switches the settings screen. Both failure callbacks only show a dialog and
 * leave stored state untouched.
 */
package digital.dispatch.mobilebooker.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.SettingFragment;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.soaplibraryv2.requests.RegDevRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.RegDevResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.Locale;

import timber.log.Timber;

/**
 * Registers the passenger's name and phone number (executed with name, then phone) for this
 * device. With SMS verification the server sends a code to the phone; the name and number are
 * stored and the settings screen waits for the code.
 */
public class RegisterDeviceTask extends BaseAsyncTask<String, Integer, Void>
        implements RegDevRequest.IRegDevResponseListener, Request.IRequestTimerListener {

    private final Activity activity;
    private final String gcmId;
    private final boolean smsVerify;
    /**
     * These are set in doInBackground and read in onResponseReady, so the response saves the same
     * trimmed values that were sent.
     */
    private String name, phone;

    public RegisterDeviceTask(Activity activity, String gcmId, boolean smsVerify) {
        this.activity = activity;
        this.gcmId = gcmId;
        this.smsVerify = smsVerify;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Needs at least two parameters: fewer throws ArrayIndexOutOfBoundsException, and a null
        // one throws NullPointerException on trim.
        name = params[0].trim();
        phone = params[1].trim();
        RegDevRequest request = new RegDevRequest(this, this);
        request.setToken(gcmId);
        request.setName(name);
        request.setPhoneNum(phone);
        // The locale's underscore form is turned into a hyphen form, for example en_US becomes
        // en-US.
        request.setLocale(Locale.getDefault().toString().replace('_', '-'));
        try {
            request.setVersion(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (Exception e) {
            Timber.e(e.toString());
        }
        request.setProtocol(mConfigHelper.getProtocol());
        request.setHardwareID(Installation.id(activity));
        request.settype("Android " + Build.VERSION.RELEASE);
        // The flag travels as the string Y or N.
        request.setSmsverify(smsVerify ? "Y" : "N");
        request.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());
        return null;
    }

    @Override
    public void onResponseReady(RegDevResponse response) {
        UserAccount.setUserName(activity, name);
        UserAccount.setPhoneNum(activity, phone);
        // The two flags are stored as opposites. With SMS verification the device is waiting and
        // not done; without it, registration is done at once.
        activity.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE).edit()
                .putBoolean(MBDefinition.REGISTER_WAITING, smsVerify)
                .putBoolean(MBDefinition.REGISTER_DONE, !smsVerify).apply();
        if (!smsVerify)
            return;
        // The cast requires the task to run from MainActivity, otherwise it throws
        // ClassCastException. The settings screen is only updated while its view exists, so a
        // detached fragment is skipped.
        SettingFragment settings = ((MainActivity) activity).getSettingFragment();
        if (settings != null && settings.getView() != null)
            settings.setUpWaitingUI();
        new AlertDialog.Builder(activity).setTitle(R.string.register).setMessage(R.string.sms_code_sent)
                .setPositiveButton(R.string.positive_button, null).show();
    }

    @Override
    public void onErrorResponse(ResponseWrapper response) {
        new AlertDialog.Builder(activity).setTitle(R.string.err_error_response).setMessage(R.string.err_msg_reg_device)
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
