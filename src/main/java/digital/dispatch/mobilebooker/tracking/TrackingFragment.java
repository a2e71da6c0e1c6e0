/*
 * Shows the user's open and previous taxi bookings as two lists and lets them act on each row. A
 * refresh starts on resume, from the action bar's refresh button, or on a push broadcast;
 * loadAndParseInfo then takes server job items, or null to fall back to the stored jobs, syncs
 * them with the local database, cancels the jobs reported as zombies, keeps three previous
 * bookings and renders the rows. Each row's numeric status picks its label, whether a pay button
 * appears (checkPayable), and which dialog a tap opens. The isRefreshing flag, readable by package
 * classes, blocks new refresh and cancel tasks while it is true.
 */
package digital.dispatch.mobilebooker.tracking;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRoute;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.task.SendDriverMsgTask;
import digital.dispatch.mobilebooker.ui.payment.AccountInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.CreditCardInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.PaymentActivity;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.LocationUtils;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TrackingFragment extends Fragment {
    /**
     * Row containers that renderJobItemList clears and refills on every load; they are filled by
     * ButterKnife.bind in onCreateView.
     */
    @Bind(R.id.ll_open_booking) LinearLayout llOpenBooking;
    @Bind(R.id.ll_prev_booking) LinearLayout llPrevBooking;

    /**
     * Status labels picked by the numeric codes in renderJobItemView: 11 booked, 12 accepted, 13
     * arrived, 14 in service, 15 completed, 16 cancelled.
     */
    @BindString(R.string.enum_job_status_booked)    String strEnumBooked;
    @BindString(R.string.enum_job_status_accepted)  String strEnumAccepted;
    @BindString(R.string.enum_job_status_arrived)   String strEnumArrived;
    @BindString(R.string.enum_job_status_in_service)String strEnumInService;
    @BindString(R.string.enum_job_status_cancelled) String strEnumCancelled;
    @BindString(R.string.enum_job_status_completed) String strEnumCompleted;
    /**
     * strNow stands in for the pickup time when a booking has none stored; strTripId,
     * strCarNumber, strPickUpTime and strPickUpAddress are the bold labels in the dialog text, and
     * strCarNumber also prefixes the car number shown on a row.
     */
    @BindString(R.string.booking_info_now)          String strNow;
    @BindString(R.string.booking_info_trid)         String strTripId;
    @BindString(R.string.booking_info_car_num)      String strCarNumber;
    @BindString(R.string.booking_info_pickup_time)  String strPickUpTime;
    @BindString(R.string.booking_info_pickup_addr)  String strPickUpAddress;
    @BindString(R.string.booking_info_completed)    String strCompleted;
    @BindString(R.string.booking_info_cancelled)    String strCancelled;

    /**
     * Filled by the inject call in onCreate, which runs before onCreateView and onResume start
     * reading the database.
     */
    @Inject MBBookingJobDBHandling mBkDb;
    @Inject MBCreditCardDBHandling mCCDb;
    @Inject MBRouteDBHandling mRDb;
    @Inject MBAddressDBHandling mADb;


    /**
     * Cap on the whole driver message, prefix included; onSendMsgToDriver lets the user type this
     * many characters less the prefix length.
     */
    public static final int MAX_SEND_MSG_TEXT = 150;

    boolean isDialogVisible = false;
    /**
     * While true, startGetTrackingInfo and startCancelJob do nothing, and message broadcasts are
     * ignored.
     */
    boolean isRefreshing = false;

    public static TrackingFragment newInstance() {
        return new TrackingFragment();
    }

    public TrackingFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The request code passed to startActivityForResult by both payment setup dialogs in
            // onPayment; resultCode is ignored, so a cancelled setup still goes through
            // handlePaymentData.
            case MBDefinition.PAYMENT_REQUEST:
                handlePaymentData(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Both actions go to one receiver, which tells them apart by action; the single unregister
        // call in onDetach removes both registrations.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mHandleMessageReceiver, new IntentFilter(CommonUtilities.gcmType.message.toString()));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mHandleMessageReceiver, new IntentFilter(CommonUtilities.gcmType.refreshTracking.toString()));
        MobileBookerApp.dbComponent().inject(this);
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mHandleMessageReceiver);
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_track_booking, container, false);
        // Must run before any rendering, because it fills the two containers and all the string
        // fields that the row and dialog code reads.
        ButterKnife.bind(this, rootView);

        ActionBar actionBar = (ActionBar) rootView.findViewById(R.id.track_taxi_actionbar);
        actionBar.removeAllActions();
        // The refresh button goes through startGetTrackingInfo, so a tap during a running refresh
        // or with no connection does not start a second task.
        actionBar.addAction(new ActionBar.IntentAction(getActivity(), null, R.drawable.btn_refresh, true, null)
                , (v) -> startGetTrackingInfo());
        actionBar.setTitle(R.string.track_booking);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads the lists, so changes made in the tracking map or
        // payment screens show up.
        startGetTrackingInfo();
    }

    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // filterEquals compares the action (and data, type, class and categories) with
                    // a bare intent that has only this action. A message broadcast refreshes only
                    // when no refresh is running and the main activity is in the foreground; a
                    // refreshTracking broadcast always calls startGetTrackingInfo, which still
                    // applies its own isRefreshing check.
                    if (intent.filterEquals(new Intent(CommonUtilities.gcmType.message.toString()))) {
                        MainActivity mainAct = (MainActivity) getActivity();
                        if (!isRefreshing)
                            if (mainAct.isForeGround)
                                startGetTrackingInfo();
                    } else if (intent.filterEquals(new Intent(CommonUtilities.gcmType.refreshTracking.toString()))) {
                        startGetTrackingInfo();
                        Timber.v("late trip cancel refresh tracking");
                    }
                }
            };

    /**
     * Touches the row containers, so it must be called on the main thread.
     */
    void loadAndParseInfo(JobItem[] jobItems) {
        // A reply that arrives after the tab was left has no screen to show the lists on.
        if (getActivity() == null)
            return;
        // load jobs from database
        RecallJobsHelper helper = new RecallJobsHelper();
        ArrayList<MBBooking> openJobs = new ArrayList<>();
        ArrayList<MBBooking> prevJobs = new ArrayList<>();

        if (jobItems == null) {
            // no server response, use the stored jobs
            helper.getDataBaseJobs(openJobs, prevJobs);
        } else {
            // The helper fills both lists and returns the trip ids to cancel; each goes through
            // startCancelJob with isZombie true, so a cancel is dropped while a refresh is running
            // and only toasts when offline.
            List<String> zombieJobs = helper.syncDBJobsWithServerResponse(jobItems, openJobs, prevJobs);

            // cancel zombie jobs
            for(String id : zombieJobs){
                startCancelJob(id, true);
            }
        }

        Timber.v("prev list start");
        for (MBBooking job : prevJobs) {
            Timber.v("prev stat: " + job.getTripStatus() + " -- trID: " + job.getTaxiRideID());
        }
        Timber.v("open list start");
        for (MBBooking job : openJobs) {
            Timber.v("open stat: " + job.getTripStatus() + " -- trID: " + job.getTaxiRideID());
        }

        // delete records beyond 3
        int maxTrackSize = 3;
        // Walks back from the end down to index 3, so the first three entries stay, both in the
        // list and in the database. Example: 5 previous jobs delete indices 4 and 3 and keep 0 to
        // 2.
        if (prevJobs.size() > maxTrackSize) {
            for (int i = prevJobs.size() - 1; i >= maxTrackSize; i--) {
                int tripToBeDeleted = prevJobs.get(i).getTaxiRideID();
                Timber.v("delete extra old booking: trip id - " + tripToBeDeleted);
                mBkDb.deleteBookingJobByTripId(tripToBeDeleted);
                prevJobs.remove(i);
            }
        }

        renderJobItemList(llOpenBooking, openJobs);
        renderJobItemList(llPrevBooking, prevJobs);
    }

    private void renderJobItemList(LinearLayout ll, List<MBBooking> jobs) {
        // Clearing first makes a reload replace the rows rather than add to them.
        ll.removeAllViews();
        int numOfJobs = jobs.size();
        for (int index = 0; index < numOfJobs; index++) {
            MBBooking job = jobs.get(index);
            String tripId   = Integer.toString(job.getTaxiRideID());
            String addressStr = "";

            // If no route is stored for the booking, the address text stays empty.
            MBRoute route = mRDb.getRouteById(job.getRouteLink());
            if(route != null){
                MBAddress pickupAddress = mADb.getAddressById(route.getPickupAddrLink());
                addressStr = LocationUtils.simpleAddressFrom(pickupAddress);
            }

            int status = job.getTripStatus();

            String carNum = job.getDispatchedCar();
            // A car number of "0" is treated as no car; the empty value hides the car label on the
            // row and drops the car line from the previous-job dialog.
            if (carNum != null && carNum.equalsIgnoreCase("0"))
                carNum = "";
            ViewGroup itemView = renderJobItemView(tripId, addressStr, status, carNum);

            // set background selector
            if (index == 0) {
                if (numOfJobs == 1) { // set only row
                    itemView.setBackgroundResource(R.drawable.selector_table_bg_single);
                } else { // set the top
                    itemView.setBackgroundResource(R.drawable.selector_table_bg_top);
                }
            } else if (index == numOfJobs - 1) {
                itemView.setBackgroundResource(R.drawable.selector_table_bg_bot);
            } else {
                itemView.setBackgroundResource(R.drawable.selector_table_bg_mid);
            }

            itemView.invalidate();
            ll.addView(itemView);
        }
    }

    private ViewGroup renderJobItemView (String id, String address, int status, @Nullable String carNum) {
        // Payable rows use the layout with a pay button, others the one with a car icon; only one
        // of btnPay and ivCarIcon is looked up, and the other stays null.
        Boolean payable = checkPayable(status, id);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup itemView;
        Button btnPay = null;
        ImageView ivCarIcon = null;

        if (payable) {
            itemView = (ViewGroup) inflater.inflate(R.layout.item_job_pay, null);
        } else
            itemView = (ViewGroup) inflater.inflate(R.layout.item_job, null);
        TextView tvAddress = (TextView) itemView.findViewById(R.id.address);
        TextView tvCarNum = (TextView) itemView.findViewById(R.id.carNum);
        TextView tvStatus = (TextView) itemView.findViewById(R.id.status);
        if (payable)
            btnPay    = (Button)    itemView.findViewById(R.id.pay);
        else
            ivCarIcon = (ImageView) itemView.findViewById(R.id.iv_taxi_tracking);


        tvAddress.setText(address);
        if(!TextUtils.isEmpty(carNum)) {
            tvCarNum.setVisibility(View.VISIBLE);
            tvCarNum.setText(strCarNumber + carNum);
        }
        // A status outside 11 to 16 sets no text, so the layout's default stays.
        switch (status) {
            case 11:
                tvStatus.setText(strEnumBooked);
                break;
            case 12:
                tvStatus.setText(strEnumAccepted);
                break;
            case 13:
                tvStatus.setText(strEnumArrived);
                break;
            case 14:
                tvStatus.setText(strEnumInService);
                break;
            case 16:
                tvStatus.setText(strEnumCancelled);
                break;
            case 15:
                tvStatus.setText(strEnumCompleted);
                break;
        }

        // The taxi icon shows only for accepted bookings (12).
        if (!payable) {
            if (status == 12)
                ivCarIcon.setVisibility(View.VISIBLE);
            else
                ivCarIcon.setVisibility(View.GONE);
        }

        if (btnPay != null) {
            btnPay.setOnClickListener((v) -> onPayment(id));
        }

        // setClickListeners reads the booking again by trip id for the pickup time and the unknown
        // flag.
        setClickListeners(itemView, id, address, status, carNum);
        return itemView;
    }

    private void setClickListeners(View itemView, String id, String address, int status, @Nullable String carNum) {
        // The id was made with Integer.toString of the trip id, so parsing gets the same number
        // back.
        MBBooking selectedJob = mBkDb.getBookingJobByTripID(Integer.parseInt(id));
        String pickupTime;

        if (selectedJob.getPickupTime() != null) {
            // The stored pickup time is read as epoch milliseconds and shown on a 12-hour clock
            // with an AM/PM marker, in the device's default time zone.
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd h:mm a");
            pickupTime = sdformat.format(new Date(Long.parseLong(selectedJob.getPickupTime())));
        } else
            pickupTime = strNow;

        // Builds two HTML messages: the previous-job one (trip id, plus the car when known), to
        // which the dialog adds the completed or cancelled label, and the open-job one (pickup
        // time, trip id, pickup address).
        String temp = "<b>" + strTripId + "</b> " + id + "<br>";
        if (!TextUtils.isEmpty(carNum))
            temp += ("<b>" + strCarNumber + "</b> " + carNum + "<br>");
        final String htmlMessagePreviousJob = temp;
        temp =   "<b>" + strPickUpTime + "</b> " + pickupTime + "<br>"
                + "<b>" + strTripId + "</b> " + id + "<br>"
                + "<b>" + strPickUpAddress + "</b><br>"
                + address;
        final String htmlMessageOpenJob = temp;

        // Bookings whose unknown flag is 1 get no Cancel button in the booked, accepted and
        // arrived dialogs.
        final boolean isCancellable = (selectedJob.getIsUnknown() == 1) ? false : true;

        // Booked (11) offers OK and Cancel; accepted (12) and arrived (13) offer Track, Cancel
        // and, when enabled, Message Driver; in service (14) offers only Track; completed (15) and
        // cancelled (16) offer Remove Record and New Booking. Any other code leaves the row
        // without a click action.
        switch (status) {
            case 11:
                itemView.setOnClickListener((v) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessageOpenJob))
                            .setNeutralButton(R.string.positive_button, null);

                    if (isCancellable)
                        builder.setNegativeButton(R.string.enum_job_action_cancel,
                                    (dialog, which) -> onCancelBooking(id));

                    builder.show();
                });
                break;
            case 12:
                itemView.setOnClickListener((v) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessageOpenJob))
                            .setPositiveButton(R.string.enum_job_action_track,
                                    (dialog, which) -> onTrackBooking(id));

                    if (isCancellable) {
                        builder.setNegativeButton(R.string.enum_job_action_cancel,
                                (dialog, which) -> onCancelBooking(id));
                    }
                    if (MBConfig.sendMsgToDriver()) {
                        builder.setNeutralButton(R.string.enum_job_action_msg_driver,
                                (dialog, which) -> onSendMsgToDriver(id));
                    }

                    builder.show();
                });
                break;
            case 13:
                itemView.setOnClickListener((v) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessageOpenJob))
                            .setPositiveButton(R.string.enum_job_action_track,
                                    (dialog, which) -> onTrackBooking(id));

                    // Same buttons as the accepted case; the different call order does not matter,
                    // because AlertDialog places buttons by role.
                    if (MBConfig.sendMsgToDriver())
                        builder.setNeutralButton(R.string.enum_job_action_msg_driver,
                                (dialog, which) -> onSendMsgToDriver(id));

                    if (isCancellable) {
                            builder.setNegativeButton(R.string.enum_job_action_cancel,
                                    (dialog, which) -> onCancelBooking(id));
                    }
                    builder.show();
                });
                break;
            case 14:
                itemView.setOnClickListener((v) -> {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessageOpenJob))
                            .setPositiveButton(R.string.enum_job_action_track,
                                    (dialog, which) -> onTrackBooking(id))
                            .show();
                });
                break;
            case 15:
                itemView.setOnClickListener((v) -> {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessagePreviousJob + strCompleted))
                            .setNegativeButton(R.string.enum_job_action_remove_record,
                                    (dialog, which) -> onRemoveRecord(id))
                            .setPositiveButton(R.string.enum_job_action_new,
                                    (dialog, which) -> onNewBooking(id))
                            .show();
                });
                break;
            case 16:
                itemView.setOnClickListener((v) -> {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle(R.string.booking_info)
                            .setMessage(Html.fromHtml(htmlMessagePreviousJob + strCancelled))
                            .setNegativeButton(R.string.enum_job_action_remove_record,
                                    (dialog, which) -> onRemoveRecord(id))
                            .setPositiveButton(R.string.enum_job_action_new,
                                    (dialog, which) -> onNewBooking(id))
                            .show();
                });
                break;
        }
    }

    /**
     * A row is payable when a paid amount is stored or passenger payment is on, some payment
     * method is on (not card payment off together with account mode 3), and the booking is not yet
     * paid. On top of that, statuses 13 and 14 always qualify, and 15 qualifies until completion
     * time plus paymentTimeOut minutes. Example: completed at 10:00 with a 30-minute timeout stays
     * payable while now is before 10:30.
     */
    private boolean checkPayable(int status, String id) {
        boolean result = false;
        MBBooking booking = mBkDb.getBookingJobByTripID(Integer.parseInt(id));

        boolean passengerInitPaymentEnabled = MBConfig.passPayEnabled();

        if (!TextUtils.isEmpty(booking.getPaidAmount()) || passengerInitPaymentEnabled) {
            boolean paymentMethodsEnabled = true;
            if (!MBConfig.ccPayEnable() && MBConfig.useAccountPassword() == 3)
                paymentMethodsEnabled = false;

            if (paymentMethodsEnabled && booking.getAlready_paid() == 0) {
                if (status == 14
                        || status == 13) {
                    result = true;
                } else if (status == 15) {
                    if (!TextUtils.isEmpty(booking.getTripCompletionTime())) {
                        Calendar now = Calendar.getInstance();
                        Calendar paymentDeadline = Calendar.getInstance();
                        // The completion time is read on a 24-hour clock in the device's default
                        // time zone; a parse failure or an empty completion time leaves the row
                        // not payable.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {
                            paymentDeadline.setTime(sdf.parse(booking.getTripCompletionTime()));
                            paymentDeadline.add(Calendar.MINUTE, MBConfig.paymentTimeOut());
                        } catch (Exception e) {
                            Timber.e("error parsing End Time for Trid: " + id + "\n"
                                    + " End Time: " + booking.getTripCompletionTime() + "\n"
                                    + "Exception: " + e.toString());
                            return result;
                        }
                        Timber.e("compeletion time: " + booking.getTripCompletionTime());
                        Timber.e("paymentDeadline: " + paymentDeadline.getTime().toString());
                        Timber.e("now: " + now.getTime().toString());
                        Timber.e("payment timeout: " + MBConfig.paymentTimeOut());
                        if (paymentDeadline.after(now)) {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    // List Item Actions ----

    private void onCancelBooking(String id) {
        // The confirmation cannot be dismissed by tapping outside it; only Yes starts the cancel,
        // flagged as not a zombie.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.cancel_job)
                .setMessage(R.string.track_confirm_cancel)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_no, null)
                .setPositiveButton(R.string.cancel_yes,
                        (dialog, which) -> {
                            Timber.v("Start cancel Job not zombie");
                            startCancelJob(id, false);
                        })
                .show();
    }

    private void onRemoveRecord(String id) {
        // Reloads with a serial execute() straight after deleting, skipping the isRefreshing and
        // connectivity checks that startGetTrackingInfo applies.
        mBkDb.deleteBookingJobByTripId(Integer.parseInt(id));
        new GetTrackingInfoTask(this).execute();
    }

    private void onNewBooking(String id) {
        // Passes the trip id to enableSwitchToBooking, then pops the back stack to leave this
        // screen.
        MainActivity act =  (MainActivity) getActivity();
        act.enableSwitchToBooking(Integer.parseInt(id));
        act.backStackPop();
    }

    private void onTrackBooking(String id) {
        Intent i = new Intent(getActivity(), TrackingMapActivity.class);
        // The trip id travels as a string extra under "trID", the same key that onPayment uses for
        // PaymentActivity.
        i.putExtra("trID", id);
        getActivity().startActivity(i);
    }

    private void onSendMsgToDriver(String id) {
        String msgPrefix = getResources().getString(R.string.send_msg_prefix) + " " + UserAccount.userName(getActivity()) + " : ";

        // create and edit box for sending message
        EditText input= new EditText(getActivity());
        InputFilter[] fArray = new InputFilter[1];
        // Example: a 20-character prefix leaves 130 characters for the user, so the sent text
        // stays within 150.
        fArray[0] = new InputFilter.LengthFilter(MAX_SEND_MSG_TEXT - msgPrefix.length());
        input.setFilters(fArray);
        // Made with create() rather than show() so that the soft input mode can be set on its
        // window before it appears.
        final AlertDialog sendMsgDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.enum_job_action_msg_driver)
                .setMessage(R.string.track_msg_to_driver)
                .setView(input)
                .setNegativeButton(R.string.negative_button, null)
                .setPositiveButton(R.string.send,
                        (dialog, which) -> {
                            // Blank or whitespace-only input opens an error dialog instead of
                            // sending; the input dialog itself still closes.
                            if(input.getText().toString().trim().equalsIgnoreCase(""))
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(R.string.err)
                                        .setMessage(R.string.err_msg_send_msg_driver_blank)
                                        .setPositiveButton(R.string.positive_button, null)
                                        .show();
                            else {
                                String msg = msgPrefix + input.getText().toString();
                                // Strips every listed character from the whole message, prefix
                                // included, after the length cap, so the sent text can be shorter
                                // than what was typed.
                                for (int i = 0; i < MBDefinition.SPECIAL_CHAR_TO_REMOVE.length; i++)
                                    msg = msg.replace(MBDefinition.SPECIAL_CHAR_TO_REMOVE[i], "");
                                new SendDriverMsgTask(id, msg, getActivity()).execute();
                                Timber.e("msg to driver: " + msg);
                            }
                        }
                ).create();

        // show the keyboard without user touching the edit box
        sendMsgDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        sendMsgDialog.show();
    }

    private void onPayment(String id) {
        // Without a registered payment method, the dialog offers card registration when card
        // payment is enabled and account setup unless account mode is 3. Both start an activity
        // for PAYMENT_REQUEST with the trip id in the "PAYMENTBDL" bundle under "PAYMENTTRID",
        // which handlePaymentData reads back. With neither option enabled, the dialog shows no
        // buttons.
        if(checkPaymentRegistered()) {
            Intent i = new Intent(getActivity(), PaymentActivity.class);
            i.putExtra("trID", id);
            getActivity().startActivity(i);
        } else {
            AlertDialog.Builder qBuilder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.payment_not_setup)
                    .setMessage(R.string.track_payment_method_registration);
            if (MBConfig.ccPayEnable())
                qBuilder.setNeutralButton(R.string.payment_cc_registration, (dialog, which) -> {
                    Intent ccInfoIntent = new Intent(getActivity(), CreditCardInfoActivity.class);
                    Bundle ccBundle = new Bundle();
                    ccBundle.putString("PAYMENTTRID", id);
                    ccInfoIntent.putExtra("PAYMENTBDL", ccBundle);
                    startActivityForResult(ccInfoIntent, MBDefinition.PAYMENT_REQUEST);
                });
            if (MBConfig.useAccountPassword() != 3)
                qBuilder.setPositiveButton(R.string.payment_account_set_up, (dialog, which) -> {
                    Intent accountInfoIntent  = new Intent(getActivity(), AccountInfoActivity.class);
                    Bundle accountBundle = new Bundle();
                    accountBundle.putString("PAYMENTTRID", id);
                    accountInfoIntent.putExtra("PAYMENTBDL", accountBundle);
                    startActivityForResult(accountInfoIntent, MBDefinition.PAYMENT_REQUEST);
                });
            qBuilder.show();
        }
    }

    /**
     * Counts as registered when an account number is stored and account mode is not 3; otherwise
     * at least one stored card and card payment enabled are needed. A missing card handler also
     * gives false.
     */
    private  boolean checkPaymentRegistered() {
        boolean registered = true;
        // check registered
        if (UserAccount.accountNum(getActivity()).equalsIgnoreCase("") || MBConfig.useAccountPassword() == 3) {
            if (mCCDb != null) {
                List<MBCreditCard> cardList;
                cardList = mCCDb.getAllCreditCards();
                if (cardList.size() > 0 && MBConfig.ccPayEnable())
                    registered = true;
                else
                    registered = false;
            }
            else
                registered = false;
        }
        return registered;
    }

    // *****POST and GET Request*****

    void startGetTrackingInfo() {
        if (!isRefreshing) {
            if (!MobileBookerApp.isInternetConnected()) {
                Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
            } else {
                // The thread-pool executor lets this run alongside other AsyncTasks instead of
                // waiting behind them in the serial queue.
                new GetTrackingInfoTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    // background cancel job task
    private void startCancelJob(String trID, boolean isZombie) {
        // Same guards as startGetTrackingInfo, so a cancel asked for during a refresh is dropped
        // without notice.
        if (!isRefreshing) {
            if (!MobileBookerApp.isInternetConnected()) {
                Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
            } else {
                new CancelJobTask(this, trID, isZombie).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    // ------ Payment ------
    public void handlePaymentData(Intent data) {
        // Checks registration again after the setup screen returns, and opens payment for the trip
        // carried through the bundle only if a method is now registered; otherwise nothing
        // happens.
        if(checkPaymentRegistered()) {
            String trID = data.getBundleExtra("PAYMENTBDL").getString("PAYMENTTRID");
            if (trID != null) {
                Intent i = new Intent(getActivity(), PaymentActivity.class);
                i.putExtra("trID", trID);
                getActivity().startActivity(i);
            }
        }
    }
}
