/*
 * Shows and edits the user's name and phone number and drives the device's SMS registration.
 * onCreateView binds the views, reads two flags from the "mobile_booker" preferences and shows one
 * of three button sets: register, wait for the SMS code, or save. The fragment watches both text
 * fields. Whenever either differs from the values snapshotted in onCreateView or after a save, it
 * marks the save button valid and shows inline errors, and validate repeats the same rules with
 * dialogs before any register, verify or save proceeds. Register and verify hand off to tasks, a
 * saved phone change re-registers and clears the done flag, and the payment, account and confirm
 * listeners assume the host is a MainActivity.
 */
package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gcm.GCMRegistrar;

import digital.dispatch.mobilebooker.task.RegisterDeviceTask;
import digital.dispatch.mobilebooker.task.VerifyDeviceTask;
import digital.dispatch.mobilebooker.ui.payment.AccountInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.CreditCardListActivity;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Utilities;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Implements TextWatcher itself so that one afterTextChanged handles edits in both the name and
 * the phone field.
 */
public class SettingFragment extends Fragment implements TextWatcher {
    private URLListener mUrlBtnListener;
    private URLListener mTermsOfUseListener;

    private CreditCardBtnListener mCCButtonListener;
    private AccountBtnListener mAccountButtonListener;
    private SettingOKListener mSettingOKListener;
    private SpannableString spURLString;

    /**
     * Set by an edit that makes the fields differ from the snapshot; editing the text back does
     * not clear it, and only a save that keeps the phone number resets it. onSaveClick saves only
     * while it is true.
     */
    private boolean isGreen = false;
    /**
     * Length bounds shared by the inline checks in afterTextChanged and the dialog checks in
     * validate: a phone number of 7 to 10 characters and a name of at most 22.
     */
    private int mMaxPhNumLen = 10;
    private int mMinPhNumLen = 7;
    private int mMaxUserNameLen = 22;
    /**
     * Snapshot of the stored phone and name, taken in onCreateView and refreshed after a save;
     * afterTextChanged compares the fields against these.
     */
    private String mPhoneNum;
    private String mUserName;
    /**
     * Matches any single character that is not a letter, digit, underscore, space or hyphen, so a
     * successful find() means the name holds a forbidden character. With Java's default \w this
     * also rejects accented letters: "José" fails, and so does "O'Neil" because of the apostrophe.
     */
    private Pattern usrNamePattern = Pattern.compile("[^\\w -]");

