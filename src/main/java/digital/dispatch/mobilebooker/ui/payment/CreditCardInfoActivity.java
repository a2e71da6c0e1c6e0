/*
 * Opens in add mode when no card bundle is passed and in edit mode otherwise. In edit mode every
 * field except the number is filled from the stored card. Saving sends the number and expiry to
 * the server first. Only the success callback writes the card table, adding a row or updating the
 * loaded card, and it finishes with RESULT_OK.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.BaseActivity;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.soaplibraryv2.requests.TokenizationRequest;
import digital.dispatch.soaplibraryv2.responses.TokenizationResponse;

/**
 * Adds a card, or edits the one whose id the "CREDITCARDBDL" bundle holds: the server keeps the
 * number under a token (Tokenization add or edit), and the card table keeps the token with the
 * last digits, expiry, postal code, e-mail and name of the card.
 */
public class CreditCardInfoActivity extends BaseActivity implements TokenizationRequest.ITokenizationResponseListener {

    private MBCreditCardDBHandling mCCDb;
    /**
     * Null in add mode; in edit mode it is the loaded card, which onResponseReady updates in
     * place.
     */
    private MBCreditCard card;
    private EditText etNickname, etNumber, etExpiry, etZip, etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_credit_card_info);
        mCCDb = MobileBookerApp.dbComponent().provideMBCreditCardDB();
        etNickname = (EditText) findViewById(R.id.et_card_nickname);
        etNumber = (EditText) findViewById(R.id.et_card_number);
        etExpiry = (EditText) findViewById(R.id.et_card_expiry);
        etZip = (EditText) findViewById(R.id.et_card_zip);
        etEmail = (EditText) findViewById(R.id.et_card_email);
        Bundle bundle = getIntent().getBundleExtra(MBDefinition.CREDIT_CARD_BUNDLE);
        // The id is read with getInt, so a bundle without that key yields id 0.
        card = bundle == null ? null : mCCDb.getCreditCardByID(bundle.getInt(MBDefinition.CREDIT_CARD_ID));
        ActionBar actionBar = (ActionBar) findViewById(R.id.credit_card_info_actionbar);
        actionBar.setTitle(card == null ? R.string.register_credit_card : R.string.edit_credit_card);
        if (card != null) {
            etNickname.setText(card.getNickname());
            etExpiry.setText(card.getExpiry());
            etZip.setText(card.getZip());
            etEmail.setText(card.getEmail());
        }
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Setting the cancel result up front means back or cancel still returns the payment
        // extras.
        setResult(RESULT_CANCELED, paymentResult());
    }

    /**
     * Hands back the payment extras a caller started this screen with (the trip to pay next).
     */
    private Intent paymentResult() {
        return new Intent().putExtra(MBDefinition.PAYMENT_BUNDLE, getIntent().getBundleExtra(MBDefinition.PAYMENT_BUNDLE));
    }

    private void save() {
        TokenizationRequest request = new TokenizationRequest(this, null);
        request.setDeviceID(Installation.id(this));
        // Math.random() lies in [0, 1), so the cast gives 0 through MDT_MAX_SEQUENCE_NUM
        // inclusive; with a maximum of 9 the product lies in [0, 10) and truncates to 0 to 9.
        request.setSequenceNum(String.valueOf((int) (Math.random() * (MBDefinition.MDT_MAX_SEQUENCE_NUM + 1))));
        if (card == null) {
            request.setReqType(MBDefinition.ccRequestType.AddCard.toString());
        } else {
            request.setReqType(MBDefinition.ccRequestType.EditCard.toString());
            // Only an edit sends a token; an add relies on the response to supply one.
            request.setToken(card.getToken());
        }
        // Spaces are stripped, so "1234 5678" is sent as "12345678".
        request.setCardNum(etNumber.getText().toString().replace(" ", ""));
        request.setExpiryDate(etExpiry.getText().toString().trim());
        request.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());
    }

    @Override
    public void onResponseReady(TokenizationResponse response) {
        MBCreditCard saved = card == null ? new MBCreditCard() : card;
        // The number is read from the field again, so what is stored is the field's content when
        // the response arrives.
        String number = etNumber.getText().toString().replace(" ", "");
        // An edit that leaves the number empty keeps the stored last digits and brand.
        if (!number.isEmpty()) {
            // Only the last four digits are kept, and the start index is clamped at 0: "12345678"
            // becomes "5678", while "123" stays "123".
            saved.setCardNumber(number.substring(Math.max(0, number.length() - 4)));
            saved.setCardBrand(brand(number));
        }
        saved.setExpiry(etExpiry.getText().toString().trim());
        saved.setZip(etZip.getText().toString().trim());
        saved.setEmail(etEmail.getText().toString().trim());
        saved.setNickname(etNickname.getText().toString().trim());
        // An empty token in the response keeps the card's existing token, so an edit that returns
        // none does not erase it.
        if (!response.GetToken().isEmpty())
            saved.setToken(response.GetToken());
        // A null card separates add from edit here just as in save, so the mode chosen in onCreate
        // decides between insert and update.
        if (card == null)
            mCCDb.addCreditCard(saved);
        else
            mCCDb.updateCreditCard(saved);
        setResult(RESULT_OK, paymentResult());
        finish();
    }

    /**
     * Only the prefix is examined: for 378282 the 4 and 5 tests fail, the 37 test matches, and
     * AMEX is returned.
     */
    private static String brand(String number) {
        if (number.startsWith("4")) return "VISA";
        if (number.startsWith("5")) return "MC";
        if (number.startsWith("34") || number.startsWith("37")) return "AMEX";
        return "CARD";
    }

    @Override
    public void onErrorResponse(TokenizationResponse res) {
        // The dialog shows the server's own message, and the screen stays open with the fields as
        // typed.
        new AlertDialog.Builder(this).setTitle(R.string.card_not_saved).setMessage(res.GetResponseMsg())
                .setPositiveButton(R.string.positive_button, null).show();
    }

    @Override
    public void onError() {
        new AlertDialog.Builder(this).setTitle(R.string.err_no_response_error).setMessage(R.string.err_msg_no_response)
                .setPositiveButton(R.string.positive_button, null).show();
    }
}
