/*
 * Lets a rider pay for one trip, identified by the "trID" intent extra, either by a stored account
 * number or by a saved card token. The fare and tip fields reformat typed digits into two-decimal
 * amounts, and every edit recomputes the displayed total, which is also the amount sent. Paying
 * passes through a confirmation dialog, plus a background PIN check for cards when a PIN is
 * stored, then a GetVersionTask round trip whose response starts PayByAccountTask or
 * PayByCreditCardTask. On approval the booking is marked paid, the tip percentage is saved as the
 * next default and the screen closes. notInScreen keeps late callbacks from showing dialogs after
 * onDestroy.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.BaseActivity;
import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.UserConfig;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.mobilebooker.util.PIN;
import digital.dispatch.mobilebooker.util.Utilities;
import digital.dispatch.soaplibraryv2.requests.GetVersionRequest;
import digital.dispatch.soaplibraryv2.requests.PayByAccountRequest;
import digital.dispatch.soaplibraryv2.requests.PayByTokenRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.GetVersionResponse;
import digital.dispatch.soaplibraryv2.responses.PayByAccountResponse;
import digital.dispatch.soaplibraryv2.responses.PayByTokenResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The activity is its own spinner listener, so onItemSelected is where tipPercentage gets its
 * value.
 */
public class PaymentActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Shown when neither amount field is numeric. pay() compares the displayed total against this
     * exact text to refuse a zero payment.
     */
    private static String DEFAULT_TOTAL = "0.00";
    @Bind(R.id.rdg_payment_method)
    RadioGroup radioGroupPaymentMethod;
    @Bind(R.id.rdg_tip_type)
    RadioGroup radioGroupTipType;
    @Bind(R.id.rdb_account)
    RadioButton rbAccount;
    @Bind(R.id.rdb_credit_card)
    RadioButton rbCreditCard;
    @Bind(R.id.btn_payment_account_num)
    Button btnAccountNum;
    @Bind(R.id.ll_payment_credit_card_list)
    LinearLayout llCCList;
    @Bind(R.id.tv_cc_name)
    TextView tvCCName;
    @Bind(R.id.et_fare_amount)
    EditText etFareAmount;
    @Bind(R.id.rdb_tip_percentage)
    RadioButton rbPercentageTip;
    @Bind(R.id.rdb_tip_amount)
    RadioButton rbAmountTip;
    @Bind(R.id.sp_tip_percentage)
    Spinner spTipPercentage;
    @Bind(R.id.et_tip_amount)
    EditText etTipAmount;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    /**
     * Trip id text from the launching intent. It is parsed as an int to look up the local booking
     * and sent as-is as the job or trip id.
     */
    private String taxiRideID;
    private Context context;
    MBCreditCardDBHandling mCCDb;
    MBBookingJobDBHandling mBkDb;
    /**
     * The stored cards, in the same order as the labels in creditCardList, so one index (cardID)
     * addresses both. onResume fills both only when the store has at least one card.
     */
    private List<MBCreditCard> ccList;
    private ArrayList<String> creditCardList;
    /**
     * A fraction, not a percent: a spinner entry such as "15%" gives 0.15. Only onItemSelected
     * assigns it.
     */
    private BigDecimal tipPercentage;
    /**
     * paymentType holds the type_account or type_credit_card string and stays null until a payment
     * radio sets it. finalTipAmount is the tip text attached to the request, empty when there is
     * none.
     */
    private String paymentType, finalTipAmount;
    /**
     * Index of the chosen card in creditCardList and ccList; -1 until the user picks a card or the
     * method listener defaults one.
     */
    private int cardID = -1;
    /**
     * Index of the card whose id matches UserConfig.lastCreditCard, found in onResume; -1 when no
     * stored card matches.
     */
    private int lastUsedCardID = -1;
    private BroadcastReceiver bcReceiver;
    /**
     * onDestroy sets it true and onResume sets it false; every async callback checks it before
     * showing a dialog.
     */
    private boolean notInScreen;

    /**
     * Does nothing unless card payment is the current type. With no stored cards it offers
     * registration; otherwise it lists the labels and stores the tapped position as cardID.
     */
    @OnClick(R.id.ll_payment_credit_card_list)
    void OnCCNameClick() {
        if (paymentType.equalsIgnoreCase(getResources().getString(R.string.type_credit_card))) {
            if (creditCardList == null) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.err)
                        .setMessage(R.string.credit_card_not_yet_register)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .setNegativeButton(R.string.register, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(context, CreditCardInfoActivity.class);
                                startActivity(i);
                            }
                        })
                        .show();
            } else {
                final String[] ccNameList =
                        creditCardList.toArray(new String[creditCardList.size()]);

                new AlertDialog.Builder(this)
                        .setTitle(R.string.credit_card_list)
                        .setItems(ccNameList, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvCCName.setText(ccNameList[which]);
                                // which is the list position. It is valid for ccList too, because
                                // onResume fills both lists in the same loop.
                                cardID = which;
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Pay and cancel share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_pay})
    void btnOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                pay();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds views, opens the card and booking stores, reads the trip id, then wires the tip
     * controls and the payment-method radios. The method listener must be registered here, before
     * onResume checks a radio, because that check is what sets paymentType and the default card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ignores the rotation sensor, so turning the device does not change the layout
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setContentView(R.layout.page_payment);
        // Must follow setContentView so the @Bind fields resolve; every field access below depends
        // on it.
        ButterKnife.bind(this);

        context = this;
        mCCDb = MobileBookerApp.dbComponent().provideMBCreditCardDB();
        mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();


        ActionBar actionbar = (ActionBar) findViewById(R.id.payment_actionbar);
        actionbar.setTitle(R.string.payment);
        // The launching intent must carry a "trID" extra; without extras or that key this line
        // throws.
        taxiRideID = getIntent().getExtras().get("trID").toString();

        // Choosing a fixed tip enables its field, focuses it and opens the keyboard while
        // disabling the spinner. Choosing percentage does the reverse. Either way the total is
        // recomputed, because setTotalAmount reads which tip radio is checked.
        radioGroupTipType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rdb_tip_amount) {
                    etTipAmount.setEnabled(true);
                    etTipAmount.clearFocus();
                    etTipAmount.requestFocus();
                    spTipPercentage.setEnabled(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etTipAmount, 0);
                } else if (checkedId == R.id.rdb_tip_percentage) {
                    spTipPercentage.setEnabled(true);
                    etTipAmount.setEnabled(false);
                    etTipAmount.clearFocus();
                }

                setTotalAmount();
            }
        });
        // Entries come from tip_percentage_list. onItemSelected parses each entry as a number
        // followed by exactly one trailing character.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.tip_percentage_list, R.layout.selector_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipPercentage.setAdapter(adapter);
        spTipPercentage.setOnItemSelectedListener(this);
        int defaultTip = MBConfig.tipDefault();
        int selection;
        // A saved default from 0 to 10 is used directly as a spinner index. After a successful
        // payment it is saved as the tip fraction × 20.
        if (defaultTip <= 10 && defaultTip >= 0) {
            selection = defaultTip;
        } else {
            // map the configured percentage to a spinner index (5% steps), falling back when out of range
            if (MBConfig.tip1Btn() / 5 > getResources().getStringArray(R.array.tip_percentage_list).length - 1)
                selection = 3;
            else
                selection = Math.round(MBConfig.tip1Btn() / 5.0F);
        }
        // Example: with no usable saved default and tip1Btn() = 12, 12 / 5 = 2 passes the bound
        // check and Math.round(2.4) gives index 2. A value whose fifth exceeds the last index
        // falls back to index 3.
        spTipPercentage.setSelection(selection);
        // The total is computed first. Checking the percentage radio then fires the tip-type
        // listener, which disables the amount field and recomputes the total again.
        setTotalAmount();
        rbPercentageTip.setChecked(true);

        // Choosing account needs a stored account number. Without one, an error dialog offers
        // registration and the selection moves to credit card; with one, the number is shown on
        // the button and the card row is hidden.
        radioGroupPaymentMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdb_account) {

                    String accNum = UserAccount.accountNum(PaymentActivity.this);

                    if (accNum.equalsIgnoreCase("")) {
                        new AlertDialog.Builder(PaymentActivity.this)
                                .setTitle(R.string.err)
                                .setMessage(R.string.account_not_yet_register)
                                .setCancelable(false)
                                .setPositiveButton(R.string.positive_button, null)
                                .setNegativeButton(R.string.register, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(context, AccountInfoActivity.class);
                                        startActivity(i);
                                    }
                                })
                                .show();

                        // Checking the card radio re-enters this listener with rdb_credit_card, so
                        // paymentType ends up as the card type.
                        rbCreditCard.setChecked(true);
                    } else {
                        paymentType = getResources().getString(R.string.type_account);
                        btnAccountNum.setText(getResources().getString(R.string.account_number) + " " + accNum);
                        btnAccountNum.setVisibility(View.VISIBLE);
                        llCCList.setVisibility(View.GONE);
                    }

                } else if (checkedId == R.id.rdb_credit_card) {
                    // Card selection always sets paymentType and shows the card row, even when no
                    // card is stored; in that case only the registration prompt appears.
                    paymentType = getResources().getString(R.string.type_credit_card);
                    btnAccountNum.setVisibility(View.GONE);
                    llCCList.setVisibility(View.VISIBLE);

                    if (creditCardList == null) {
                        new AlertDialog.Builder(PaymentActivity.this)
                                .setTitle(R.string.err)
                                .setMessage(R.string.credit_card_not_yet_register)
                                .setCancelable(false)
                                .setPositiveButton(R.string.positive_button, null)
                                .setNegativeButton(R.string.register, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(context, CreditCardInfoActivity.class);
                                        startActivity(i);
                                    }
                                })
                                .show();
                    } else if (cardID == -1) {
                        if (lastUsedCardID != -1) {
                            tvCCName.setText(creditCardList.get(lastUsedCardID));
                            cardID = lastUsedCardID;
                        } else {
                            tvCCName.setText(creditCardList.get(0));
                            cardID = 0;
                        }
                    }
                }
            }
        });

        // Registered for the whole life of the activity and removed again in onDestroy.
        bcReceiver = CommonUtilities.getGenericReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver,
                new IntentFilter(CommonUtilities.gcmType.message.toString()));
    }

    /**
     * Runs on every return to the screen. It rebuilds the card labels from the database, so a card
     * registered from the prompt appears, then picks the default payment method, installs the
     * amount formatters and locks the fare if the booking already records a paid amount.
     */
    @Override
    protected void onResume() {
        super.onResume();

        CommonUtilities.checkLateTrip(this, -1);
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(ns);
        // Removes the notification posted under id 1.
        nMgr.cancel(1);

        if (mCCDb.getCreditCardCount() > 0) {
            ccList = mCCDb.getAllCreditCards();
            creditCardList = new ArrayList<>();

            mCCDb.printAllCreditCards();
            // lastUsedCardID takes creditCardList.size() before the add, which is the index this
            // card's label is about to get.
            for (MBCreditCard card : ccList) {
                if (card.getId() == UserConfig.lastCreditCard(this))
                    lastUsedCardID = creditCardList.size();
                // Label example: nickname "Work" and card number "1234" give "Work - ...1234"; an
                // empty nickname gives "...1234".
                if (card.getNickname().equalsIgnoreCase(""))
                    creditCardList.add("..." + card.getCardNumber());
                else
                    creditCardList.add(card.getNickname() + " - ..." + card.getCardNumber());
            }
        }

        // Card payment is preferred: when it is enabled and at least one card is stored, the card
        // radio is checked, which fires the method listener.
        if (!MBConfig.ccPayEnable()) {
            rbCreditCard.setVisibility(View.GONE);
        } else if (mCCDb.getCreditCardCount() > 0) {
            rbCreditCard.setChecked(true);
        }

        // A useAccountPassword() value of 3 hides the account option. Otherwise the account radio
        // is checked only if nothing has set paymentType yet, and without an account number its
        // listener moves the selection to card.
        if (MBConfig.useAccountPassword() == 3) {
            rbAccount.setVisibility(View.GONE);
        } else if (paymentType == null) {
            rbAccount.setChecked(true);
        }

        // Treats input as cents typed digit by digit: non-digits are stripped, the number is
        // divided by 100 and shown with two decimals. Typing 1, 2, 5 shows 0.01, 0.12, 1.25;
        // deleting the last character of 1.25 leaves "12", giving 0.12.
        TextWatcher fareWatcher = new TextWatcher() {
            DecimalFormat dec = new DecimalFormat("0.00");
            private String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // current holds the last text this watcher wrote, so seeing that same text again
                // means no reformat is needed.
                if (!s.toString().equals(current)) {
                    String cleanString = s.toString().replaceAll("[^\\d]", "");

                    double price = 0;
                    try {
                        // Empty input fails to parse and leaves price at 0, so clearing the field
                        // shows 0.00.
                        price = Double.parseDouble(cleanString);
                    } catch (NumberFormatException ignored) {
                    }
                    int shrink = 100;
                    // DecimalFormat uses the default locale's symbols, so the separator may be a
                    // comma. setTotalAmount and the request builders replace commas with dots.
                    String formated = dec.format((price / shrink));

                    current = formated;
                    // The watcher is detached while the text is replaced, so this setText does not
                    // re-enter onTextChanged.
                    etFareAmount.removeTextChangedListener(this);

                    // Results longer than 8 characters reset to 0.00. 99999.99 is the largest
                    // value kept; one more digit would give 999999.99, nine characters.
                    if (formated.length() <= 8) {
                        etFareAmount.setText(formated);
                        etFareAmount.setSelection(formated.length());

                    } else {
                        etFareAmount.setText("0.00");
                        // Index 4 is the end of "0.00".
                        etFareAmount.setSelection(4);
                    }

                    etFareAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit so the total tracks the fare.
                setTotalAmount();
            }
        };
        etFareAmount.addTextChangedListener(fareWatcher);

        // The same cents-style formatting as the fare field, applied to the fixed tip amount.
        etTipAmount.addTextChangedListener(new TextWatcher() {
            DecimalFormat dec = new DecimalFormat("0.00");
            private String current = "";


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    String cleanString = s.toString().replaceAll("[^\\d]", "");

                    double price = 0;
                    try {
                        price = Double.parseDouble(cleanString);
                    } catch (NumberFormatException ignored) {
                    }
                    int shrink = 100;
                    String formated = dec.format((price / shrink));

                    current = formated;
                    etTipAmount.removeTextChangedListener(this);

                    if (formated.length() <= 8) {
                        etTipAmount.setText(formated);
                        etTipAmount.setSelection(formated.length());

                    } else {
                        etTipAmount.setText("0.00");
                        etTipAmount.setSelection(4);
                    }

                    etTipAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotalAmount();
            }
        });

        notInScreen = false;
        // parseInt throws if the trip id is not an integer string.
        MBBooking paidBooking = mBkDb.getBookingJobByTripID(Integer.parseInt(taxiRideID));
        if (paidBooking != null) {
            if (!TextUtils.isEmpty(paidBooking.getPaidAmount())) {
                // Detaching the formatter keeps the stored amount from being reparsed as cents:
                // "12.5" would otherwise become 125 → 1.25.
                etFareAmount.removeTextChangedListener(fareWatcher);
                etFareAmount.setText(paidBooking.getPaidAmount());
                // An already-paid fare cannot be edited, but the tip still can.
                etFareAmount.setFocusable(false);
                etFareAmount.addTextChangedListener(fareWatcher);
            }
        }
    }

    /**
     * Marks the screen as gone so tasks still running skip their dialogs.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
        notInScreen = true;
        super.onDestroy();
    }

    /**
     * Total = fare + tip, shown rounded up to cents; also sets finalTipAmount for the payment
     * request. Example with a percentage tip: fare 10.01 at 0.15 gives tip 1.5015 → 1.51 and total
     * 11.5115 → 11.52.
     */
    private void setTotalAmount() {
        // The default is shown only when both fields are non-numeric; one numeric field is enough
        // to compute a total.
        if (!Utilities.isNumeric(etFareAmount.getText().toString()) && !Utilities.isNumeric(etTipAmount.getText().toString()))
            tvTotalAmount.setText(DEFAULT_TOTAL);
        else {

            BigDecimal enteredFare;
            BigDecimal totalFare;
            // An empty fare counts as zero, so a fixed tip alone still yields a total.
            if (etFareAmount.getText() != null && !etFareAmount.getText().toString().equalsIgnoreCase("")) {
                // Commas become dots because BigDecimal accepts only a dot as the decimal
                // separator.
                enteredFare = new BigDecimal(etFareAmount.getText().toString().replace(",", "."));
            } else {
                enteredFare = new BigDecimal("0.00");
            }

            if (rbPercentageTip.isChecked()) {
                Timber.e("enteredFare: " + enteredFare + "tipPercentage: " + tipPercentage);
                // Relies on onItemSelected having already set tipPercentage. Because the fare has
                // exactly two decimals, rounding the tip up matches the cents of the rounded-up
                // total.
                totalFare = enteredFare.add(enteredFare.multiply(tipPercentage));
                finalTipAmount = enteredFare.multiply(tipPercentage).setScale(2, RoundingMode.CEILING).toString();
            } else if (rbAmountTip.isChecked()) {
                if (Utilities.isNumeric(etTipAmount.getText().toString())) {
                    BigDecimal enteredTip = new BigDecimal(etTipAmount.getText().toString().replace(",", "."));
                    totalFare = enteredFare.add(enteredTip);
                    // The tip is sent as typed, not rounded; commas are swapped for dots only when
                    // the request is built.
                    finalTipAmount = etTipAmount.getText().toString();
                } else {
                    totalFare = enteredFare;
                    finalTipAmount = "";
                }
            } else {
                // With neither tip radio checked the total is 0.00, which pay() then refuses.
                totalFare = BigDecimal.valueOf(0.0);
                finalTipAmount = "";
            }
            tvTotalAmount.setText(totalFare.setScale(2, RoundingMode.CEILING).toString());
        }
    }

    /**
     * Refuses a displayed total of exactly "0.00", then confirms by payment type. Card payment
     * needs a chosen card and asks for the PIN when one is stored. Each confirmed path checks
     * connectivity and starts GetVersionTask with 1051 or 1052, and that task's response launches
     * the actual payment.
     */
    private void pay() {
        if (!tvTotalAmount.getText().toString().equalsIgnoreCase(DEFAULT_TOTAL)) {
            if (paymentType.equalsIgnoreCase(getResources().getString(R.string.type_credit_card))) {
                if (cardID >= 0) {
                    // A non-empty stored PIN switches to the PIN dialog; CheckPINTask then checks
                    // the typed PIN off the main thread.
                    if (!UserAccount.ccPIN(this).equalsIgnoreCase("")) {
                        String msg = getResources().getString(R.string.total_amount)
                                + tvTotalAmount.getText().toString() + "\n"
                                + getResources().getString(R.string.payment_cc_enter_pin);

                        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final EditText input = (EditText) li.inflate(
                                R.layout.layout_pin_edittext, null);

                        InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Forces the soft keyboard open for the PIN field the dialog is about to
                        // show.
                        v.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        new AlertDialog.Builder(this)
                                .setTitle(R.string.cc_pin)
                                .setMessage(msg)
                                .setView(input)
                                .setNegativeButton(R.string.negative_button, null)
                                .setPositiveButton(R.string.pay_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new CheckPINTask().execute(input.getText().toString());
                                    }
                                })
                                .show();
                    } else {
                        String msg = getResources().getString(R.string.total_amount)
                                + tvTotalAmount.getText().toString() + "\n"
                                + getResources().getString(R.string.payment_confirm_pay);

                        new AlertDialog.Builder(this)
                                .setTitle(R.string.payment)
                                .setMessage(msg)
                                .setNegativeButton(R.string.negative_button, null)
                                .setPositiveButton(R.string.pay_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (!MobileBookerApp.isInternetConnected()) {
                                            Toast.makeText(context, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                                        } else {
                                            // 1051 = credit card payment
                                            new GetVersionTask().execute(1051);
                                        }
                                    }
                                })
                                .show();
                    }
                } else {
                    // cardID stays -1 until a card is picked in OnCCNameClick or defaulted by the
                    // method listener.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.err)
                            .setMessage(R.string.credit_card_not_yet_chosen)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .show();
                }
            } else if (paymentType.equalsIgnoreCase(getResources().getString(R.string.type_account))) {
                // Account payment needs no PIN, only this confirmation.
                String msg = getResources().getString(R.string.total_amount)
                        + tvTotalAmount.getText().toString() + "\n"
                        + getResources().getString(R.string.payment_confirm_pay);

                new AlertDialog.Builder(this)
                        .setTitle(R.string.payment)
                        .setMessage(msg)
                        .setNegativeButton(R.string.negative_button, null)
                        .setPositiveButton(R.string.pay_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!MobileBookerApp.isInternetConnected()) {
                                    Toast.makeText(context, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                                } else {
                                    // 1052 = account payment
                                    new GetVersionTask().execute(1052);
                                }
                            }
                        })
                        .show();
            }
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.err)
                    .setMessage(R.string.payment_cannot_pay_zero)
                    .setCancelable(false)
                    .setPositiveButton(R.string.positive_button, null)
                    .show();
        }
    }

    /**
     * Drops the entry's last character and divides by 100: "15%" → 15 → 0.15. Division by 100
     * always terminates, so BigDecimal.divide needs no rounding mode here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Timber.e("onItemSelected");
        String[] percentList = getResources().getStringArray(R.array.tip_percentage_list);
        tipPercentage = BigDecimal.valueOf(Integer.parseInt(percentList[position].substring(0, percentList[position].length() - 1))).divide(BigDecimal.valueOf(100));
        Timber.e("tipPercentage: " + tipPercentage);
        setTotalAmount();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Shared rejection dialog that cannot be dismissed by back or outside taps; msgID is a string
     * resource.
     */
    private void notApproveAlert(int msgID) {
        new AlertDialog.Builder(PaymentActivity.this)
                .setTitle(R.string.payment_not_approve)
                .setMessage(msgID)
                .setCancelable(false)
                .setPositiveButton(R.string.positive_button, null)
                .show();
    }

    /**
     * Compares the typed PIN with the stored one in the background; any exception counts as a
     * failed check.
     */
    private class CheckPINTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            boolean isPass = false;

            try {
                isPass = PIN.check(params[0], UserAccount.ccPIN(PaymentActivity.this));
            } catch (Exception e) {
                Timber.e(e.toString());
            }

            return isPass;
        }

        @Override
        protected void onPostExecute(Boolean isPass) {
            // A correct PIN follows the same route as the confirmation without a PIN: a
            // connectivity check, then GetVersionTask for card payment.
            if (!notInScreen) {
                if (isPass) {
                    if (!MobileBookerApp.isInternetConnected()) {
                        Toast.makeText(context, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        new GetVersionTask().execute(1051);
                    }
                } else {
                    new AlertDialog.Builder(PaymentActivity.this)
                            .setTitle(R.string.err)
                            .setMessage(R.string.pin_not_correct)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .show();
                }
            }
        }
    }

    /**
     * Sends a token payment for ccList[cardID] with the displayed total and the trip id. The
     * request reports through the listener methods below, each of which closes the progress
     * dialog. This dialog does not call setCancelable(false), unlike the account task.
     */
    private class PayByCreditCardTask extends BaseAsyncTask<Void, Integer, Void> implements
            PayByTokenRequest.IPayByTokenResponseListener,
            Request.IRequestTimerListener {
        PayByTokenRequest pbtReq;

        Dialog progressDialog;

        protected void onPreExecute() {
            progressDialog = new Dialog(PaymentActivity.this);
            progressDialog.requestWindowFeature(1);
            Drawable d = new ColorDrawable(Color.BLACK);
            // A fully transparent background leaves only the custom_dialog content visible.
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                // Random sequence number from 0 to 255: Math.random() is below 1, so the product
                // stays below 256, and intValue truncates.
                Integer sequenceNum = Double.valueOf(Math.random() * 256).intValue();

                pbtReq = new PayByTokenRequest(this, this);
                pbtReq.setTaxiCompanyID(mConfigHelper.getCompId());
                pbtReq.setDeviceID(Installation.id(PaymentActivity.this));
                pbtReq.setSeqenceNum(sequenceNum.toString());
                pbtReq.setReqType("1");
                // cardID indexes ccList here, matching the label the user picked in
                // creditCardList.
                pbtReq.setToken(ccList.get(cardID).getToken());
                // The amount is the displayed total text, the same value the user confirmed.
                pbtReq.setAmount(tvTotalAmount.getText().toString());
                pbtReq.setJobID(taxiRideID);
                pbtReq.setCardNum(ccList.get(cardID).getCardNumber());
                pbtReq.setCardBrand(ccList.get(cardID).getCardBrand());
                // The tip is attached only when there is one; commas from locale formatting become
                // dots.
                if (!finalTipAmount.equalsIgnoreCase("")) {
                    pbtReq.setTip(finalTipAmount.replace(",", "."));
                }

                pbtReq.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());

            } catch (Exception e) {
                // An exception while building or sending is only logged.
                Timber.v(e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onResponseReady(PayByTokenResponse response) {
            progressDialog.dismiss();
            Timber.v("-------------------creadit card task respond ready--------------------");
            Timber.v(response.toString());

            // The card is remembered as last used even when the screen is gone, so the next
            // onResume preselects it.
            UserConfig.setLastCreditCard(PaymentActivity.this, ccList.get(cardID).getId());

            if (!notInScreen) {
                String msg = getResources().getString(R.string.payment_approve_line_1_1)
                        + tvTotalAmount.getText().toString() + " "
                        + getResources().getString(R.string.payment_approve_line_1_2) + "\n"
                        + getResources().getString(R.string.payment_cc_approve_line_2_card_num) + "\n"
                        + creditCardList.get(cardID) + "\n"
                        + getResources().getString(R.string.payment_cc_approve_line_3_auth_code) + " "
                        + response.GetAuthorizationCode();
                // The email line is added only when the response reports that an email was sent.
                if (response.GetEmailSent()) {
                    msg += "\n" + getResources().getString(R.string.payment_cc_approve_email_sent) + "\n"
                            + response.GetEmail();
                }
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.payment_approve)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The local booking is marked paid only after the user
                                // acknowledges the approval.
                                MBBooking pb = mBkDb.getBookingJobByTripID(Integer.parseInt(taxiRideID));
                                if (pb != null) {
                                    pb.setAlready_paid(1);
                                    Timber.v("paymeng activity: getAlreadyPaid, TRID, : " + pb.getAlready_paid() + ", " + taxiRideID + ", " + pb.getTaxiRideID());
                                    mBkDb.updateBookingJob(pb);
                                }
                                // Saves the tip as a spinner index: 0.15 × 20 = 3, which onCreate
                                // accepts because it lies in 0–10. In fixed-tip mode the
                                // percentage last selected in the spinner is saved.
                                BigDecimal selection = tipPercentage.multiply(new BigDecimal(20));
                                Timber.v("setting default tip percentage selection to: " + selection);
                                MBConfig.setTipDefault(selection.intValue());
                                finish();
                            }
                        })
                        .show();
            }
        }

        @Override
        public void onErrorResponse(PayByTokenResponse res) {
            progressDialog.dismiss();
            int repCode = res.GetResponseCode();
            String errCode = res.GetErrorCode();
            if (errCode.equalsIgnoreCase(""))
                errCode = "0";

            Timber.v("-------------------creadit card task on error--------------------");
            Timber.v(res.toString());

            if (!notInScreen) {
                if (errCode.equals("0")) {
                    // With error code "0", response codes outside the listed ones show no dialog.
                    if (repCode == 0 || repCode == 7 || repCode == 25) {
                        notApproveAlert(R.string.payment_cc_err_generic_unknown);
                    } else if (repCode == 12 || repCode == 23) {
                        notApproveAlert(R.string.payment_cc_err_duplicate);
                    } else if (repCode == 19) {
                        notApproveAlert(R.string.payment_cc_err_no_such_card);
                    } else if (repCode == 20 || repCode == 21 || repCode == 28) {
                        notApproveAlert(R.string.payment_cc_err_connection_tout);
                    } else if (repCode == 24) {
                        notApproveAlert(R.string.payment_cc_err_fraud_alert);
                    } else if (repCode == 22 || repCode == 26 || repCode == 27) {
                        notApproveAlert(R.string.payment_cc_err_server_config);
                    } else if (repCode == 29) {
                        notApproveAlert(R.string.payment_cc_err_card_invalid);
                    } else if (repCode == 30) {
                        notApproveAlert(R.string.payment_cc_err_unauthorized);
                    } else if (repCode == 31) {
                        notApproveAlert(R.string.payment_cc_err_limit);
                    }
                } else if (errCode.equalsIgnoreCase("13")) {
                    notApproveAlert(R.string.payment_cc_err_duplicate_from_pf);
                } else {
                    notApproveAlert(R.string.payment_cc_err_generic_unknown);
                }
            }


        }

        @Override
        public void onError() {
            progressDialog.dismiss();
            if (!notInScreen) {
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_response)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
            Timber.v("no response");
        }

        @Override
        public void onProgressUpdate(int progress) {
            // Progress is forwarded to the AsyncTask, and the dialog closes once it reaches 100.
            publishProgress(progress);
            if (progress >= 100) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Posts an account payment with the stored account number, the displayed total and the trip
     * id. Its progress dialog cannot be cancelled by the user.
     */
    private class PayByAccountTask extends BaseAsyncTask<Void, Integer, Void> implements
            PayByAccountRequest.IPayByAccountResponseListener,
            Request.IRequestTimerListener {

        PayByAccountRequest pbaReq;
        Dialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new Dialog(PaymentActivity.this);
            progressDialog.requestWindowFeature(
                    Window.FEATURE_NO_TITLE);
            Drawable d = new ColorDrawable(Color.BLACK);
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                pbaReq = new PayByAccountRequest(this, this);
                pbaReq.setTaxiCompanyID(mConfigHelper.getCompId());
                pbaReq.setDeviceID(Installation.id(PaymentActivity.this));
                pbaReq.setTotalAmount(tvTotalAmount.getText().toString());
                pbaReq.setTRID(taxiRideID);
                // The account number is read again at send time, not taken from the button label.
                pbaReq.setAccountCode(UserAccount.accountNum(PaymentActivity.this));
                if (!finalTipAmount.equalsIgnoreCase("")) {
                    pbaReq.setTip(finalTipAmount.replace(",", "."));
                }

                pbaReq.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());

            } catch (Exception e) {
                Timber.v(e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onResponseReady(PayByAccountResponse response) {
            progressDialog.dismiss();
            if (!notInScreen) {
                String msg = getResources().getString(R.string.payment_approve_line_1_1)
                        + tvTotalAmount.getText().toString() + " "
                        + getResources().getString(R.string.payment_approve_line_1_2) + "\n"
                        + getResources().getString(R.string.payment_account_approve_line_2_acc_num) + " "
                        + UserAccount.accountNum(PaymentActivity.this);
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.payment_approve)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MBBooking pb = mBkDb.getBookingJobByTripID(Integer.parseInt(taxiRideID));
                                if (pb != null) {
                                    pb.setAlready_paid(1);
                                    mBkDb.updateBookingJob(pb);
                                }
                                // Same tip-default rule as the card task: the fraction × 20, cut
                                // to an int.
                                BigDecimal selection = tipPercentage.multiply(new BigDecimal(20));
                                Timber.v("setting default tip percentage selection to: " + selection);
                                MBConfig.setTipDefault(selection.intValue());

                                finish();
                            }
                        })
                        .show();
            }
        }

        @Override
        public void onErrorResponse(PayByAccountResponse res) {
            progressDialog.dismiss();
            // Several cases fall through. 1, 2 and 4 log and reach 99, whose break leads to the
            // server-configuration alert below. 3 reaches 8, 36/43/44 reach 48, and 40/41 reach
            // 42, so each group shares its last case's alert. Cases that show their own alert
            // return to skip that fallback.
            int repCode = res.getErrCode();
            if (!notInScreen) {
                switch (repCode) {
                    case 1:
                        Timber.e("accPayment - invalid system ID/password");
                    case 2:
                        Timber.e("accPayment - Invalid <deviceID>");
                    case 4:
                        Timber.e("accPayment - invalid company id");
                    case 99:
                        Timber.e("accPayment - default");
                        break;
                    case 3:
                        Timber.e("accPayment - No matched trip found");
                    case 8:
                        notApproveAlert(R.string.payment_acc_err_invalid_trip_id);
                        Timber.e("accPayment - Invalid <taxi_ride_id>");
                        return;
                    case 9:
                        notApproveAlert(R.string.payment_acc_err_invalid_amount);
                        return;
                    case 10:
                        notApproveAlert(R.string.payment_acc_err_invalid_tip);
                        return;
                    case 13:
                        notApproveAlert(R.string.payment_cc_err_duplicate_from_pf);
                        return;
                    case 23:
                        notApproveAlert(R.string.payment_acc_err_invalid_acc_num);
                        return;
                    case 36:
                        Timber.e("accPayment - Account inactive");
                    case 43:
                        Timber.e("accPayment - Account expired");
                    case 44:
                        Timber.e("accPayment - Account closed");
                    case 48:
                        notApproveAlert(R.string.payment_acc_err_inactive);
                        Timber.e("accPayment - Account disabled");
                        return;
                    case 38:
                        notApproveAlert(R.string.payment_acc_err_duplicate);
                        return;
                    case 39:
                        notApproveAlert(R.string.payment_acc_err_not_authorized);
                        return;
                    case 40:
                        Timber.e("accPayment - Cash Account");
                    case 41:
                        Timber.e("accPayment - Credit Card Account");
                    case 42:
                        notApproveAlert(R.string.payment_acc_err_incorrect_type);
                        Timber.e("accPayment - Prepaid Account");
                        return;
                    case 45:
                        notApproveAlert(R.string.payment_acc_err_suspended);
                        return;
                    case 46:
                        notApproveAlert(R.string.payment_acc_err_max_trip_reach);
                        return;
                    case 47:
                        notApproveAlert(R.string.payment_acc_err_over_limit);
                        return;
                    case 49:
                        notApproveAlert(R.string.payment_acc_err_no_funds);
                        return;
                    case 50:
                        notApproveAlert(R.string.payment_acc_err_invalid_state);
                        return;
                    default:
                        break;
                }
                // Reached for the break cases and for any unlisted code.
                notApproveAlert(R.string.payment_acc_err_server_config);
            }
        }

        @Override
        public void onError() {
            progressDialog.dismiss();
            if (!notInScreen) {
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_response)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
            Timber.v("no response");
        }

        @Override
        public void onProgressUpdate(int progress) {
            publishProgress(progress);
            if (progress >= 100) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Sends a version request before every payment. On a response it starts the payment task
     * chosen by the code passed to execute: 1052 for account, 1051 for card. Its int paymentType
     * field hides the activity's String field of the same name inside this class.
     */
    private class GetVersionTask extends BaseAsyncTask<Integer, Integer, Void> implements
            GetVersionRequest.IGetVersionResponseListener,
            Request.IRequestTimerListener {

        GetVersionRequest gaReq;
        Dialog progressDialog;
        int paymentType;
        /**
         * Set when the user cancels the progress dialog, so a response arriving later starts no
         * payment.
         */
        boolean isCancelled = false;

        @Override
        protected void onPreExecute() {
            progressDialog = new Dialog(PaymentActivity.this);
            progressDialog.requestWindowFeature(
                    Window.FEATURE_NO_TITLE);
            Drawable d = new ColorDrawable(Color.BLACK);
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.setCancelable(false);
            DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    // gaReq is assigned in doInBackground; a cancel before then only dismisses the
                    // dialog and leaves isCancelled false.
                    if (null != gaReq) {
                        isCancelled = true;
                        gaReq.cancelProgress();

                    }
                }
            };
            progressDialog.setOnCancelListener(cancelListener);
            // Touching outside the dialog cancels it and runs cancelListener above.
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Integer... params) {
            try {
                paymentType = params[0];
                gaReq = new GetVersionRequest(this, this);
                gaReq.sendRequest(MBDefinition.NAME_SPACE, mConfigHelper.getUrl());

            } catch (Exception e) {
                Timber.v(e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onResponseReady(GetVersionResponse response) {
            progressDialog.dismiss();

            if (!isCancelled) {
                if (paymentType == 1052) {
                    new PayByAccountTask().execute();
                } else if (paymentType == 1051) {
                    new PayByCreditCardTask().execute();
                } else {
                    Timber.e("Should not come to here");
                }
            }
        }

        @Override
        public void onErrorResponse(String res) {
            progressDialog.dismiss();
            if (!notInScreen) {
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_response)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
        }

        @Override
        public void onError() {
            progressDialog.dismiss();
            if (!notInScreen) {
                new AlertDialog.Builder(PaymentActivity.this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_response)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            }
            Timber.v("no response");
        }

        @Override
        public void onProgressUpdate(int progress) {
            // Progress is forwarded to the AsyncTask, and the dialog closes once it reaches 100.
            publishProgress(progress);
            if (progress >= 100) {
                progressDialog.dismiss();
            }
        }
    }
}
