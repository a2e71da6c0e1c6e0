/*
 * Shows a screen that fetches the company's booking parameters from the server and displays them.
 * A tap on the send button shows a progress dialog and an in-progress message, then sends a
 * GetMBParamRequest built from the config helper's company id and url, with this activity
 * receiving the result. On success the response is stored through MBConfig.setAllWithResponse, and
 * each value is read back from MBConfig into its own text view. On either error callback the
 * parameter list is hidden and the error text shown. An optional MyTestCallback is told when a
 * request starts and when it ends.
 */
package digital.dispatch.mobilebooker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.soaplibraryv2.requests.GetMBParamRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.GetMBParamResponse;

/**
 * The activity is passed as both constructor arguments of GetMBParamRequest, so it implements both
 * listener interfaces.
 */
public class MBParamTestActivity extends BaseActivity implements GetMBParamRequest.IMGParamResponseListener, Request.IRequestTimerListener {

    @Bind(R.id.actionbar)
    ActionBar actionBar;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_params)
    LinearLayout llParams;
    @Bind(R.id.tv_base_rate)
    TextView tvBaseRate;
    @Bind(R.id.tv_rate_per_distance)
    TextView tvRatePerDistance;
    @Bind(R.id.tv_cc_payment_enabled)
    TextView tvCCPaymentEnabled;
    @Bind(R.id.tv_drop_off_mandatory)
    TextView tvDropOffMandatory;
    @Bind(R.id.tv_multi_book_allowed)
    TextView tvMultiBookAllowed;
    @Bind(R.id.tv_same_loc_book_allowed)
    TextView tvSameLocBookAllowed;
    @Bind(R.id.tv_msg_to_driver)
    TextView tvMsgToDriver;
    @Bind(R.id.tv_use_account_password)
    TextView tvUseAccountPassword;
    @Bind(R.id.tv_payment_timeout)
    TextView tvPaymentTimeout;
    @Bind(R.id.tv_tip1_btn)
    TextView tvTip1Btn;
    @Bind(R.id.tv_multi_pay_allowed)
    TextView tvMultiPayAllowed;
    @Bind(R.id.tv_cc_mandatory)
    TextView tvCcMandatory;
    @Bind(R.id.tv_asap_only)
    TextView tvAsapOnly;
    @Bind(R.id.tv_geofence)
    TextView tvGeofence;
    @Bind(R.id.tv_passenger_init_pay)
    TextView tvPassengerInitPay;
    @Bind(R.id.tv_dispatch_estimate)
    TextView tvDispatchEstimate;
    @Bind(R.id.tv_url)
    TextView tvUrl;
    @Bind(R.id.tv_comp_id)
    TextView tvCompanyId;
    @Bind(R.id.tv_sender_id)
    TextView tvSenderId;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Holds the most recent request; each send replaces it with a new one.
     */
    private GetMBParamRequest request;

    /**
     * start fires just before a request is sent, and end fires after whichever of the three result
     * callbacks runs.
     */
    interface MyTestCallback {
        void start();

        void end();
    }

    /**
     * Notified when a request starts and when it ends
     */
    private MyTestCallback myTestCallback;
    /**
     * A new dialog is created on every send; updateUI dismisses whichever dialog is current.
     */
    private Dialog progressDialog;  // used for showing custom progress dialog


    /**
     * A callback set after start has fired will still receive end for the request in flight.
     */
    public void setCallback(MyTestCallback callback) {
        this.myTestCallback = callback;
    }

    @OnClick(R.id.btn_send)
    void fabOnClick() {
        sendRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbparam_test);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        actionBar.setTitle(R.string.title_activity_mbparam_test);

        // These labels show the same config values the request will use, so a wrong url or company
        // id is visible before sending.
        tvUrl.setText("Url: " + mConfigHelper.getUrl());
        tvProtocol.setText("Protocol: " + mConfigHelper.getProtocol());
        tvCompanyId.setText("Company id : " + mConfigHelper.getCompId());
        tvSenderId.setText("Sender id: " + mConfigHelper.getSenderId());
    }

    private void sendRequest() {
        progressDialog = new Dialog(MBParamTestActivity.this);
        // No title and a fully transparent background leave only the custom_dialog layout visible.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable d = new ColorDrawable(Color.BLACK);
        // Alpha 0 makes the black drawable fully transparent.
        d.setAlpha(0);
        progressDialog.getWindow().setBackgroundDrawable(d);
        progressDialog.setContentView(R.layout.custom_dialog);
        // Neither the back key nor a touch outside closes the dialog.
        progressDialog.setCancelable(false);//disable cancel dialog
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Hides the parameter list and shows the status text view, which the next line fills with
        // the in-progress message.
        updateUI(false);
        tvError.setText("sending request...");

        if (myTestCallback != null) {
            myTestCallback.start();
        }

        // The namespace constant and the configured url are passed when the request is sent, after
        // the system id and company id are set.
        request = new GetMBParamRequest(MBParamTestActivity.this, MBParamTestActivity.this);
        request.setSysID(MBDefinition.SYSTEM_ID);
        request.setTaxiCompanyID(mConfigHelper.getCompId());
        request.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());
    }

    /**
     * succeed picks which one of the status text and the parameter list is visible. On success
     * every value is read from MBConfig, not from the response, so MBConfig must be filled first,
     * which onResponseReady does.
     */
    private void updateUI(boolean succeed) {
        // progressDialog is null only before the first send.
        if (progressDialog != null) progressDialog.dismiss();

        if (succeed) {
            tvError.setVisibility(View.GONE);
            llParams.setVisibility(View.VISIBLE);

            // String.valueOf turns each value into text whatever its type; a boolean, for example,
            // shows as "true" or "false".
            tvBaseRate.setText(String.valueOf(MBConfig.baseRate()));
            tvRatePerDistance.setText(String.valueOf(MBConfig.ratePerDist()));
            tvCCPaymentEnabled.setText(String.valueOf(MBConfig.ccPayEnable()));
            tvDropOffMandatory.setText(String.valueOf(MBConfig.dropOffMandatory()));
            tvMultiBookAllowed.setText(String.valueOf(MBConfig.multiBookAllow()));
            tvSameLocBookAllowed.setText(String.valueOf(MBConfig.sameLocBookAllow()));
            tvMsgToDriver.setText(String.valueOf(MBConfig.sendMsgToDriver()));
            tvUseAccountPassword.setText(String.valueOf(MBConfig.useAccountPassword()));
            tvPaymentTimeout.setText(String.valueOf(MBConfig.paymentTimeOut()));
            tvTip1Btn.setText(String.valueOf(MBConfig.tip1Btn()));
            tvMultiPayAllowed.setText(String.valueOf(MBConfig.multiPayAllow()));
            tvCcMandatory.setText(String.valueOf(MBConfig.mandatoryCC()));
            tvAsapOnly.setText(String.valueOf(MBConfig.isAsapOnly()));
            tvGeofence.setText(String.valueOf(MBConfig.geofencingEnabled()));
            tvPassengerInitPay.setText(String.valueOf(MBConfig.passPayEnabled()));
            tvDispatchEstimate.setText(String.valueOf(MBConfig.useDispatchEstimate()));

        } else {
            tvError.setVisibility(View.VISIBLE);
            llParams.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseReady(GetMBParamResponse response) {
        // Order matters: MBConfig is filled before updateUI(true) reads from it, and swapping
        // these lines would show older values.
        MBConfig.setAllWithResponse(response);
        updateUI(true);

        if (myTestCallback != null) {
            myTestCallback.end();
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onErrorResponse(String errorString) {
        // updateUI(false) runs first and the text is set after it, so the server's message
        // replaces the in-progress message.
        updateUI(false);
        tvError.setText(errorString);

        if (myTestCallback != null) {
            myTestCallback.end();
        }
    }

    @Override
    public void onError() {
        updateUI(false);
        // This callback carries no detail, so a fixed text is shown.
        tvError.setText("error");
        if (myTestCallback != null) {
            myTestCallback.end();
        }
    }
}