    @Bind(R.id.edt_userName)
    public EditText edtUserName;
    @Bind(R.id.edt_phoneNum)
    public EditText edtPhoneNum;
    @Bind(R.id.edt_sms_verify)
    public EditText edtSmsVerify;
    @Bind(R.id.settings_actionbar)
    ActionBar actionBar;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.ll_verify)
    LinearLayout llVerify;

    @Bind(R.id.btn_save_setting)
    Button btnSaveSetting;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.btn_verify_sms)
    Button btnVerify;
    @Bind(R.id.btn_request_again)
    Button btnRequestAgain;

    /**
     * Filled from resources at bind time; for the too-long messages, afterTextChanged appends the
     * limit and a unit word.
     */
    @BindString(R.string.setting_usr_name_too_long)
    String errorUserNameTooLong;
    @BindString(R.string.setting_usr_name_empty)
    String errorUserNameEmpty;
    @BindString(R.string.setting_usr_name_invalid_chracter)
    String errorUserNameInvalidChar;
    @BindString(R.string.setting_phone_too_long)
    String errorPhoneNumTooLong;
    @BindString(R.string.setting_phone_too_short)
    String errorPhoneNumTooShort;

    @Bind(R.id.payment_methods_text)
    TextView txtPaymentMethodText;
    @Bind(R.id.btn_credit_card)
    Button btnCreditCard;
    @Bind(R.id.btn_account_info)
    Button btnAccount;
    @Bind(R.id.txt_version)
    TextView txtVersion;
    @Bind(R.id.txt_ip)
    Button btnIP;
    @Bind(R.id.txt_email)
    Button btnEmail;
    @Bind(R.id.txt_privacy_policy)
    Button btnPrivacyPolicy;
    @Bind(R.id.txt_terms_of_use)
    Button btnTermsOfUse;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @OnClick(R.id.tv_personal_info)
    void checkMBParam() {

        if("Production".equalsIgnoreCase("internal")) {
            Intent intent = new Intent(getActivity(), MBParamTestActivity.class);
            startActivity(intent);
        }

    }

    /**
     * The listeners and the underlined address text are built once per fragment instance, before
     * any view exists, and are reused each time onCreateView rebuilds the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mCCButtonListener = new CreditCardBtnListener();
        mAccountButtonListener = new AccountBtnListener();
        mSettingOKListener = new SettingOKListener();
        mUrlBtnListener = new URLListener("http://www.sampletaxi.example/");
        mTermsOfUseListener = new URLListener(getResources().getString(R.string.google_terms_of_use_url));
        spURLString = new SpannableString("http://www.sampletaxi.example/");
        // The span runs from 0 to the string's length, so the whole address text is underlined
        // like a link.
        spURLString.setSpan(new UnderlineSpan(), 0, spURLString.length(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	Timber.v("++setting:onCreateView");

        View fragmentView = inflater.inflate(R.layout.page_settings, container, false);
        // Must run before any bound field is used below; it fills the view fields and wires the
        // click methods.
        ButterKnife.bind(this, fragmentView);

        // Snapshots that afterTextChanged compares against to decide whether the form has unsaved
        // edits.
        mUserName = UserAccount.userName(getActivity());
        mPhoneNum = UserAccount.phoneNum(getActivity());

        actionBar.removeAllActions();

        // The info action opens a dialog with the company name, phone number and web address;
        // onInfo adds a button that places a call.
        ActionBar.IntentAction infoAction = new ActionBar.IntentAction(getActivity(), null, R.drawable.btn_info, true, null);
        actionBar.addAction(infoAction, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String tmpStr = "Sample Taxi Co";
                tmpStr += "\n\n(555) 010-0199";

                tmpStr += "\n\nhttp://www.sampletaxi.example/";

                onInfo(R.string.information, tmpStr);
            }
        });

        actionBar.setTitle(R.string.settings);

        btnIP.setText(spURLString);
        btnIP.setOnClickListener(mUrlBtnListener);

        btnTermsOfUse.setText(R.string.google_terms_of_use);
        btnTermsOfUse.setOnClickListener(mTermsOfUseListener);

        btnPrivacyPolicy.setText(R.string.privacy_policy);

        String emailString = "info@sampletaxi.example";
        // An empty address removes the email row from llSetting; otherwise the address is shown
        // underlined with a mailto: prefix.
        if(emailString.isEmpty()) {
            llSetting.removeView(btnEmail);
        }
        else {
            SpannableString spEmailString = new SpannableString("mailto:" + emailString);
            spEmailString.setSpan(new UnderlineSpan(), 0, spEmailString.length(), 0);
            btnEmail.setText(spEmailString);
        }

        checkPaymentMethod();

        String versionInfoString = "Sample Taxi Co";
        // If the package lookup fails, the text keeps just the name with no version, and the error
        // is only logged.
        try {
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            // With versionName "2.1" the text becomes the name followed by " (v2.1)", and the next
            // step adds a newline and the powered-by line.
            versionInfoString = versionInfoString.concat(" (v" + versionName + ")");
        }
        catch (Exception e) {
            Timber.v(e.toString());
        }

        versionInfoString = versionInfoString.concat("\n" + getResources().getString(R.string.powered_by_DDS));
        txtVersion.setText(versionInfoString);

        //decide which UI to show on the Setting Page based on user registration status
        SharedPreferences sharedPref = getActivity().getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
        boolean alreadyVerify = sharedPref.getBoolean("REGISTER_DONE", false);
        boolean waitingVerify = sharedPref.getBoolean("REGISTER_WAITING", false);

        // REGISTER_DONE takes precedence over REGISTER_WAITING; when neither is set, both read as
        // false by default and the register UI is shown.
        if(alreadyVerify) {
            Timber.d("setUpAlreadyVerifyUI");
            setUpAlreadyVerifyUI();
        }
        else if(waitingVerify) {
            Timber.d("setUpWaitingUI");
            setUpWaitingUI();
        }
        else {
            Timber.d("setUpRegisterUI");
            setUpRegisterUI();
        }

        return fragmentView;
    }

    //register the user; the server answers with an SMS verification code
    public void registerWithSMSVerify(String name, String phone) {
        // When no push token exists yet, this only starts push registration and returns; nothing
        // is sent to the server in that call.
        String GCMId = Utilities.getGCMId();
        if(GCMId == null || GCMId.isEmpty()) {
            //we do not have this device registered yet, need to do it now
            Timber.e(GCMId);
            Toast.makeText(getActivity(), "No GCM token yet, registering...", Toast.LENGTH_LONG).show();
            GCMRegistrar.register(getActivity(), MobileBookerApp.component().configHelper().getSenderId());

        } else {
            if(MobileBookerApp.isInternetConnected()) {
                RegisterDeviceTask task = new RegisterDeviceTask(getActivity(), GCMId, true);
                // Name and then phone are passed as the task's two execute parameters, in that
                // order.
                String[] params = new String[]{name, phone};
                task.execute(params);
            }
            else {
                Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks connectivity before starting the verify task with the entered code and phone; when
     * offline it only shows a toast.
     */
    public void verifySMS(String code, String phone) {
        if(MobileBookerApp.isInternetConnected()) {
            VerifyDeviceTask task = new VerifyDeviceTask(getActivity(), code, phone);
            task.execute();
        }
        else {
            Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each of the three setUp methods sets all five controls, so switching states never leaves a
     * stale button visible. Register shows only btnRegister, waiting shows the code row with
     * verify and request-again, and verified shows only save.
     */
    public void setUpRegisterUI() {
        btnRegister.setVisibility(View.VISIBLE);
        llVerify.setVisibility(View.GONE);
        btnVerify.setVisibility(View.GONE);
        btnRequestAgain.setVisibility(View.GONE);
        btnSaveSetting.setVisibility(View.GONE);
    }

    public void setUpWaitingUI() {
        btnRegister.setVisibility(View.GONE);
        llVerify.setVisibility(View.VISIBLE);
        btnVerify.setVisibility(View.VISIBLE);
        btnRequestAgain.setVisibility(View.VISIBLE);
        btnSaveSetting.setVisibility(View.GONE);
    }

    public void setUpAlreadyVerifyUI() {
        btnRegister.setVisibility(View.GONE);
        llVerify.setVisibility(View.GONE);
        btnVerify.setVisibility(View.GONE);
        btnRequestAgain.setVisibility(View.GONE);
        btnSaveSetting.setVisibility(View.VISIBLE);
    }

    /**
     * Prefers the stored phone number and falls back to the last ten characters of the SIM's line
     * number when none is stored.
     */
    @Override
    public void onResume() {
        if(UserAccount.phoneNum(getActivity()).equalsIgnoreCase("")){
            edtPhoneNum.setText(getMy10DigitPhoneNumber());
        } else {
            edtPhoneNum.setText(UserAccount.phoneNum(getActivity()));
        }

        edtUserName.setText(UserAccount.userName(getActivity()));

        // Both fields are filled before these calls, so the setText calls above do not reach the
        // watchers added here.
        edtUserName.addTextChangedListener(this);
        edtPhoneNum.addTextChangedListener(this);

        super.onResume();
    }

    /**
     * Runs after any edit in either field and re-checks both fields, not just the edited one.
     * Nothing changes unless a field differs from the snapshot; then the save button turns valid
     * and each field gets at most one error. For example, phone "60455" has length 5 < 7 and gets
     * the too-short message, while 11 digits get the too-long message followed by " 10 " and the
     * digits word.
     */
    @Override
    public void afterTextChanged(Editable editable){
        String editUsrName = edtUserName.getText().toString();
        String editPhNum = edtPhoneNum.getText().toString();
        int usrNameLen = editUsrName.length();
        int phNumLen = editPhNum.length();

        // The name error is cleared first, so an edit back to the snapshot values removes it; the
        // phone error is not cleared here.
        edtUserName.setError(null);

        if(!mUserName.equals(editUsrName) || !mPhoneNum.equals(editPhNum)){

            btnSaveSetting.setBackgroundResource(R.drawable.selector_valid_btn_bg_long);
            isGreen = true;

            String errorStrPhone = null;

                    if(phNumLen < mMinPhNumLen) {
                        errorStrPhone = errorPhoneNumTooShort;
                    }
                    else if(phNumLen > mMaxPhNumLen) {
                        errorStrPhone = errorPhoneNumTooLong + " " + mMaxPhNumLen + " "
                                + getActivity().getResources().getString(R.string.setting_phone_digits);
                    }

                    if(errorStrPhone != null) {
                        Timber.d(errorStrPhone);
                    }

                    edtPhoneNum.setError(errorStrPhone);

            String errorStrName = null;

            // The name checks stop at the first failure: a length over 22 (for example 23
            // characters), then empty, then a forbidden character such as an apostrophe.
            if(usrNameLen > mMaxUserNameLen){

                errorStrName = errorUserNameTooLong + " " + mMaxUserNameLen + " "
                        + getActivity().getResources().getString(R.string.setting_usr_name_characters);

            }
           else if(usrNameLen == 0){
                errorStrName = errorUserNameEmpty;
            }
            else if(!verifyUserName(editUsrName)){
                errorStrName = errorUserNameInvalidChar;
            }

            if(errorStrName != null) {
                Timber.d(errorStrName);
            }

            edtUserName.setError(errorStrName);
        }

        super.onResume();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count){}



    /**
     * The payment heading stays only if at least one payment button remains: the account button
     * for any useAccountPassword value other than 3 or -1, and the card button when card payment
     * is enabled. This runs from onCreateView and again after each save tap, attaching the same
     * listener objects again.
     */
    private void checkPaymentMethod() {
        boolean hasPaymentMethod = false;

        if(MBConfig.useAccountPassword() != 3 && MBConfig.useAccountPassword() != -1) {

            hasPaymentMethod = true;
            btnAccount.setOnClickListener(mAccountButtonListener);
        }
        else {
            btnAccount.setVisibility(View.GONE);
        }

        if(!MBConfig.ccPayEnable()){
            btnCreditCard.setVisibility(View.GONE);
        }
        else {
            hasPaymentMethod = true;
            btnCreditCard.setOnClickListener(mCCButtonListener);
        }

        if(!hasPaymentMethod) {
            txtPaymentMethodText.setVisibility(View.GONE);
        }
    }

    /**
     * Register and request-again share one path: validate the trimmed text, then send the current
     * field text, untrimmed, to registration.
     */
    @OnClick(R.id.btn_register)
    void registerOnClick() {
        if(validate()) {
            registerWithSMSVerify(edtUserName.getText().toString(), edtPhoneNum.getText().toString());
        }
    }

    @OnClick(R.id.btn_request_again)
    void requestAgainOnClick() {
        if(validate()) {
            registerWithSMSVerify(edtUserName.getText().toString(), edtPhoneNum.getText().toString());
        }
    }

    @OnClick(R.id.btn_save_setting)
    void onSaveClick() {
        // These local Editables shadow the fields of the same name; the this. forms below still
        // refer to the EditText views.
        Editable edtUserName = this.edtUserName.getEditableText();
        Editable edtPhoneNum = this.edtPhoneNum.getEditableText();

        // Hides the soft keyboard only when some view holds focus, since the window token comes
        // from that view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(getActivity().getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // A save proceeds only after an edit has marked the form; otherwise, if a phone or name is
        // already stored, the user is told it was already saved.
        if(isGreen) {
            if(validate()) {
                boolean phoneNumberChanged = false;

                // The change test compares the trimmed text against the stored value, ignoring
                // case, before the new values are written.
                if(!this.edtPhoneNum.getText().toString().trim().equalsIgnoreCase(UserAccount.phoneNum(getActivity()))) {
                    phoneNumberChanged = true;
                }

                UserAccount.setPhoneNum(getActivity(), edtPhoneNum.toString().trim());
                UserAccount.setUserName(getActivity(), edtUserName.toString().trim());

                String phone = UserAccount.phoneNum(getActivity());
                String userName = UserAccount.userName(getActivity());

                if(phone.equalsIgnoreCase("") || userName.equalsIgnoreCase("")) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.save_unsuccess)
                            .setMessage(R.string.setting_not_save)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .show();
                } else {
                    /*If the phone number has changed, register it again with the server.
                     *Otherwise show the saved values in a dialog.
                     */

                    if(phoneNumberChanged) {
                        //register the user with this new phone number
                        registerWithSMSVerify(userName, phone);

                        //REGISTER_DONE reset to false when phnumber changed
                        SharedPreferences sharedPref = getActivity().getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefEditor = sharedPref.edit();

                        // A new number has to be verified again, so the done flag is cleared; on
                        // this path isGreen and the snapshots keep their values.
                        prefEditor.putBoolean("REGISTER_DONE", false);
                        prefEditor.apply();

                    } else {
                        // Without a phone change, the saved values are shown, the button returns
                        // to its invalid look, and the snapshots take the saved values so later
                        // edits are compared against them.
                        String tmpStr = getActivity().getResources().getString(R.string.name) + " " + userName
                                + "\n" + getActivity().getResources().getString(R.string.phone) + " " + phone;

                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.save_success)
                                .setMessage(tmpStr)
                                .setCancelable(false)
                                .setPositiveButton(R.string.positive_button, mSettingOKListener)
                                .show();

                        btnSaveSetting.setBackgroundResource(R.drawable.save_book_btn_invalid_long);
                        isGreen = false;
                        mUserName = userName;
                        mPhoneNum = phone;
                    }
                }
            }
        }
        else if(!UserAccount.phoneNum(getActivity()).equalsIgnoreCase("") || !UserAccount.userName(getActivity()).equalsIgnoreCase("")) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.already_saved)
                        .setMessage(R.string.setting_already_saved)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
        }

        // Runs on every save tap, whichever branch above was taken.
        checkPaymentMethod();

    }


    /**
     * Re-validates the name and phone before checking the code, because the phone entered here is
     * sent with the code; an empty code gets an inline error instead of a request.
     */
    @OnClick(R.id.btn_verify_sms)
    void onVerifyClick() {
        if(validate()) {
            if(edtSmsVerify.getText().toString().length() == 0) {
                edtSmsVerify.setError(getString(R.string.setting_usr_sms_empty));
            } else {
                verifySMS(edtSmsVerify.getText().toString(), edtPhoneNum.getText().toString());
            }
        }
    }


    /**
     * The message/rfc822 type steers the chooser toward email apps; if no app can take the intent,
     * a toast is shown instead of a crash.
     */
    @OnClick(R.id.txt_email)
    void onEmailClick() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");

        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "info@sampletaxi.example"});
        try {
            startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), R.string.setting_no_email_client,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.txt_privacy_policy)
    public void onPrivacyPolicyClick(View view) {
        // The policy text has two placeholders, filled with the app name and the company name
        // before the links are made.
        String pp = getActivity().getResources().getString(R.string.privacy_policy_content);
        pp = pp.replace("{name of app}", getActivity().getResources().getString(R.string.app_name))
                .replace("{name of taxi dispatching company}", "Sample Taxi Co");

        SpannableString s = new SpannableString(pp);
        // Only web addresses are turned into link spans.
        Linkify.addLinks(s, Linkify.WEB_URLS);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.privacy_policy)
                .setMessage(s)
                .setCancelable(false)
                .setPositiveButton(R.string.positive_button, null)
                .show();

