/*
 * Shows the stored account number for editing. On save it either clears the account at once when
 * the field is empty, or sends the number to the server and stores it only on a success reply.
 * Every result carries back the PAYMENT_BUNDLE the screen was started with: RESULT_CANCELED is set
 * up front and replaced by RESULT_OK only after a validated save.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import digital.dispatch.mobilebooker.BaseActivity;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.soaplibraryv2.requests.AccountValidationRequest;
import digital.dispatch.soaplibraryv2.responses.AccountValidationResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

/**
 * The account number trips are booked and paid with: entered here, checked with the server and
 * stored. An empty number removes the account.
 */
public class AccountInfoActivity extends BaseActivity implements AccountValidationRequest.IAccountValidationResponseListener {

    private EditText etAccountNum;
    /**
     * Holds the trimmed number that was sent, so onResponseReady stores what the server checked
     * even if the field changed meanwhile.
     */
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_account_info);
        ((ActionBar) findViewById(R.id.account_info_actionbar)).setTitle(R.string.account_number);
        etAccountNum = (EditText) findViewById(R.id.et_account_num);
        etAccountNum.setText(UserAccount.accountNum(this));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Set before any button is pressed, so back or cancel still returns the payment extras
        // with RESULT_CANCELED.
        setResult(RESULT_CANCELED, paymentResult());
    }

    /**
     * Hands back the payment extras a caller started this screen with (the trip to pay next).
     */
    private Intent paymentResult() {
        return new Intent().putExtra(MBDefinition.PAYMENT_BUNDLE, getIntent().getBundleExtra(MBDefinition.PAYMENT_BUNDLE));
    }

    private void save() {
        account = etAccountNum.getText().toString().trim();
        // Clearing needs no server call and finishes with the RESULT_CANCELED set in onCreate, not
        // RESULT_OK.
        if (account.isEmpty()) {
            UserAccount.setAccountNum(this, "");
            finish();
            return;
        }
        // Nothing is stored at this point; the number is only saved in onResponseReady.
        AccountValidationRequest request = new AccountValidationRequest(this, null);
        request.setTaxiCompanyID(mConfigHelper.getCompId());
        request.setDeviceID(Installation.id(this));
        request.setAccountCode(account);
        request.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());
    }

    @Override
    public void onResponseReady(AccountValidationResponse response) {
        UserAccount.setAccountNum(this, account);
        Toast.makeText(this, R.string.account_saved, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, paymentResult());
        finish();
    }

    @Override
    public void onErrorResponse(ResponseWrapper response) {
        // A rejected number leaves the stored account unchanged and the screen open, so the user
        // can correct it and save again.
        new AlertDialog.Builder(this).setTitle(R.string.err).setMessage(R.string.account_invalid)
                .setPositiveButton(R.string.positive_button, null).show();
    }

    @Override
    public void onError() {
        new AlertDialog.Builder(this).setTitle(R.string.err_no_response_error).setMessage(R.string.err_msg_no_response)
                .setPositiveButton(R.string.positive_button, null).show();
    }
}
