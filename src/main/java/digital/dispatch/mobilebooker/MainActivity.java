/*
 * Hosts a three-tab shell (new booking, tracking, settings), swaps the tab fragments inside
 * R.id.simple_fragment, and keeps the device registered with the dispatch server through GCM and a
 * RegDevRequest. onCreate injects dependencies, binds views, picks the booking or settings
 * fragment from the REGISTER_DONE preference and fetches parameters. onStart registers the local
 * GCM receiver and either registers the device or asks GCM for an id; onStop removes both the
 * receiver and the login checker. A successful registration sets isLogin, records the login time
 * and starts loginChecker, while failures show one alert at a time. mCurrentTab and
 * mBackStackStatus together track the visible tab and how far the back stack reaches above
 * booking, and both are saved and restored across recreation.
 */
package digital.dispatch.mobilebooker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gcm.GCMRegistrar;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.booking.BookingFragment;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.tracking.TrackingFragment;
import digital.dispatch.mobilebooker.ui.payment.CreditCardListActivity;
import digital.dispatch.mobilebooker.ui.payment.PaymentActivity;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.mobilebooker.util.Utilities;
import digital.dispatch.soaplibraryv2.requests.GetMBParamRequest;
import digital.dispatch.soaplibraryv2.requests.RegDevRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.GetMBParamResponse;
import digital.dispatch.soaplibraryv2.responses.RegDevResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the RegDevRequest callbacks itself, so registerDevice passes this as both the
 * response and the timer listener.
 */