// Make the textview clickable. Must be called after show()
        ((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each instance keeps the address it was built with; a click opens it through onURLClick as a
     * VIEW intent.
     */
    private class URLListener implements View.OnClickListener {
        private String URL;

        public URLListener(String url) {
            URL = url;
        }

        public void onClick(View v) {
            onURLClick(URL);
        }
    }

    private class CreditCardBtnListener implements View.OnClickListener {

        public void onClick(View v) {

            // The cast assumes the host is MainActivity; the card screen opens only when that
            // activity reports a user account, and otherwise an error dialog explains the setup
            // step.
            final MainActivity act = (MainActivity) getActivity();

            if(act.isUserAccountSet()) {
                Intent creditCardListIntent = new Intent(getActivity(), CreditCardListActivity.class);
                startActivity(creditCardListIntent);
            }
            else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.err)
                        .setMessage(R.string.setting_inst_not_setup_cc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
        }
    }

    private class AccountBtnListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ArrayList<View> options = new ArrayList<View>();
            final MainActivity act = (MainActivity) getActivity();

            // Same gate as the card button: the account screen opens only when MainActivity
            // reports a user account.
            if(act.isUserAccountSet()) {
                Intent accountInfoIntent = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(accountInfoIntent);
            }
            else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.err)
                        .setMessage(R.string.setting_inst_not_setup_acc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
        }
    }

    /**
     * OK on the save-success dialog ends in MainActivity.registerDevice through onConfirmDialogOK;
     * the button index is only logged.
     */
    private class SettingOKListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            onConfirmDialogOK(which);
        }
    }


    private void onURLClick(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    private void onConfirmDialogOK(int which) {
        Timber.v("**onConfirmDialogOK " + which);
        final MainActivity act = (MainActivity) getActivity();

        	act.registerDevice();
    }


    /**
     * Shows the title and message with an OK button and a call button; the call goes through
     * Utilities.makePhoneCall, which receives only the activity.
     */
    private void onInfo(int titleId, String msg) {
        new AlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setMessage(msg)
                .setCancelable(true)  // Touch outside or press 'back' to cancel
                .setPositiveButton(R.string.positive_button, null)
                .setNegativeButton(R.string.call, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Utilities.makePhoneCall(getActivity());
                    }
                })
                .show();
    }


    /**
     * Checks the trimmed fields in order and shows a dialog for the first failure only. The name
     * fails if empty, over 22 characters or holding a forbidden character; next the phone fails if
     * shorter than 7 or longer than 10, and last if Utilities.isNumeric rejects it. For example,
     * name "Ann" with phone "555010" passes the name check and fails on length 6.
     */
    private boolean validate() {
        boolean valid = false;
        String userName = edtUserName.getEditableText().toString().trim();
        String phoneNum = edtPhoneNum.getEditableText().toString().trim();

        if (userName.equalsIgnoreCase("") || userName.length() > mMaxUserNameLen || userName.length() == 0
        		|| !verifyUserName(userName) ) {
        	new AlertDialog.Builder(getActivity())
            .setTitle(R.string.invalid_input)
            .setMessage(R.string.setting_invalid_name)
            .setCancelable(false)
            .setPositiveButton(R.string.positive_button, null)
            .show();
        } else if (phoneNum.equalsIgnoreCase("") || phoneNum.length() < mMinPhNumLen || phoneNum.length() > mMaxPhNumLen) {
        	new AlertDialog.Builder(getActivity())
            .setTitle(R.string.invalid_input)
            .setMessage(R.string.setting_invalid_phone)
            .setCancelable(false)
            .setPositiveButton(R.string.positive_button, null)
            .show();
        } else if(!Utilities.isNumeric(phoneNum) ) {
            new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.invalid_input)
                        .setMessage(R.string.setting_numeric_only_phone)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
        } else {
        	valid = true;
        }
        return valid;
    }

    private String getMyPhoneNumber() {
        TelephonyManager mTelephonyMgr;
        mTelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getLine1Number();
    }


    private String getMy10DigitPhoneNumber() {
        // Takes the last ten characters of the line number, or the whole number when it is
        // shorter. For example, "+15550100123" (12 characters) gives substring(2, 12) =
        // "5550100123", while a null or empty number gives an empty string.
        return  getMyPhoneNumber() != null && !getMyPhoneNumber().equalsIgnoreCase("") ?  getMyPhoneNumber().substring(Math.max(0, getMyPhoneNumber().length() - 10), getMyPhoneNumber().length()) : "";

    }

    /**
     * Null or empty counts as valid here, so callers check emptiness themselves; otherwise a
     * single forbidden character found by usrNamePattern makes the result false.
     */
    private boolean verifyUserName(String usrName) {
        boolean valid = true;

        if(usrName != null && usrName.length() != 0) {
            Matcher matcher  = usrNamePattern.matcher(usrName);
            if (matcher.find()) {
                valid = false;
            }
        }

        return valid;
    }

}
