/*
 * Lets the user set, change or remove the account's PIN, storing only a salted hash of it.
 * onCreate enters edit mode when a stored hash already exists, and in that mode shows an old-PIN
 * field. Every text change goes through afterTextChanged to a delayed handler message that checks
 * one field's length. Save checks all fields, then chooses between set, change, remove or an error
 * dialog, and hands the work to SavePINTask. The task verifies the old PIN against the stored hash
 * and writes or clears the new hash. It returns a code that onPostExecute turns into a dialog or
 * closing the screen.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.PIN;

import timber.log.Timber;

public class PINProtectionActivity extends Activity implements TextWatcher {

    /**
     * Marks a pending validation message; the same code is passed to removeMessages so pending
     * checks can be cancelled.
     */
    private final int VALIDATION = 1;

    /**
     * Delay after the last edit before the edited field is validated: 1000 ms.
     */
    private final long SEARCH_TRIGGER_DELAY_IN_MS = 1000;

    private BroadcastReceiver bcReceiver;

    /**
     * Created on the activity's thread, so validatePIN can set errors on the views when a delayed
     * message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == VALIDATION) {
                validatePIN((Editable) msg.obj);
            }
        }
    };

    private EditText edtOldPIN, edtNewPIN, edtConfirm;

    /**
     * True when a hash is already stored; decides whether edtOldPIN is bound, checked and passed
     * to SavePINTask.
     */
    private boolean isEdit = false;

    /**
     * Shared by SavePINTask runs: set in doInBackground, cleared only after the failure dialogs.
     */
    private boolean isSaving = false;

    /**
     * Set in onDestroy so a task that finishes later shows no dialog.
     */
    private boolean notInScreen;

    /**
     * Upper bound enforced by LengthFilter on every field; the lower bound is enforced only in
     * checkLength.
     */
    private int MAX_PIN_LENGTH = 8;

    private int MIN_PIN_LENGTH = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setContentView(R.layout.page_pin_protection);
        ActionBar actionBar = (ActionBar) findViewById(R.id.pin_protection_actionbar);
        actionBar.setTitle(R.string.pin_protection);

        // Holds the salted hash written by SavePINTask, or an empty string after removal.
        String encryptPIN = UserAccount.ccPIN(this);
        if (!encryptPIN.equalsIgnoreCase("")) {
            isEdit = true;
        }

        /*
        Handle old pin if edit
         */
        if (isEdit) {
            // Bound only in edit mode; otherwise edtOldPIN stays null, which is why every use of
            // it is guarded by isEdit.
            edtOldPIN = (EditText) findViewById(R.id.edt_old_pin);
            edtOldPIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PIN_LENGTH)});
            edtOldPIN.addTextChangedListener(this);

            // In edit mode, leaving both new fields empty removes the PIN, so both instructions
            // are shown.
            String editInstructionString = getResources().getString(R.string.pin_reset_instruction) + "\n" +
                    getResources().getString(R.string.pin_remove_instruction);

            ((TextView)findViewById(R.id.pin_instruction)).setText(editInstructionString);
        } else {
            LinearLayout llOldPIN = (LinearLayout) findViewById(R.id.ll_old_pin);
            llOldPIN.setVisibility(View.GONE);
        }

        edtNewPIN = (EditText) findViewById(R.id.edt_new_pin);
        edtConfirm = (EditText) findViewById(R.id.edt_confirm_pin);
        Button btnSave = (Button) findViewById(R.id.btn_save);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);

        edtNewPIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PIN_LENGTH)});
        edtConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PIN_LENGTH)});

        // All fields share this activity as watcher; validatePIN tells them apart by the identity
        // of their Editable.
        edtNewPIN.addTextChangedListener(this);
        edtConfirm.addTextChangedListener(this);

        btnSave.setOnClickListener(v -> savePIN());
        btnCancel.setOnClickListener(v -> finish());

        // Register to receive message event
        bcReceiver = CommonUtilities.getGenericReceiver(this);
        // Receives message broadcasts while the screen exists; unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver, new IntentFilter(
                CommonUtilities.gcmType.message.toString()));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        CommonUtilities.checkLateTrip(this, -1);
        notInScreen = false;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
        notInScreen = true;
        super.onDestroy();
    }

    /**
     * Length checks run first and leave errors on the fields. Only then are contents compared.
     * Non-edit mode with empty fields fails validatePIN, so the removal branch is reached only in
     * edit mode. Example: old "1234", new and confirm empty passes validation and runs the task
     * with ("", "1234"), which removes the PIN.
     */
    private void savePIN() {
        Editable eOldPIN = null;
        if (validatePIN(null)) {
            if(isEdit) {
                eOldPIN = edtOldPIN.getEditableText();
            }
            Editable eNewPIN = edtNewPIN.getEditableText();
            Editable eConfirm = edtConfirm.getEditableText();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            // Both new fields empty means removal, still gated by the old-PIN check in the task.
            if (eNewPIN.toString().equalsIgnoreCase("") && eConfirm.toString().equalsIgnoreCase("")) {
                new SavePINTask().execute(eNewPIN.toString(), eOldPIN.toString());
            } else if (eNewPIN.toString().equalsIgnoreCase("") || eConfirm.toString().equalsIgnoreCase("")) {
                // Only one of the pair is empty, which cannot be a removal request.
                pinNotSupportEmpty();
            } else {
                if (isEdit) {
                    if (eOldPIN.toString().equalsIgnoreCase("")) {
                        pinNotSupportEmpty();
                    } else if (eNewPIN.toString().equalsIgnoreCase(eConfirm.toString())) {
                        // equalsIgnoreCase means entries that differ only in letter case count as
                        // matching.
                        new SavePINTask().execute(eNewPIN.toString(), eOldPIN.toString());
                    } else {
                        pinNotTheSame();
                    }
                } else {
                    if (eNewPIN.toString().equalsIgnoreCase(eConfirm.toString())) {
                        // Setting a first PIN passes a single parameter, so the task skips the
                        // old-PIN check.
                        new SavePINTask().execute(eNewPIN.toString());
                    } else {
                        pinNotTheSame();
                    }
                }
            }
        }
    }

    private void pinNotSupportEmpty() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pin_invalid)
                .setMessage(R.string.pin_not_support_empty)
                .setCancelable(false)
                .setPositiveButton(R.string.positive_button, null)
                .show();
    }

    private void pinNotTheSame() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pin_invalid)
                .setMessage(R.string.pin_not_the_same)
                .setCancelable(false)
                .setPositiveButton(R.string.positive_button, null)
                .show();
    }

    /**
     * A null argument checks every field, as Save does. Otherwise only the field owning the
     * Editable is checked; an Editable matching no field gives null, which checkLength accepts.
     */
    private boolean validatePIN(Editable editable) {
        boolean isValid = true;
        if (editable == null) {
            if (!checkLength(edtNewPIN) || !checkLength(edtConfirm)) {
                isValid = false;
            }
            if (isEdit) {
                // The old field is checked only when the new fields passed, so a failure there
                // stops before the old field gets an error.
                if (isValid && !checkLength(edtOldPIN)) {
                    isValid = false;
                }
            }
        }
        else {
            EditText curEdt = null;
            if (editable == edtNewPIN.getEditableText()) {
                curEdt = edtNewPIN;
            } else if (isEdit && editable == edtOldPIN.getEditableText()) {
                curEdt = edtOldPIN;
            } else if (editable == edtConfirm.getEditableText()) {
                curEdt = edtConfirm;
            }
            isValid = checkLength(curEdt);
        }
        return isValid;
    }

    /**
     * Returns false and sets an error for lengths below 4, clears the error otherwise. The old PIN
     * must be 4 or more, even when empty. New and confirm fields may be empty only in edit mode.
     * Examples: "12" fails everywhere; "" passes in edit mode and fails when setting a first PIN.
     */
    private boolean checkLength(EditText target) {
        if (target != null) {
            if (target.getText().length() < MIN_PIN_LENGTH) {
                if (isEdit && target == edtOldPIN) {
                    target.setError(getResources().getString(R.string.pin_too_short));
                    return false;
                } else if (target.getText().length() > 0) {
                    target.setError(getResources().getString(R.string.pin_too_short));
                    return false;
                } else if (!isEdit && target.getText().length() == 0) {
                    target.setError(getResources().getString(R.string.pin_too_short));
                    return false;
                } else {
                    target.setError(null);
                }
            } else {
                target.setError(null);
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable s) {
        Message msg = new Message();
        msg.what = VALIDATION;
        msg.obj = s;
        // Cancels any pending check, whatever field it was for, so only the last edit within the
        // delay is validated.
        handler.removeMessages(VALIDATION);
        handler.sendMessageDelayed(msg, SEARCH_TRIGGER_DELAY_IN_MS);
    }

    /**
     * Result codes: 0 saved or removed, 1 error, 2 old PIN wrong, 3 a save already in progress.
     */
    private class SavePINTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            Integer result = 1;

            // onPostExecute has no branch for 3, so a second save shows nothing.
            if (isSaving) {
                result = 3;
            } else {
                isSaving = true;
                // params[1] is read only in edit mode, since a first-PIN save passes one argument.
                if (isEdit && params[1] != null) {
                    try {
                        String encryptPIN = UserAccount.ccPIN(PINProtectionActivity.this);
                        boolean isPass = PIN.check(params[1], encryptPIN);
                        if (!isPass) {
                            return 2;
                        }
                    } catch (Exception e){
                        Timber.e("Check PIN error: " + e.toString());
                        // Returns the initial 1, reported as a save error.
                        return result;
                    }
                }

                // An empty new PIN clears the stored hash, which puts the next opening of this
                // screen out of edit mode.
                if (params[0].length() == 0) { // remove pin
                    UserAccount.setCreditCardPIN(PINProtectionActivity.this, "");
                    result = 0;
                } else {
                    // save pin
                    try {
                        String passwordHash = PIN.getSaltedHash(params[0]);
                        UserAccount.setCreditCardPIN(PINProtectionActivity.this, passwordHash);
                        result = 0;
                    } catch (Exception e) {
                        Timber.e("Save PIN error: " + e.toString());
                    }
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(Integer flag) {
            // Nothing is shown or finished once onDestroy has run.
            if (!notInScreen) {
                if (flag == 1) {
                    new AlertDialog.Builder(PINProtectionActivity.this)
                            .setTitle(R.string.err)
                            .setMessage(R.string.pin_not_save)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .show();
                    // Clearing the flag lets the user press Save again; on success the screen
                    // finishes instead.
                    isSaving = false;
                } else if (flag == 2) {
                    new AlertDialog.Builder(PINProtectionActivity.this)
                            .setTitle(R.string.err)
                            .setMessage(R.string.pin_not_correct)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .show();
                    isSaving = false;
                } else if (flag == 0){
                    // Success
                    finish();
                }
            }
        }

    }

}