public class MainActivity extends FragmentActivity implements
        RegDevRequest.IRegDevResponseListener, Request.IRequestTimerListener {

    // region Fields
    // -----------------------------------------------------------------------------------

    private final Handler handler = new Handler();

    /**
     * Holds the booking id that enableSwitchToBooking stores when the back stack is one level
     * deep, next to the flag that isSwitchToBooking reads.
     */
    public int mBookID = 0;

    /**
     * One receiver serves all six GCM actions registered in registerGCMListners; onReceive checks
     * eID first, then compares the intent with a bare Intent of each action through filterEquals.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.v("GCM intent received");

            // Lets the GCM notice show over the lock screen and wake the display; the flags are
            // added to this window on every broadcast received.
            MainActivity.this.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

            String newMessage = intent.getExtras().getString("message");
            // -1 marks a missing notification id, and the dialog button below cancels only real
            // ids.
            final int gcmID = intent.getIntExtra("gcmID", -1);

            // if this is payment request
            if (intent.getStringExtra("eID")
                    .equalsIgnoreCase("97")) {
                // The tID extra is forwarded under the key trID; FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work from the receiver's context, which need not be an activity.
                String tID = intent.getStringExtra("tID");

                Intent i = new Intent(context, PaymentActivity.class);
                i.putExtra("trID", tID);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.register.toString()))) {
                // found GCM_ID
                String temp = GCMRegistrar.getRegistrationId(MobileBookerApp
                        .getContext());
                // Logs only the first 20 characters, so substring expects an id at least that
                // long.
                Timber.v("GCM Registered: " + temp.substring(0, 20) + "...");

                // recheck the register status
                registerDevice();
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.unregister.toString()))) {
                Timber.v("GCM Unregistered");
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.message.toString()))) {
                Timber.v("GCM message - " + newMessage);
                if (newMessage != null) {
                    // checkLateTrip gets the notification id first, and the generic dialog appears
                    // only when it returns false.
                    if (!CommonUtilities.checkLateTrip(MainActivity.this,
                            gcmID)) {

                        // The dialog cannot be cancelled, so the positive button is the only way
                        // out, and it also clears the matching status bar notification.
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle(R.string.gcm)
                                .setMessage(newMessage)
                                .setCancelable(false)
                                .setPositiveButton(
                                        R.string.positive_button,
                                        (dialog, which) -> {
                                            // cancel the notification
                                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                            if (gcmID != -1)
                                                notificationManager
                                                        .cancel(gcmID);
                                        }).show();
                    }
                }
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.deletedMsg.toString()))) {
                Timber.v("GCM Deleted Msg");
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.error.toString()))) {
                Timber.v("GCM Error");
            } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.recoverableError.toString())))
                Timber.v("GCM Recoverable Error");
        }
    };

    // a login stays valid for 2 hours, after that it is renewed
    public Runnable loginChecker = new Runnable() {
        @Override
        public void run() {
            Timber.d("loginChecker, checking time elapsed since last login...");
            // A stored time of 0 means no login yet; the checker then stops rescheduling itself
            // until onResponseReady calls scheduleLoginChecker.
            long lastLoginTimeStamp = UserConfig.lastLoginTime(MainActivity.this);
            if (lastLoginTimeStamp == 0)
                Timber.d("never logged in, wait for first time manual login");
            else {
                long currentTimeStamp = System.currentTimeMillis();
                long timeElapsed = currentTimeStamp - lastLoginTimeStamp;
                Timber.v("last login: " + lastLoginTimeStamp + ", current time: " + currentTimeStamp);
                // The window is two hours, and a negative elapsed time counts as expired. Example:
                // a login 30 minutes ago gives 7,200,000 - 1,800,000 = 5,400,000 ms until the next
                // check.
                if (timeElapsed <= DateUtils.HOUR_IN_MILLIS * 2 && timeElapsed >= 0) {
                    long nextLogin = DateUtils.HOUR_IN_MILLIS * 2 - (currentTimeStamp
                            - lastLoginTimeStamp);
                    Timber.v("last login still valid, next login scheduled at: " + nextLogin);
                    handler.postDelayed(loginChecker, nextLogin);
                } else {
                    Timber.v("last login expired, login now");
                    // When expired, asks GCM to register again and re-arms the check for a full
                    // two hours; the receiver's register branch calls registerDevice when that
                    // broadcast arrives.
                    GCMRegistrar.register(getApplicationContext(), mConfigHelper.getSenderId());
                    handler.postDelayed(loginChecker, DateUtils.HOUR_IN_MILLIS * 2);
                }
            }
        }
    };

    /**
     * Cleared in onPause and set again in onResume; the error callbacks show alerts only while it
     * is true.
     */
    public boolean isForeGround = true; // is this activity foreground.
    // set default value as true, on the safe side

    @Inject DatabaseHandler mDataHandler;
    /**
     * Injected in onCreate; checkPaymentRegistered still null-checks this credit card handler
     * before use.
     */
    @Inject MBCreditCardDBHandling mMBCreditCardDBHandling;

    /**
     * Taken from the app component in onCreate; supplies the sender id, protocol, URL and company
     * id for GCM and the SOAP requests, so it must be set before any of them runs.
     */
    ConfigHelper mConfigHelper;

    /**
     * switchTab uses WhiteSmoke as the text color of the selected tab and Gray for the others.
     */
    @BindColor(R.color.WhiteSmoke)
    int colorWhiteSmoke;

    @BindColor(R.color.Gray)
    int colorGray;

    @Bind(R.id.btn_new_booking)
    Button btnNewBooking;

    @Bind(R.id.btn_track_booking)
    Button btnTrack;

    @Bind(R.id.btn_setting)
    Button btnSetting;

    /**
     * Prefix of the per-version preference key in isNewVersion.
     */
    @BindString(R.string.version)
    String strVersion;

    /**
     * Counts pushes made while on the booking tab, from 0 up to 2. backStackPush raises it,
     * backStackPop lowers it, and switchToBookView, switchToTrackingView and enableSwitchToBooking
     * branch on it.
     */
    private int mBackStackStatus = 0;

    /**
     * Holds "book", "track" or "setting"; it stays null until onCreate or a restore picks a tab,
     * and while null tabPressedAction skips all its checks.
     */
    private String mCurrentTab = null; // null at the beginning

    /**
     * Set true by a successful RegDevRequest and false by either error callback; read through
     * checkIsLogin.
     */
    private boolean isLogin = false;

    /**
     * Keeps only one error dialog on screen: set when an error alert opens and reset by
     * alertOffListener.
     */
    private boolean haveAlert = false; // if alert is open

    /**
     * One-shot flag set by enableSwitchToTracking and read-and-cleared by isSwitchToTracking or
     * cleared by switchToTrackingView.
     */
    private boolean mSwitchToTracking = false; // flag for switch to tracking
    // from booking if ture then
    // switch to tracking

    private boolean mSwitchToBooking = false; // only allow switch to booking if
    // at first level

    private boolean noParamRes = false;


    /**
     * Shared OK handler for the error dialogs: if the parameter fetch failed and MBConfig still
     * reports baseRate -1 it backs out through onBackPressed, then allows the next alert.
     */
    private DialogInterface.OnClickListener alertOffListener = (dialog, which) -> {
        if (noParamRes && MBConfig.baseRate() == -1)
            onBackPressed();

        haveAlert = false;
    };


    //endregion

    //region Life Cycle
    // -----------------------------------------------------------------------------------


    @OnClick({R.id.btn_new_booking, R.id.btn_track_booking, R.id.btn_setting})
    void tabOnClick(View v) {
        // Each button maps to the tab name that tabPressedAction, switchTab and addFragmentToStack
        // compare against.
        switch (v.getId()) {
            case R.id.btn_new_booking:
                tabPressedAction("book");
                break;
            case R.id.btn_track_booking:
                tabPressedAction("track");
                break;
            case R.id.btn_setting:
                tabPressedAction("setting");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");

        // inject the lifecycle scoped dependencies
        MobileBookerApp.dbComponent().inject(this);

        // Must come before any GCM register call, since those read the sender id from it.
        mConfigHelper = MobileBookerApp.component().configHelper();

        // Starts at 0, so getQueryServerInterval reports its ten-minute default until
        // setQueryServerTime runs.
        this.resetQueryServerTime();

        setContentView(R.layout.page_main);
        // Must follow setContentView, because the binder looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);

        // Make sure the device has the proper dependencies.
        GCMRegistrar.checkDevice(this);

        // Make sure the manifest was properly set.
        GCMRegistrar.checkManifest(this);

        // REGISTER_DONE in the mobile_booker preferences marks a verified user; without it the
        // user starts on settings, with a toast if name and phone are already entered.
        SharedPreferences sharedPref = getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
        boolean alreadyVerify = sharedPref.getBoolean("REGISTER_DONE", false);

        // On recreation the fragment manager restores the fragments and onRestoreInstanceState
        // restyles the tabs, so fragments are added only on a fresh start.
        if (savedInstanceState == null) {
            if (alreadyVerify) {
                // The fixed tags new_booking and settings are what addFragmentToStack and
                // getSettingFragment look up later.
                Fragment newFragment = BookingFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.simple_fragment, newFragment, "new_booking").commit();

                switchTab("book");
                mCurrentTab = "book";
            } else {
                if (isUserAccountSet())
                    Toast.makeText(this, getString(R.string.need_to_verify_before_book), Toast.LENGTH_LONG).show();
                Fragment newFragment = SettingFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.simple_fragment, newFragment, "settings").commit();

                switchTab("setting");
                mCurrentTab = "setting";
            }
        }

        // getParam stamps the check time, so the checkParamTime call in the following onStart
        // usually finds it fresh and skips the fetch.
        getParam();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("onStart");

        // Fetches again only when the last check is older than the get_param_time interval.
        checkParamTime();

        // Registered here and removed in onStop, so GCM broadcasts are handled only while the
        // activity is started.
        registerGCMListners();

        // Get GCM registration id
        final String regId = Utilities.getGCMId();

        // Check if regid already presents
        if (regId != null && !regId.isEmpty()) {
            Timber.v("already have GCM ID: " + regId + ", checking register status...");
            // check the register status
            registerDevice();
        } else
            // Device is not registered yet
        {
            Timber.v("first time user - registering GCM ID...");
            // Once the id arrives, the receiver's register branch calls registerDevice.
            GCMRegistrar.register(this, mConfigHelper.getSenderId());
        }

        new SimpleEula(this).show();
    }

    /**
     * Registers one receiver under six filters, one per gcmType action; unregisterReceiver in
     * onStop removes all six at once.
     */
    private void registerGCMListners() {
        // setup broadcast message listener for GCM service
        LocalBroadcastManager locBCManager = LocalBroadcastManager.getInstance(this);
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.deletedMsg.toString()));
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.message.toString()));
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.register.toString()));
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.unregister.toString()));
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.recoverableError.toString()));
        locBCManager.registerReceiver(mHandleMessageReceiver, new IntentFilter(
                CommonUtilities.gcmType.error.toString()));
    }

    /**
     * Drops any pending run and checks right away, so at most one loginChecker stays queued on the
     * handler.
     */
    public void scheduleLoginChecker() {
        handler.removeCallbacks(loginChecker);
        loginChecker.run();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("onStop");

        // remove login checker
        handler.removeCallbacks(loginChecker);

        // Unregister broadcast intent from GCM service
        if (LocalBroadcastManager.getInstance(this) != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isForeGround starts true, so the first resume skips this; later resumes after a pause
        // check for late trips with no notification id.
        if (!isForeGround) {
            Timber.d("onResume, isLogin: " + isLogin);
            isForeGround = true;

            // check and make sure have no late trips
            CommonUtilities.checkLateTrip(this, -1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isForeGround = false;
        Timber.d("onPause, isLogin: " + isLogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Timber.v("MainAct:onDestroy");

        GCMRegistrar.onDestroy(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // Back goes through backStackPop so the tab styling and the counter stay in step with the
        // fragment back stack.
        backStackPop();
    }

    private void checkParamTime() {
        // get_param_time is a string resource holding a millisecond interval; Long.parseLong
        // throws if it is not numeric.
        long paramTime = Long.parseLong(getResources().getString(R.string.get_param_time));
        long lastCheckParam = UserConfig.lastCheckParamTime(this);


        // The last check counts as fresh if it lies within the past paramTime ms and not in the
        // future. Example: paramTime 3,600,000 and a check 1,000,000 ms ago logs a wait of
        // 2,600,000 ms and skips the fetch.
        if (lastCheckParam >= (System.currentTimeMillis() - paramTime)
                && lastCheckParam <= System.currentTimeMillis()) {
            Timber.v("getParam later: " + (paramTime - System.currentTimeMillis() + lastCheckParam));
        } else {
            getParam();
            Timber.v("getParam now");
        }
    }

    /**
     * True when no card is needed (an account number is set and useAccountPassword is not 3), or
     * when cards are stored and card payment is enabled; false otherwise.
     */
    private boolean checkPaymentRegistered() {
        if (UserAccount.accountNum(this).equalsIgnoreCase("") ||
                MBConfig.useAccountPassword() == 3) {
            if (mMBCreditCardDBHandling != null &&
                    mMBCreditCardDBHandling.getAllCreditCards().size() > 0
                    && MBConfig.ccPayEnable()) {
                // already has credit cards registered
                return true;
            }
        } else {
            // no credit cards needed to be registered
            return true;
        }

        return false;
    }

    //endregion

    //region Network
    // -----------------------------------------------------------------------------------

    @SuppressLint("NewApi")
    private void getParam() {
        // The request runs on the thread pool only when online, but the check time is stamped
        // either way, so after an offline attempt checkParamTime waits a full interval before
        // trying again.
        if (MobileBookerApp.isInternetConnected()) {
            new GetMBParamTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        UserConfig.setLastCheckParam(this, System.currentTimeMillis());
    }

    /**
     * Sends a RegDevRequest only when a GCM id exists, name and phone are set and REGISTER_DONE is
     * true. With no GCM id it asks GCM for one instead; in every other case it returns without a
     * callback.
     */
    @SuppressWarnings("deprecation")
    public void registerDevice() {
        Timber.d("registering device...");

        String gcmId = Utilities.getGCMId();

        if (Utilities.checkStringIsEmpty(gcmId)) {
            Timber.v("no GCM ID yet!! Abort register device");
            // register for new GCM ID
            GCMRegistrar.register(this, mConfigHelper.getSenderId());
        } else {
            // The activity is both listeners, so the result comes back through onResponseReady,
            // onErrorResponse or onError below.
            RegDevRequest rdReq = new RegDevRequest(this, this);

            SharedPreferences sharedPref = getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
            boolean alreadyVerify = sharedPref.getBoolean("REGISTER_DONE", false);
            boolean userAccountSet = isUserAccountSet();

            // substring(0, 20) expects a GCM id of at least 20 characters.
            Timber.d("userAccountSet: " + userAccountSet + ", GCMId: " + gcmId.substring(0, 20)
                    + "..., alreadyVerify: " + alreadyVerify);

            if (userAccountSet) {
                if (!Utilities.checkStringIsEmpty(gcmId)) { //gcm id exist

                    if (alreadyVerify) {
                        // Stays empty, and is sent empty, if the package lookup throws.
                        String versionName = "";
                        try {
                            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            Timber.e(e.toString());
                        }

                        Toast.makeText(getApplicationContext(), R.string.reg_device_start,
                                Toast.LENGTH_SHORT).show();

                        rdReq.setToken(gcmId);
                        rdReq.setPhoneNum(UserAccount.phoneNum(getApplicationContext()));
                        rdReq.setName(UserAccount.userName(getApplicationContext()));

                        // Only German and French get their own locale; every other language is
                        // sent as en-US.
                        if (Locale.getDefault().getLanguage().compareToIgnoreCase("de") == 0)
                            rdReq.setLocale("de-DE");
                        else if (Locale.getDefault().getLanguage().compareToIgnoreCase("fr") == 0)
                            rdReq.setLocale("fr-FR");
                        else
                            rdReq.setLocale("en-US");

                        rdReq.setVersion(versionName);
                        rdReq.setProtocol(mConfigHelper.getProtocol());

                        rdReq.setHardwareID(Installation.id(this));
                        rdReq.settype("Android " + Build.VERSION.RELEASE);

                        // This request never asks for SMS verification.
                        rdReq.setSmsverify("N");

                        // When offline only the toast appears and no callback follows, so isLogin
                        // keeps its previous value.
                        if (!MobileBookerApp.isInternetConnected())
                            Toast.makeText(this, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                        else {
                            Timber.d("sending RegDevRequest");
                            rdReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region GCM
    // -----------------------------------------------------------------------------------

    @SuppressWarnings("deprecation")
    private boolean isNewVersion() {
        // Returns true once per version name: the first call stores false under strVersion +
        // versionName in the default preferences, and a missing key reads as true.
        String versionName = "";
        try {
            PackageInfo versionInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_ACTIVITIES);
            // getting version name
            versionName = versionInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // getting boolean value for that version
        String versionKey = strVersion + versionName;
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        boolean isNewVersion = prefs.getBoolean(versionKey, true);

        if (isNewVersion) {
            Timber.d("this is new version: " + versionName);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(versionKey, false);
            editor.apply();
        } else
            Timber.d("this is old version: " + versionName);
        return isNewVersion;
    }

    /**
     * Success path of registerDevice: marks the user logged in, returns to booking if nothing is
     * stacked, stamps the login time and restarts the two-hour checker.
     */
    @Override
    public void onResponseReady(RegDevResponse response) {
        isLogin = true;
        switchToBookView();

        Toast.makeText(getApplicationContext(), R.string.reg_device_success,
                Toast.LENGTH_SHORT).show();

        UserConfig.setLastLogin(this, System.currentTimeMillis());
        scheduleLoginChecker();

        // Cleared right away, so only the first successful login after install counts as first.
        boolean isFirstTimeLogin = UserConfig.isFirstTimeLogin(this);
        if (isFirstTimeLogin) {
            Timber.d("is first time after install");
            UserConfig.setFirstTimeLogin(this, false);
        }

        // Called before the condition so the version key is marked seen even when no prompt
        // follows.
        boolean isNewVersion = isNewVersion();

        // Card registration is offered after a first login or a new version, and only when card
        // payment is enabled and checkPaymentRegistered finds nothing registered.
        if ((isFirstTimeLogin || isNewVersion) && MBConfig.ccPayEnable() &&
                !checkPaymentRegistered()) {
            final MainActivity activity = this;
            new AlertDialog.Builder(this).setTitle(R.string.payment)
                    .setMessage(R.string.ask_register_cc).setCancelable(false)
                    .setPositiveButton(R.string.cancel_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Intent creditCardListIntent = new Intent(activity, CreditCardListActivity.class);
                            startActivity(creditCardListIntent);
                        }
                    }).setNegativeButton(R.string.cancel_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // do nothing
                }
            }).show();
        }
    }

    /**
     * Alerts only in the foreground, after a tab is chosen, off the tracking tab and with no other
     * alert open; otherwise the error is only logged.
     */
    @Override
    public void onErrorResponse(ResponseWrapper rWrapper) {
        Timber.v("RegDev: ResponseError - " + rWrapper.getErrorString());
        isLogin = false;
        if (isForeGround && mCurrentTab != null
                && !mCurrentTab.equalsIgnoreCase("track") && !haveAlert) {
            haveAlert = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.err_error_response)
                    .setMessage(R.string.err_msg_reg_device)
                    .setCancelable(false)
                    .setPositiveButton(R.string.positive_button, alertOffListener)
                    .show();
        }
    }

    /**
     * Same gating as onErrorResponse; checkConnection picks the no-response or the no-internet
     * message.
     */
    @Override
    public void onError() {
        Timber.v("RegDev: Error");
        isLogin = false;
        if (isForeGround && mCurrentTab != null
                && !mCurrentTab.equalsIgnoreCase("track") && !haveAlert) {
            haveAlert = true;
            if (checkConnection()) // check connectivity
                new AlertDialog.Builder(this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_response)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, alertOffListener)
                        .show();
            else
                new AlertDialog.Builder(this)
                        .setTitle(R.string.err_no_response_error)
                        .setMessage(R.string.err_msg_no_internet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, alertOffListener)
                        .show();
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    //endregion

    //region User
    // -----------------------------------------------------------------------------------


    public boolean checkIsLogin() {
        return isLogin;
    }

    /**
     * Both the phone number and the user name must be non-empty; onCreate, registerDevice and
     * tabPressedAction rely on this.
     */
    public boolean isUserAccountSet() {
        String phoneNum = UserAccount.phoneNum(getApplicationContext());
        String userName = UserAccount.userName(getApplicationContext());

        return (!Utilities.checkStringIsEmpty(phoneNum) && !Utilities
                .checkStringIsEmpty(userName));
    }

    /**
     * Looks only at the active network; no active network counts as disconnected.
     */
    public boolean checkConnection() {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conMan.getActiveNetworkInfo();

        return (ni != null && ni.isConnected());
    }

    //endregion

    //region Main UI

    public void tabPressedAction(String tab) {
        // Leaving settings is blocked until REGISTER_DONE is set; the alert text depends on
        // REGISTER_WAITING and then on whether name and phone are set. Any other change goes to
        // addFragmentToStack, and pressing the current tab does nothing.
        SharedPreferences sharedPref = getSharedPreferences("mobile_booker",
                Context.MODE_PRIVATE);
        boolean alreadyVerify = sharedPref.getBoolean("REGISTER_DONE",
                false);
        boolean waitingVerify = sharedPref.getBoolean("REGISTER_WAITING",
                false);

        if (mCurrentTab != null) { // not the application is loading.
            if (!mCurrentTab.equalsIgnoreCase(tab)) { // not the same tab
                if (mCurrentTab.equalsIgnoreCase("setting") && !alreadyVerify) {
                    if (waitingVerify) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.setup)
                                .setMessage(
                                        R.string.setting_instruction_verify)
                                .setCancelable(false)
                                .setPositiveButton(R.string.positive_button,
                                        null).show();
                    } else {
                        if (isUserAccountSet())
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.setup)
                                    .setMessage(
                                            R.string.setting_verify_instruction)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.positive_button,
                                            null).show();
                        else
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.setup)
                                    .setMessage(
                                            R.string.setting_instruction)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.positive_button,
                                            null).show();
                    }
                } else {
                    addFragmentToStack(tab);
                }
            }
        } else {
            // the application is loading.
            addFragmentToStack(tab);
        }
    }

    /**
     * Each branch sets the background, top icon and text color of all three buttons, so no earlier
     * selection remains; any value other than track or book gets the settings styling.
     */
    private void switchTab(String type) {
        if (type.equalsIgnoreCase("track")) {
            btnTrack.setBackgroundResource(R.drawable.menu_tab_selected);
            btnNewBooking.setBackgroundResource(android.R.color.transparent);
            btnSetting.setBackgroundResource(android.R.color.transparent);

            btnTrack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.trackbooking_tab_selected, 0, 0);
            btnNewBooking.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.newbooking_tab_unselected, 0, 0);
            btnSetting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_tab_unselected, 0, 0);

            btnTrack.setTextColor(colorWhiteSmoke);
            btnNewBooking.setTextColor(colorGray);
            btnSetting.setTextColor(colorGray);

        } else if (type.equalsIgnoreCase("book")) {
            btnTrack.setBackgroundResource(android.R.color.transparent);
            btnNewBooking.setBackgroundResource(R.drawable.menu_tab_selected);
            btnSetting.setBackgroundResource(android.R.color.transparent);

            btnTrack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.trackbooking_tab_unselected, 0, 0);
            btnNewBooking.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.newbooking_tab_selected, 0, 0);
            btnSetting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_tab_unselected, 0, 0);

            btnTrack.setTextColor(colorGray);
            btnNewBooking.setTextColor(colorWhiteSmoke);
            btnSetting.setTextColor(colorGray);

        } else { //setting tab
            btnTrack.setBackgroundResource(android.R.color.transparent);
            btnNewBooking.setBackgroundResource(android.R.color.transparent);
            btnSetting.setBackgroundResource(R.drawable.menu_tab_selected);

            btnTrack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.trackbooking_tab_unselected, 0, 0);
            btnNewBooking.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.newbooking_tab_unselected, 0, 0);
            btnSetting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_tab_selected, 0, 0);

            btnTrack.setTextColor(colorGray);
            btnNewBooking.setTextColor(colorGray);
            btnSetting.setTextColor(colorWhiteSmoke);
        }
    }

    /**
     * Returns null if no fragment was ever added under the settings tag.
     */
    public SettingFragment getSettingFragment() {
        return (SettingFragment) getSupportFragmentManager().findFragmentByTag(
                "settings");
    }

    /**
     * Builds one transaction that detaches the fragment in simple_fragment and then adds the
     * target under its tag the first time or attaches it again later, so each tab keeps a single
     * instance. Settings and track go through backStackPush, book pops the stack when anything is
     * stacked, and an unknown type throws.
     */
    private void addFragmentToStack(String type) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.simple_fragment);
        // Requires a fragment already in simple_fragment, which onCreate or restoration provides.
        Timber.v("currentFragement == " + currentFragment.getClass().getSimpleName());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment newFragment = null;

        if (type.equalsIgnoreCase("setting")) {
            backStackPush(type, ft);

            newFragment = getSupportFragmentManager().findFragmentByTag("settings");
            // check if already instantiated
            if (newFragment == null) {
                newFragment = SettingFragment.newInstance();
                ft.detach(currentFragment);
                ft.add(R.id.simple_fragment, newFragment, "settings");
            } else {
                ft.detach(currentFragment);
                ft.attach(newFragment);
            }
        } else if (type.equalsIgnoreCase("book")) {
            // With pushes outstanding, book is reached through backStackPop, which commits its own
            // transaction and resets the tab to book.
            if (mBackStackStatus > 0) {
                ft.detach(currentFragment);
                backStackPop();
            } else {
                newFragment = getSupportFragmentManager().findFragmentByTag("new_booking");
                // check if already instantiated
                if (newFragment == null) {
                    newFragment = BookingFragment.newInstance();
                    ft.detach(currentFragment);
                    ft.add(R.id.simple_fragment, newFragment, "new_booking");
                } else {
                    ft.detach(currentFragment);
                    ft.attach(newFragment);
                }

                switchTab("book");
                mCurrentTab = "book";
            }
        } else if (type.equalsIgnoreCase("track")) {
            backStackPush(type, ft);

            newFragment = getSupportFragmentManager().findFragmentByTag(
                    "track_bookings");
            // check if already instantiated
            if (newFragment == null) {
                newFragment = TrackingFragment.newInstance();
                ft.detach(currentFragment);
                ft.add(R.id.simple_fragment, newFragment, "track_bookings");
            } else {
                ft.detach(currentFragment);
                ft.attach(newFragment);
            }

        } else {
            Timber.e("addFragmentToStack, unknown type " + type);
            throw new RuntimeException();
        }
        ft.commit();
    }

    /**
     * A push is recorded only when it starts from the booking tab: the counter goes 0 to 1 or 1 to
     * 2 and the transaction joins the back stack, while at 2 nothing is added. Example: book to
     * setting gives 1, setting to track does not stack, and one Back then sets the tab back to
     * book.
     */
    public void backStackPush(String type, FragmentTransaction ft) {

        // add fragment to back stack
        if (mCurrentTab.compareToIgnoreCase("book") == 0) {
            if (mBackStackStatus == 0) {
                mBackStackStatus++;
                if (ft.isAddToBackStackAllowed()) {
                    ft.addToBackStack("null");
                } else {
                    Timber.e("backStackPush error");
                }
            } else if (mBackStackStatus == 1) {
                mBackStackStatus++;
                if (ft.isAddToBackStackAllowed()) {
                    ft.addToBackStack("null");
                } else {
                    Timber.e("backStackPush error");
                }
            } else if (mBackStackStatus == 2) {
                Timber.e("backStackPush error2");
            } else
                throw new RuntimeException();
        }
        switchTab(type);
        mCurrentTab = type;
    }

    /**
     * Detaches the visible fragment and, if anything was stacked, lowers the counter and restyles
     * the booking tab; FragmentActivity.onBackPressed then pops the back stack, or finishes the
     * activity if it is empty.
     */
    public void backStackPop() {
        if (mBackStackStatus < 0)
            throw new RuntimeException();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.simple_fragment);

        ft.detach(currentFragment);
        ft.commit();

        if (mBackStackStatus > 0) {
            mBackStackStatus--;
            switchTab("book");
            mCurrentTab = "book";
        }

        super.onBackPressed();
    }

    /**
     * Acts only at depth 0; when anything is stacked, the current view is left alone.
     */
    public void switchToBookView() {
        if (mBackStackStatus == 0)
            addFragmentToStack("book");
    }

    /**
     * Clears the pending tracking flag first, so a later isSwitchToTracking will not switch a
     * second time.
     */
    public void switchToTrackingView() {
        if (mBackStackStatus == 0) {
            Timber.d("switching to track");
            mSwitchToTracking = false;
            addFragmentToStack("track");
        } else {
            // not suppose to come here
            Timber.e("should not come here");
        }
    }

    /**
     * At depth 2 the fragment tagged book_taxi handles the id at once; at depth 1 the id is stored
     * in mBookID with a flag for isSwitchToBooking; any other depth throws.
     */
    public void enableSwitchToBooking(int id) {
        if (mBackStackStatus == 2) {
            Fragment bookingDetailFragment = getSupportFragmentManager().findFragmentByTag("book_taxi");
            if (bookingDetailFragment == null) {
                Timber.e("booking detail frag is null");
                throw new RuntimeException();
            } else {
                ((BookingDetailFragment) bookingDetailFragment).handleNewBooking(id);
            }
        } else if (mBackStackStatus == 1) {
            mSwitchToBooking = true;
            mBookID = id;
        } else {
            Timber.e("unknown mBackStackStatus");
            throw new RuntimeException();
        }
    }

    /**
     * Read-and-clear: returns true at most once for each enableSwitchToBooking call made at depth
     * 1.
     */
    public boolean isSwitchToBooking() {
        boolean tTmp = mSwitchToBooking;
        mSwitchToBooking = false;
        return tTmp;
    }

    public void enableSwitchToTracking() {
        mSwitchToTracking = true;
    }

    /**
     * Read-and-clear, like isSwitchToBooking.
     */
    public boolean isSwitchToTracking() {
        boolean bTmp = mSwitchToTracking;
        mSwitchToTracking = false;
        return bTmp;
    }


    /**
     * Wall-clock ms of the last server query; 0 means none since onCreate.
     */
    private long queryServerTime;

    // keeps track of when the server was last queried
    public void setQueryServerTime() {
        Calendar cldr = Calendar.getInstance();
        queryServerTime = cldr.getTimeInMillis();
    }

    public void resetQueryServerTime() {
        queryServerTime = 0;
    }

    /**
     * Example: a query stamped 90,000 ms ago returns 90,000, and with no stamp it returns 600,000,
     * the ten-minute default.
     */
    public long getQueryServerInterval() {
        // Get Current Time
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        Timber.v("currentTime = " + currentTime + " qST=" + queryServerTime);
        long timeInterval;
        if (queryServerTime == 0) {
            //default to longest
            timeInterval = DateUtils.MINUTE_IN_MILLIS * 10;
        } else {
            timeInterval = currentTime - queryServerTime;
        }
        Timber.v("interval = " + timeInterval);

        return timeInterval;
    }

    //endregion

    //region codes for saving varibles
    // ---------------------------------------------------------------------------


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Calls the superclass save first, then removes that key if present and writes the tab
        // name and depth that onRestoreInstanceState reads back.
        super.onSaveInstanceState(outState);

        // just clean the original, don't care if it has or not
        outState.remove("andriod:support:fragments");

        outState.putString("CurrentTab", mCurrentTab);
        outState.putInt("BackStackStatus", mBackStackStatus);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // An absent BackStackStatus reads as 0.
        int statusInt = savedInstanceState.getInt("BackStackStatus");
        String curTab = savedInstanceState.getString("CurrentTab");

        // Restyles the tabs to match the restored fragments, because onCreate adds none on
        // recreation.
        switchTab(curTab);
        mCurrentTab = curTab;
        mBackStackStatus = statusInt;

        Timber.v("Current Tab: " + curTab + ", status: " + statusInt);
    }

    //endregion

    //region backgroundTask

    private class GetMBParamTask extends AsyncTask<String, Integer, Void> implements
            GetMBParamRequest.IMGParamResponseListener, Request.IRequestTimerListener {
        GetMBParamRequest gMBpReq;

        /**
         * Only the request is built and sent on the worker thread; the result arrives through the
         * listener methods below, which set noParamRes and MBConfig.
         */
        @Override
        protected Void doInBackground(String... params) {
            gMBpReq = new GetMBParamRequest(this, this);
            gMBpReq.setSysID("999");
            gMBpReq.setTaxiCompanyID(mConfigHelper.getCompId());
            gMBpReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());

            return null;
        }

        @Override
        public void onResponseReady(GetMBParamResponse response) {
            // Success clears noParamRes, so pressing OK on an error alert no longer backs out;
            // MBConfig takes its values from the response.
            noParamRes = false;
            MBConfig.setAllWithResponse(response);
        }

        @Override
        public void onErrorResponse(String errorString) {
            // noParamRes is set only when this alert is actually shown, so alertOffListener backs
            // out only after a parameter error the user has seen.
            if (isForeGround) {
                if (!haveAlert) {
                    haveAlert = true;
                    noParamRes = true;
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(R.string.err_error_response)
                            .setMessage(R.string.err_msg_get_param)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, alertOffListener)
                            .show();
                }
            }
            Timber.v("error response: " + errorString);
        }

        @Override
        public void onError() {
            // Same gating as onErrorResponse, with the no-response title.
            if (isForeGround) {
                if (!haveAlert) {
                    haveAlert = true;
                    noParamRes = true;
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(R.string.err_no_response_error)
                            .setMessage(R.string.err_msg_get_param)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, alertOffListener)
                            .show();
                }
            }
            Timber.v("no response");
        }

        @Override
        public void onProgressUpdate(int progress) {
        }

    }

    //endregion



}
