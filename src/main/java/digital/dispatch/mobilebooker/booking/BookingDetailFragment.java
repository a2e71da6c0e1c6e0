/*
 * Drives the booking form for one working booking (booking type 1) kept in the local database,
 * linked both ways to a route row whose pickup and dropoff links point to address rows. Child
 * activities return addresses, a pickup time and a driver message through onActivityResult. The
 * vehicle type and attribute dialogs edit the shared mAttrRcd and vehicleTypesHelper state, and
 * each change re-runs the fare estimate into fareEstimation. Pressing Book runs the validation
 * chain, then a context menu, then a recall of open jobs or a version check, then
 * checkAllowBooking. The booking is then copied into mBooked and sent by BookJobTask, whose
 * success handler updates the copy and pops the back stack.
 */
package digital.dispatch.mobilebooker.booking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBAttribute;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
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
import digital.dispatch.mobilebooker.UserConfig;
import digital.dispatch.mobilebooker.dagger.model.VehicleTypesHelper;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.mobilebooker.task.booking.GetAttributesTask;
import digital.dispatch.mobilebooker.task.booking.GetDispatchFareEstimateTask;
import digital.dispatch.mobilebooker.task.booking.GetGoogleFareEstimateTask;
import digital.dispatch.mobilebooker.ui.payment.AccountInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.CreditCardListActivity;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.AlertDialogHelper;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.mobilebooker.util.LocationUtils;
import digital.dispatch.soaplibraryv2.requests.BookJobRequest;
import digital.dispatch.soaplibraryv2.requests.GetAttrListRequest;
import digital.dispatch.soaplibraryv2.requests.GetVersionRequest;
import digital.dispatch.soaplibraryv2.requests.RecallJobsRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.BookJobResponse;
import digital.dispatch.soaplibraryv2.responses.GetVersionResponse;
import digital.dispatch.soaplibraryv2.responses.RecallJobsResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.responses.bean.JobIDListItem;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;
import digital.dispatch.soaplibraryv2.responses.bean.VehicleType;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * onCreate must build mBooking before onCreateView runs, because the view setup, attribute refresh
 * and fare estimate all read mBooking and its route link.
 */
public class BookingDetailFragment extends Fragment {

    @Bind(R.id.book_taxi_actionbar) ActionBar actionBar;

    @Bind(R.id.llFrom) LinearLayout llFrom;
    @Bind(R.id.tv_from_address) TextView tvFromAddress;
    @Bind(R.id.tv_to_address) TextView tvToAddress;

    @Bind(R.id.ll_when) LinearLayout llWhen;
    @Bind(R.id.tv_book_time) TextView tvLaterTime;
    @Bind(R.id.ll_later_time) LinearLayout llLaterTime;

    @Bind(R.id.ll_taxi_type) LinearLayout llTaxiType;
    @Bind(R.id.btn_taxi_type) TextView btnType;
    @Bind(R.id.ll_attribute) LinearLayout llAttribute;
    @Bind(R.id.btn_attribute)TextView btnAttribute;

    @Bind(R.id.btn_msg_to_driver)TextView btnMsgToDriver;
    @Bind(R.id.cb_book_by_account)CheckBox cbBookByAccount;
    @Bind(R.id.ll_book_by_account)LinearLayout llBookByAccount;
    @Bind(R.id.et_acc_num)EditText etAccNum;
    @Bind(R.id.ll_msg_to_driver)LinearLayout llMsgToDriver;

    @Bind(R.id.ll_fare_estimate) LinearLayout llFareEstimate;
    @Bind(R.id.tv_fare_estimate)TextView tvFareEstimate;

    @Bind(R.id.btn_book_now)Button mBtnBook;

    /**
     * Taken from the app component in onCreate rather than injected. It holds the vehicle type
     * list and the selected index, and BookJobTask treats a selected index of -1 as no type
     * chosen.
     */
    VehicleTypesHelper vehicleTypesHelper;

    /**
     * These handlers are null until the inject call in onCreate, so no database work may run
     * before that call.
     */
    @Inject MBRouteDBHandling mRtDb;
    @Inject MBAddressDBHandling mAddrDb;
    @Inject MBBookingJobDBHandling mBkDb;
    @Inject MBCreditCardDBHandling mCCDb;
    @Inject MBAttributeDBHandling mAttrDb;

    /**
     * Each request code sends a result to its own handler in onActivityResult. ADDRESS_MAP_REQUEST
     * serves both pickup and dropoff, and the ADDRESSTYPE value in the returned bundle tells them
     * apart.
     */
    private static final int ADDRESS_MAP_REQUEST = 101;
    private static final int TIME_REQUEST = 102;
    private static final int ADDITIONAL_INFO_REQUEST = 103;

    /**
     * The working booking the form edits. Its id links attribute rows to it and its route link
     * points to the route row. Pickup time and remarks are changed on this object in memory by the
     * result handlers without a database write.
     */
    private MBBooking mBooking;
    /**
     * Kept so that fareEstimateRequestCallback shows at most one failure alert at a time, and so
     * that onStop can dismiss it.
     */
    AlertDialog priceEstimateFailDialog;
    /**
     * A value of 0 means no estimate is available: it is reset before every estimate request,
     * blocks booking in validateFareEstimation when dispatch estimates are used, and is sent as
     * the flat rate only when above 0.
     */
    private double fareEstimation;

    /**
     * The fragment's own progress dialog for attribute and booking requests. onStart skips the
     * attribute fetch while it is showing. GetVersionTask and RecallJobTask declare their own
     * dialogs under the same name and do not touch this one.
     */
    private Dialog progressDialog;

    /**
     * Milliseconds of the last chosen pickup time, or 0 when none has been chosen. A value of 0
     * makes the Later radio button open the time picker instead of applying a time.
     */
    private long tempPickupTime = 0;
    /**
     * The copy of mBooking that is actually sent. It stays null until startBookRequest, and the
     * BookJobTask callbacks and bookResponseDialog read it.
     */
    private MBBooking mBooked = null;

    /**
     * One entry per raw attribute. checked records whether that attribute is linked to the working
     * booking, and shortName is the code sent in estimate and booking requests.
     */
    private class AttributeRecord
    {
        public String longName;
        public String shortName;
        public int rawId;
        public boolean checked;
    }

    /**
     * Rebuilt by attrUpdate. Entry order matches the item order of the extra service dialog, which
     * copies choices back by index.
     */
    private List<AttributeRecord> mAttrRcd = new ArrayList<>();

    /**
     * Carries no arguments, so onCreate starts a fresh booking. The routeID and taxiRideID
     * argument keys have to be set by the caller to copy an existing route or trip.
     */
    public static BookingDetailFragment newInstance(){
        return new BookingDetailFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDRESS_MAP_REQUEST:
                if(resultCode == Activity.RESULT_OK ) {
                    Timber.v("onActivityResult == ADDRESS_MAP_REQUEST");
                    handleBookMapData(data);
                }
                break;
            case TIME_REQUEST:
                if(resultCode == Activity.RESULT_OK ) {
                    Timber.v("onActivityResult == TIME_REQUEST");
                    handleTimeData(data);
                }
                break;
            case ADDITIONAL_INFO_REQUEST:
                if(resultCode == Activity.RESULT_OK ) {
                    Timber.v("onActivityResult == ADDITIONAL_INFO_REQUEST");
                    handleAdditionalInfoData(data);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection has to come before removeAllPendingBooking and every other use of the database
        // handlers below.
        MobileBookerApp.dbComponent().inject(this);
        vehicleTypesHelper = MobileBookerApp.component().provideVehicleTypesHelper();
        // Deletes every stored booking of type 1 before this screen adds its own, so working
        // bookings left by earlier screens are removed.
        removeAllPendingBooking();
        // Bundle.getInt returns 0 for a missing key, so with no arguments both ids stay 0 and the
        // fresh-booking branch runs.
        int transRouteId = 0;
        int transJobId = 0;
        Bundle dataBundle = getArguments();
        if (dataBundle != null) {
            transRouteId = dataBundle.getInt("routeID");
            transJobId = dataBundle.getInt("taxiRideID");
        }

        Timber.v( "transRouteId =" + transRouteId);
        Timber.v( "transJobId =" + transJobId);

        // create booking object by copying other booking instance
        if (transJobId != 0) {
            // The copied trip is reset to a new type 1 booking: no pickup time, asap on, trip
            // status 0 and taxi ride id 0. If the copy fails, a RuntimeException stops fragment
            // creation.
            mBooking = mBkDb.copyBookingJobByTripID(transJobId);
            if (mBooking == null) {
                Timber.e("Book onCreate: copy Book job failed" + transJobId);
                throw new RuntimeException();
            }
            mBooking.setBookingType(1);
            mBooking.setPickupTime(null);
            mBooking.setAsap(1);
            mBooking.setTripStatus(0);
            mBooking.setTaxiRideID(0);
            mBkDb.updateBookingJob(mBooking);
        }
        else
        {
            // The new booking is stored first, and the route copy below then writes
            // mBooking.getId() into its back-link.
            mBooking = new MBBooking();
            mBooking.setBookingType(1);
            mBooking.setPickupTime(null);
            mBkDb.addBookingJob(mBooking);
            // A positive routeID copies that route, clears the copy's favorite flag, and links the
            // copy and the booking to each other. For example, routeID 7 yields a new route row
            // whose id becomes mBooking's route link, and both rows are saved.
            if (transRouteId > 0) {
                MBRoute rtObj;
                rtObj = mRtDb.copyRoute(transRouteId);
                rtObj.setFavorite(0);
                mBooking.setRouteLink(rtObj.getId());
                rtObj.setRouteBookingLink(mBooking.getId());
                mBkDb.updateBookingJob(mBooking);
                mRtDb.updateRoute(rtObj);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View v = inflater.inflate(R.layout.page_book_taxi, container, false);
        ButterKnife.bind(this, v);

        // When only ASAP booking is allowed the When row is hidden, and the pickup row becomes the
        // first row, so it takes the top background.
        if(MBConfig.isAsapOnly()) {
            llWhen.setVisibility(View.GONE);
            llFrom.setBackgroundResource(R.drawable.selector_table_bg_top);
        }
        else
            llWhen.setVisibility(View.VISIBLE);

        TextView llToTxt = (TextView) v.findViewById(R.id.txt_to_address);
        if(MBConfig.dropOffMandatory())
            llToTxt.setText(R.string.to_mandatory);

        // The passenger name and phone are refreshed from the user account, and the booking is
        // written only when either one differs from the stored value.
        String mPassengerName = UserAccount.userName(getActivity());
        String mPhoneNum = UserAccount.phoneNum(getActivity());
        String prevPSN = mBooking.getPassengerName();
        String prevPhNo = mBooking.getPhoneNumber();
        if( !prevPSN.equals(mPassengerName) || !prevPhNo.equals(mPhoneNum) ) {
            mBooking.setPassengerName(mPassengerName);
            mBooking.setPhoneNumber(mPhoneNum);
            mBkDb.updateBookingJob(mBooking);
            Timber.v("Account update");
            Timber.v("  mPassengerName = " + mPassengerName);
            Timber.v("  mPhoneNum = " + mPhoneNum);
        }

        // Registering the book button is what lets onBookJob's showContextMenu call open the
        // booking options built in onCreateContextMenu.
        registerForContextMenu(mBtnBook);

        TextView btnInfo = (TextView) v.findViewById(R.id.btn_msg_to_driver);
        // A null remark shows the none text and any stored remark shows an ellipsis.
        // handleAdditionalInfoData keeps the same rule.
        if (mBooking.getRemarks() == null)
            btnInfo.setText(R.string.none);
        else
            btnInfo.setText("...");

        RadioButton rbNow = (RadioButton) v.findViewById(R.id.rdb_now);
        RadioButton rbLater = (RadioButton) v.findViewById(R.id.rdb_later);

        RadioGroup timeRGroup = (RadioGroup) v.findViewById(R.id.rdg_when);
        // The listener is set before the setChecked calls below, so checking a button there runs
        // it. For example, a stored pickup time of 90000 sets tempPickupTime to 90000, and
        // checking Later then writes asap 0 and pickup time 90000 again and shows the time row.
        timeRGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdb_now) {
                mBooking.setAsap(1);
                mBooking.setPickupTime(null);
                llLaterTime.setVisibility(View.GONE);
            } else if (checkedId == R.id.rdb_later) {
                if (tempPickupTime == 0) {
                    // no time chosen yet, open the time picker
                    onTimeBtn();
                } else {
                    // A time chosen earlier is reused when switching back to Later, so the picker
                    // opens only the first time.
                    mBooking.setAsap(0);
                    mBooking.setPickupTime("" + tempPickupTime);
                    llLaterTime.setVisibility(View.VISIBLE);
                }
            }
        });

        // A nonzero asap selects Now. Otherwise the stored pickup time has to be a numeric
        // millisecond string, because Long.parseLong throws on null or on text.
        if (mBooking.getAsap() != 0) {
            rbNow.setChecked(true);
        } else {
            tempPickupTime = Long.parseLong(mBooking.getPickupTime());
            boolean isAmPm = UserConfig.isAmPM(getActivity());
            String timeText;
            // The user's AM/PM setting picks between a 12-hour pattern with a marker and a 24-hour
            // pattern, both in the default locale.
            if (isAmPm) {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.getDefault());
                timeText = sdformat.format(new Date(tempPickupTime));
            } else {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                timeText = sdformat.format(new Date(tempPickupTime));
            }
            tvLaterTime.setText(timeText);
            rbLater.setChecked(true);
        }

        // attrUpdate fills mAttrRcd first, so the estimate request started next includes the short
        // codes of the attributes already checked.
        attrUpdate();
        resetAndGetEstimation();
        // The address rows are redrawn from the saved route, because a copied booking or a
        // recreated view would otherwise show the placeholder text.
        MBRoute route = mRtDb.getRouteById(mBooking.getRouteLink());
        if(route != null)
            restoreRouteInfo(route);
        return v;
    }

    @SuppressLint("NewApi")
    @Override
    public void onStart() {
        Timber.d("onStart");
        super.onStart();
        // Shows or hides the vehicle type row. When types exist it also reapplies the current
        // selection, which can start another fare estimate.
        vehicleTaskCallback(); // need to be refactored

        // TODO: why MainActivity here instead of onCreate?
        if (progressDialog == null || !progressDialog.isShowing()) {
            MainActivity act = (MainActivity) getActivity();
            if (act.getQueryServerInterval() > 180000L) {
                if (!MobileBookerApp.isInternetConnected()) {
                    Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                } else {
                    // TODO: where to fetch attributes? onResume, onStart, onCreate ?
                    new GetAttributesTask(this).customExecute();
                }
            }
        }

        // Actions are cleared before one is added, so repeated onStart calls do not stack book
        // buttons.
        actionBar.removeAllActions();
        actionBar.setTitle(R.string.Book_Taxi);
        // TODO: fix the callback
        ActionBar.Action action;
        // bookAllowed only picks the look of the button. Both actions call onBookJob, which runs
        // the full validation.
        if(bookAllowed())
        {
            action = new ActionBar.IntentAction(getActivity(),
                    null, R.drawable.selector_valid_btn_bg, false,
                    getResources().getString(R.string.book_now));
            mBtnBook.setBackgroundResource(R.drawable.selector_valid_btn_bg_long);
        }
        else
        {
            action = new ActionBar.IntentAction(getActivity(),
                    null, R.drawable.save_book_btn_invalid, false,
                    getResources().getString(R.string.book_now));
            mBtnBook.setBackgroundResource(R.drawable.save_book_btn_invalid_long);

        }
        actionBar.addAction(action, v -> onBookJob());
    }

    @Override
    public void onResume() {
        Timber.v("onResume");
        // some how set "now" can be reset
        if (mBooking.getPickupTime() == null)
            ((RadioButton) getActivity().findViewById(R.id.rdb_now)).setChecked(true);

        // A value of 3 is the same one validateCreditCard treats as account booking disabled, so
        // the account row is hidden and unchecked and BookJobTask sends no account code.
        if (MBConfig.useAccountPassword() == 3)
        {
            llBookByAccount.setVisibility(View.GONE);
            etAccNum.setVisibility(View.GONE);
            cbBookByAccount.setChecked(false);
            // With the type and attribute rows both hidden, the message row stands alone and takes
            // the single-row background.
            if(llTaxiType.getVisibility() != View.VISIBLE && llAttribute.getVisibility() != View.VISIBLE)
                llMsgToDriver.setBackgroundResource(R.drawable.selector_table_bg_single);
        }
        else
        {
            llBookByAccount.setVisibility(View.VISIBLE);
            if (!cbBookByAccount.isChecked())
                etAccNum.setVisibility(View.GONE);
            // Unchecking clears the typed number as well as hiding it, so a later check starts
            // with an empty field that validateAccount will reject.
            cbBookByAccount.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (cbBookByAccount.isChecked())
                    etAccNum.setVisibility(View.VISIBLE);
                else {
                    etAccNum.setText("");
                    etAccNum.setVisibility(View.GONE);
                }
            });
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("onStop");

        // The failure dialog is dismissed and then nulled, so that the next zero estimate after a
        // restart builds a new alert.
        if(priceEstimateFailDialog != null ) {
            priceEstimateFailDialog.dismiss();
            priceEstimateFailDialog = null;
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
        menu.setHeaderTitle(R.string.booking_option);
        // The item ids 0 to 3 given here are the ones onContextItemSelected compares against.
        menu.add(0, 0, 0,  R.string.Book_Taxi);
        menu.add(0, 1, 0,  R.string.book_and_save);
        menu.add(0, 2, 0,  R.string.save_to_favorite);
        menu.add(0, 3, 0,  R.string.book_return);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Timber.v("++onContextItemSelected" + item.getItemId());
        // Id 0 books. Id 1 saves the route as a favorite without an alert and then books. Id 2
        // only saves, with an alert when the route is already a favorite. Any other id only logs
        // every route and booking.
        if (item.getItemId() == 0) {
            startBookingQueryServer();
        } else if (item.getItemId() == 1) {
            favoriteRouteAdd(false);
            startBookingQueryServer();
        } else if (item.getItemId() == 2) {
            favoriteRouteAdd(true);
        } else {
            List<MBRoute> routeList = mRtDb.getAllRoute();
            for (int i=0; i< routeList.size(); i++) {
                MBRoute route = routeList.get(i);
                Timber.v(route.toString());
            }

            List<MBBooking> bookList = mBkDb.getAllBookingJob();
            for (MBBooking booking : bookList)
                Timber.v(booking.toString());
        }
        return super.onContextItemSelected(item);
    }

    //============================================================
    //                      Book Job
    //============================================================
    private void removeAllPendingBooking()
    {
        List<MBBooking> bookingList;
        // Each delete sits in its own try block, so a RuntimeException on one row is logged and
        // the rest are still removed.
        bookingList = mBkDb.getBookingJobByBookingType(1);
        if (bookingList.size() != 0) {
            Timber.v("Found " + bookingList.size() + " booking job");
            for (int i = 0; i < bookingList.size(); i++) {
                try {
                    MBBooking booking = bookingList.get(i);
                    mBkDb.deleteBookingJobById(booking.getId());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    Timber.w(e.getMessage());
                }
            }
        }
    }

    // ========== onTimeBtn ==========
    @OnClick(R.id.ll_later_time)
    void onTimeBtn() { // time picker in book page
        // The picker starts at the booking's pickup time, or at the current time when none is set.
        // Its result comes back through handleTimeData.
        Intent i = new Intent(getActivity(), WheelTimePickerActivity.class);
        Bundle timeBundle = new Bundle();
        long pickUpTime;
        if (mBooking.getPickupTime() != null) {
            pickUpTime = Long.parseLong(mBooking.getPickupTime());
        } else {
            pickUpTime = System.currentTimeMillis();
        }
        timeBundle.putLong("SELECTEDTIME", pickUpTime);
        i.putExtra("TIMEBDL", timeBundle);
        startActivityForResult(i, TIME_REQUEST);
    }

    // ========== onPickupAddr ==========
    @OnClick(R.id.llFrom)
    void onPickupAddr() {
        Intent i = new Intent(getActivity(), BookingMapActivity.class);
        Bundle addrBundle = new Bundle();
        // ADDRESSTYPE 1 asks for a pickup address. ADDRESSID is the route's current pickup address
        // id, or 0 when there is no route or no link yet.
        addrBundle.putInt("ADDRESSTYPE", 1);
        int routeId = mBooking.getRouteLink();
        MBRoute routeObj;
        int addrId = 0;
        routeObj = null;
        if (routeId > 0) {
            routeObj = mRtDb.getRouteById(routeId);
        }
        if (routeObj != null) {
            Timber.v(routeObj.toString());
            addrId = routeObj.getPickupAddrLink();
        }
        addrBundle.putInt("ADDRESSID", addrId);
        i.putExtra("ADDRESSBDL", addrBundle);
        Timber.v("start Map...");
        startActivityForResult(i, ADDRESS_MAP_REQUEST);
    }

    // ========== onDropoffAddr ==========
    @OnClick(R.id.ll_to_address)
    void onDropoffAddr() {
        Intent i = new Intent(getActivity(), BookingMapActivity.class);
        Bundle addrBundle = new Bundle();
        // Same request as the pickup one, with ADDRESSTYPE 2 and the route's dropoff address id.
        // handleBookMapData reads the type back from the result.
        addrBundle.putInt("ADDRESSTYPE", 2);
        int routeId = mBooking.getRouteLink();
        MBRoute routeObj;
        int addrId = 0;
        routeObj = null;
        if (routeId > 0) {
            routeObj = mRtDb.getRouteById(routeId);
        }
        if (routeObj != null) {
            Timber.v(routeObj.toString());
            addrId = routeObj.getDropoffAddrLink();
        }
        addrBundle.putInt("ADDRESSID", addrId);
        i.putExtra("ADDRESSBDL", addrBundle);
        Timber.v("start Map...");
        startActivityForResult(i, ADDRESS_MAP_REQUEST);
    }

    //----------- OnClickTaxiType -----------
    // launch dialog here only, callback in "vehicleTypeChosen"
    @OnClick(R.id.ll_taxi_type)
    void OnClickVehicleTypes() {
        if (vehicleTypesHelper.isEmpty()) {
            AlertDialogHelper
                    .buildAlertDialog(getActivity(), R.string.taxi_type, R.string.book_taxi_no_attribute)
                    .setCancelable(false).show();
            Timber.e("No vehicle types available");
        } else{
            // The single-choice listener writes each tap straight into the helper, so Cancel must
            // restore the index saved here, and OK only needs to apply the choice already made.
            final int originalSelected = vehicleTypesHelper.getSelected();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.taxi_type)
                    .setCancelable(false)
                    .setSingleChoiceItems(
                            vehicleTypesHelper.getNames(), originalSelected,
                            (dialog, which) -> vehicleTypesHelper.setSelected(which))
                    .setPositiveButton(R.string.ok, (dialog, id) -> {
                        Timber.d("Vehicle type choice confirmed");
                        vehicleTypeChosen();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, id) -> {
                        vehicleTypesHelper.setSelected(originalSelected);
                    })
                    .show();
        }
    }

    /**
     * With no vehicle types the row is hidden and the attribute row takes the top background.
     * Otherwise the middle and bottom backgrounds are set and the current type is applied as the
     * initial choice.
     */
    public void vehicleTaskCallback(){
        if(vehicleTypesHelper.isEmpty()) {
            llTaxiType.setVisibility(View.GONE);
            llAttribute.setBackgroundResource(R.drawable.selector_table_bg_top);
        }
        else
        {
            llTaxiType.setVisibility(View.VISIBLE);
            llAttribute.setBackgroundResource(R.drawable.selector_table_bg_mid);
            llBookByAccount.setBackgroundResource(R.drawable.selector_table_bg_mid);
            llMsgToDriver.setBackgroundResource(R.drawable.selector_table_bg_bot);
            // init vehicle type
            vehicleTypeChosen();
        }
    }

    public void vehicleTypeChosen() {
        // getSelectedType is called with no empty check, so callers reach this only when the
        // helper has types. The label shows the type's long code.
        VehicleType chosenType = vehicleTypesHelper.getSelectedType();
        String chosenTypeName = chosenType.longCode;
        Timber.d("vehicle type chosen: " + chosenTypeName);
        btnType.setText(chosenTypeName);
        // Only a bookable type triggers a new estimate. An unbookable one has already cleared the
        // estimate and shown an alert inside validateVehicleType.
        if(validateVehicleType()) {
            resetAndGetEstimation();
        }
    }

    //----------- OnClickExtraService -----------
    @OnClick(R.id.ll_attribute)
    void OnClickExtraService() {
        List<MBAttribute> attrList;
        // The emptiness check reads raw attributes from the database, while the dialog lists
        // mAttrRcd, which attrUpdate built from that same raw list.
        attrList = mAttrDb.getRawAttributes();
        if( attrList == null || attrList.isEmpty() )
        {
            AlertDialogHelper.buildAlertDialog(getActivity(),
                    R.string.book_additional_services,
                    R.string.book_taxi_no_attribute)
                    .setCancelable(false).show();
            Timber.e("No attributes available");
        }
        else {
            String[] strArray = new String[mAttrRcd.size()];
            // Android's multi-choice dialog updates this array in place as items are toggled. OK
            // copies it back into mAttrRcd by index and saves, while Cancel leaves the records
            // untouched.
            boolean[] originalChoices = new boolean[mAttrRcd.size()];
            for (int i = 0; i < mAttrRcd.size(); i++) {
                strArray[i] = mAttrRcd.get(i).longName;
                if (mAttrRcd.get(i).checked) {
                    originalChoices[i] = true;
                }
            }
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.book_additional_services)
                    .setCancelable(false)
                    .setMultiChoiceItems(strArray,
                            originalChoices,
                            (dialog, which, isChecked) -> Timber.d(which + " on click, checked: " + isChecked))
                    .setPositiveButton(R.string.positive_button, (dialog, id) -> {
                        for(int i = 0; i < originalChoices.length; i ++)
                            mAttrRcd.get(i).checked = originalChoices[i];
                        attrSave();
                    })
                    .setNegativeButton(R.string.negative_button, (dialog, id) -> {
                    })
                    .show();
        }
    }

    /**
     * Matches on the long name, ignoring case. A null booking list gives false.
     */
    private boolean attrInBooking( String lName, List<MBAttribute> attrBookList ) {
        if ( attrBookList != null ) {
            for ( MBAttribute attr : attrBookList ) {
                if (attr.getAttrLongName().equalsIgnoreCase(lName))
                    return true;
            }
        }
        return false;
    }

    private void attrRefreshUI(){
        // Counts checked entries and remembers the last one's name. For example, two checked
        // entries show "2" plus the selected text, one shows its long name, and none shows the
        // standard text.
        int num = 0;
        String taxiType = "";
        for (int i = 0; i < mAttrRcd.size(); i++) {
            if (mAttrRcd.get(i).checked) {
                taxiType = mAttrRcd.get(i).longName;
                num ++;
            }
        }

        if(num > 1) {
            String selected = num + " " + getString(R.string.selected);
            btnAttribute.setText(selected);
        }
        else if( num == 1 )
            btnAttribute.setText(taxiType);
        else if(num == 0)
            btnAttribute.setText(R.string.standard);
    }

    private void attrSave(){
        List<MBAttribute> attrBookList;

        // Compares the records with the stored links by long name. Newly checked attributes are
        // linked to the booking, and linked attributes no longer checked are deleted, so a choice
        // left unchanged is neither added twice nor removed.
        attrBookList = mAttrDb.getAttributesByBookingJobID(mBooking.getId());
        for (int i = 0; i < mAttrRcd.size(); i++)
        {
            if (mAttrRcd.get(i).checked && !attrInBooking(mAttrRcd.get(i).longName, attrBookList)) {
                mAttrDb.linkAttributeToBookingJob(mAttrRcd.get(i).rawId, mBooking.getId());
            }
        }
        for (MBAttribute attr : attrBookList)
        {
            boolean bFound = false;
            for (AttributeRecord record : mAttrRcd)
            {
                if (record.checked && attr.getAttrLongName().equalsIgnoreCase(record.longName)) {
                    bFound = true;
                    break;
                }
            }
            if (!bFound)
                mAttrDb.deleteAttribute(attr);
        }
        attrRefreshUI();

        // The estimate is redone after every save, because checked attribute short codes are part
        // of the dispatch estimate request.
        resetAndGetEstimation();
    }

    public void attrUpdate() {
        List<MBAttribute> attrList;
        List<MBAttribute> attrBookList;
        attrList = mAttrDb.getRawAttributes();
        attrBookList = mAttrDb.getAttributesByBookingJobID(mBooking.getId());

        Timber.v( "printAttrByJobId::attribut num =" + attrBookList.size() + " jobId=" + mBooking.getId());
        for (MBAttribute ab : attrBookList)
            Timber.v( ab.toString());
        // Rebuilt from scratch so the record list follows the current raw attributes, with each
        // checked flag derived from the booking's stored links.
        mAttrRcd.clear();
        for (int i = 0; i < attrList.size(); i++ ) {
            AttributeRecord record = new AttributeRecord();
            record.longName = attrList.get(i).getAttrLongName();
            record.shortName = attrList.get(i).getAttrShortName();
            record.rawId = attrList.get(i).getId();
            record.checked = attrInBooking( record.longName, attrBookList );
            mAttrRcd.add(record);
        }

        // Row backgrounds follow which rows are visible. With no attributes and no vehicle type
        // row, the account row becomes the top row.
        if(!mAttrRcd.isEmpty()) {
            llAttribute.setVisibility(View.VISIBLE);
            llBookByAccount.setBackgroundResource(R.drawable.selector_table_bg_mid);
            llMsgToDriver.setBackgroundResource(R.drawable.selector_table_bg_bot);
        }
        else {
            llAttribute.setVisibility(View.GONE);
            if(llTaxiType.getVisibility() == View.GONE)
                llBookByAccount.setBackgroundResource(R.drawable.selector_table_bg_top);
        }

        attrRefreshUI();
    }

    // ========== onAdtlInfo ==========
    @OnClick(R.id.ll_msg_to_driver)
    void onAdtlInfo() {
        Intent i = new Intent(getActivity(), AdditionalInfoActivity.class);
        // The current remark is passed only when one exists, so the activity opens empty for a
        // booking without a message.
        if (mBooking.getRemarks() != null) {
            Bundle infoBundle = new Bundle();
            infoBundle.putString("ADDITIONTEXT", mBooking.getRemarks());
            i.putExtra("ADDITIONBDL", infoBundle);
        }
        startActivityForResult(i, ADDITIONAL_INFO_REQUEST);
    }

    // ========== onBookJob ==========
    @OnClick(R.id.btn_book_now)
    void onBookJob() { // callback
        Timber.v("++onBookJob");
        MainActivity mainAct = (MainActivity) getActivity();
        // The validators stop at the first failure and show their own alert. Login is not required
        // to open the menu, because startBookingQueryServer checks it again before anything is
        // sent.
        if (validateBooking()) {
            if (!mainAct.checkIsLogin())
            {
                Timber.e("not logged in");
                mainAct.registerDevice();
            }
            mBtnBook.showContextMenu();
        }
        else
            Timber.e("invalid booking");
    }

    // resume route info from db to UI
    private void restoreRouteInfo( MBRoute route) {
        Timber.d("restoreRouteInfo");
        MBAddress address;
        String addressString;

        // Each address is shown only when its link is positive and the row still exists. Otherwise
        // the view keeps its current text.
        if (route.getPickupAddrLink() > 0) {
            address = mAddrDb.getAddressById(route.getPickupAddrLink());
            if (address != null) {
                addressString = LocationUtils.simpleAddressFrom(address);
                Timber.d("Restore pickup address: " + addressString);
                tvFromAddress.setText(addressString);
            }
        }

        if (route.getDropoffAddrLink() > 0) {
            address = mAddrDb.getAddressById(route.getDropoffAddrLink());
            if (address != null) {
                addressString = LocationUtils.simpleAddressFrom(address);
                Timber.d("Restore dropoff address: " + addressString);
                tvToAddress.setText(addressString);
            }
        }
    }

    private boolean bookAllowed(){
        MBRoute rtObj;
        // make sure route is valid
        boolean bAllowBook = false;

        // Checks only the link ids, not that the address rows exist. For example, with dropoff
        // mandatory, a route with pickup link 4 and dropoff link 0 gives false. validateAddress
        // does the row lookups.
        if (mBooking.getRouteLink() > 0) {
            rtObj = mRtDb.getRouteById(mBooking.getRouteLink());
            if (rtObj != null) {
                if (rtObj.getPickupAddrLink() > 0) {
                    if (MBConfig.dropOffMandatory()) {
                        if (rtObj.getDropoffAddrLink() > 0) {
                            bAllowBook = true;
                        }
                    } else
                        bAllowBook = true;
                }
            }
        }
        return bAllowBook;
    }

    // ========== Invalid Address ==========
    private AlertDialog.Builder buildInvalidAddressAlert() {
        Timber.e("invalid address");
        // The message names both addresses when dropoff is mandatory, and only the pickup
        // otherwise.
        int i = MBConfig.dropOffMandatory() ? R.string.book_taxi_Missing_DfandPk_Address : R.string.book_taxi_Missing_PkAddress;
        return AlertDialogHelper.buildAlertDialog(getActivity(), R.string.Invalid_Address, i)
                .setCancelable(false);
    }

    // TODO: the dialog listener is always old..should handle this in presenter
    private AlertDialog.Builder buildInvalidPaymentAlert(int dialogMessageResId) {
        Timber.e("invalid payment");
        // The builder is returned unshown, so each caller in validateCreditCard can add its own
        // buttons or message.
        return AlertDialogHelper.buildAlertDialog(getActivity(), R.string.payment, dialogMessageResId);
    }

    private boolean validateAccount() {
        boolean result = false;
        // Only an empty number with the account box checked fails. An unchecked box always passes.
        if(cbBookByAccount.isChecked() && etAccNum.getText().toString().equals("")) {
            AlertDialogHelper
                    .buildAlertDialog(getActivity(),
                            -1, // title not needed
                            R.string.book_taxi_Missing_Account_Number)
                    .setCancelable(false).show();
            Timber.e("missing account number");
        }
        else {
            Timber.v("valid account");
            result = true;
        }
        return result;
    }

    /**
     *
     * valid conditions:
     * 1. have valid pick up address
     * 2. if drop off mandatory, have valid drop off address
     * 3. if pick up time specified, time is after (now + booking flex time)
     */
    private boolean validateAddress() {
        boolean result = false;
        // A route link of 0 or below means no address has been chosen yet, since handleBookMapData
        // creates the route only with the first address.
        if (mBooking.getRouteLink() <= 0) {
            buildInvalidAddressAlert().show();
        }
        else
        {
            MBRoute mbRoute = mRtDb.getRouteById(mBooking.getRouteLink());
            // If the linked route row cannot be found, none of the checks below run and the method
            // returns true.
            if (mbRoute != null) {
                MBAddress pickupAddress = mAddrDb.getAddressById(mbRoute.getPickupAddrLink());
                MBAddress dropoffAddress = mAddrDb.getAddressById(mbRoute.getDropoffAddrLink());
                if (pickupAddress == null) {
                    buildInvalidAddressAlert().show();
                    return result;
                }
                if (MBConfig.dropOffMandatory() && dropoffAddress == null) {
                    buildInvalidAddressAlert().setMessage(R.string.book_taxi_Missing_DfAddress).show();
                    return result;
                }
                Calendar timeCheck = Calendar.getInstance();
                // The booking_flex_time string is parsed as minutes and added to now. For example,
                // with a value of 30 at 10:00, any pickup before 10:30 is rejected. A null pickup
                // time, meaning ASAP, skips this check.
                timeCheck.add(Calendar.MINUTE, Integer.parseInt(getResources().getString(R.string.booking_flex_time)));
                long timeCheckMilli = timeCheck.getTimeInMillis();
                if (mBooking.getPickupTime() != null && (Long.parseLong(mBooking.getPickupTime()) < timeCheckMilli)) {
                    AlertDialogHelper
                            .buildAlertDialog(getActivity(),
                                    R.string.invalid_time,
                                    R.string.book_taxi_invalid_time)
                            .setCancelable(false).show();
                    Timber.e("invalid time");
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Both listeners open registration screens from the payment alerts. They use startActivity, so
     * no result comes back to this fragment.
     */
    private DialogInterface.OnClickListener toCCRegistrationListener = (dialog, which) -> {
        Intent creditCardListIntent = new Intent(getActivity(), CreditCardListActivity.class);
        startActivity(creditCardListIntent);
    };

    private DialogInterface.OnClickListener toAccountRegistrationListener = (dialog, which) -> {
        Intent intent = new Intent(getActivity(), AccountInfoActivity.class);
        startActivity(intent);
    };


    /**
     * Checks that the payment method required by the mandatory credit card setting is available.
     * Setting 1 requires a registered credit card, then continues with the checks of setting 2,
     * which requires a registered account or credit card, depending on what is enabled.
     * Any other setting allows booking.
     */
    private boolean validateCreditCard() {
        boolean result = false;

        int mandatoryCC = MBConfig.mandatoryCC();
        boolean ccPayEnable = MBConfig.ccPayEnable();
        // checkCCRegistered also requires card payment to be on, and a blank stored account number
        // counts as no account.
        boolean ccRegistered = checkCCRegistered();
        boolean accountEnable = MBConfig.useAccountPassword() != 3;
        boolean accountRegistered = !UserAccount.accountNum(getActivity()).equalsIgnoreCase("");

        // Every alert below is followed by break and leaves result false. A branch that shows
        // nothing falls through to the next case and then to default, which sets true.
        switch (mandatoryCC){
            case 1:
                if(!ccPayEnable){
                    buildInvalidPaymentAlert(R.string.err_msg_no_response)
                            .setMessage("Credit card required, yet payment not enabled")
                            .setPositiveButton(R.string.positive_button, null).show();
                    break;
                }
                else if(!ccRegistered){
                    buildInvalidPaymentAlert(R.string.must_register_cc)
                            .setPositiveButton(R.string.register_credit_card, toCCRegistrationListener)
                            .show();
                    break;
                }

            case 2:
                // With both methods enabled, either a registered account or a registered card is
                // enough.
                if(accountEnable && ccPayEnable) {
                    if (!accountRegistered && !ccRegistered) {
                        buildInvalidPaymentAlert(R.string.must_register_payment)
                                .setPositiveButton(R.string.register_credit_card, toCCRegistrationListener)
                                .setNegativeButton(R.string.register_account, toAccountRegistrationListener)
                                .show();
                        break;
                    }
                }
                else if(accountEnable) {
                    if (!accountRegistered){
                            buildInvalidPaymentAlert(R.string.must_register_account)
                                    .setPositiveButton(R.string.register_account, toAccountRegistrationListener)
                                    .show();
                            break;
                    }
                }
                else{
                    if(!ccPayEnable) {
                        buildInvalidPaymentAlert(R.string.err_msg_no_response)
                                .setMessage("Payment registration required, yet  not enabled")
                                .setPositiveButton(R.string.positive_button, null)
                                .show();
                        break;
                    }
                    else if(!ccRegistered){
                        buildInvalidPaymentAlert(R.string.must_register_cc)
                                .setPositiveButton(R.string.register_credit_card, toCCRegistrationListener)
                                .show();
                        break;
                    }
                }
            default:
                result = true;
        }

        return result;
    }

    private boolean validateVehicleType() {
        boolean result = true;
        // An empty type list passes, because there is nothing to choose.
        if (vehicleTypesHelper.isEmpty()) {
            Timber.v("valid vehicle type: no type");
        } else {
            VehicleType chosenType = vehicleTypesHelper.getSelectedType();
            if (chosenType.bookable) {
                Timber.v("valid vehicle type");
            } else {
                // An unbookable type clears the estimate so the old figure is neither shown nor
                // sent as a flat rate.
                fareEstimation = 0;
                tvFareEstimate.setText("");
                llFareEstimate.setVisibility(View.GONE);
                AlertDialogHelper
                        .buildAlertDialogWithCallOption(getActivity(), R.string.booking_failed_title, R.string.booking_vehicle_type_not_supported)
                        .show();
                Timber.e("invalid vehicle type");
                result = false;
            }
        }
        return result;
    }

    private boolean validateFareEstimation() {
        boolean result = true;
        // A missing route passes here, because validateAddress, run earlier in the chain, has
        // already dealt with it.
        if (mRtDb.getRouteById(mBooking.getRouteLink()) == null) {
            // should not happen here
        } else {
            MBAddress dropoffAddr = mAddrDb.getAddressById(
                    mRtDb.getRouteById(mBooking.getRouteLink()).getDropoffAddrLink());
            if (dropoffAddr == null) {
                // no need for fare estimation when no drop off
                Timber.v("valid fare estimate: no drop off");
            } else {
                // A zero estimate blocks booking only when dispatch estimates are in use. With the
                // map-based estimate, a zero just leaves the estimate hidden.
                if (MBConfig.useDispatchEstimate() && fareEstimation == 0) {
                    // fare estimation failed, should not allow booking at this point
                    AlertDialogHelper
                            .buildAlertDialogWithCallOption(getActivity(), R.string.booking_failed_title, R.string.booking_invalid_estimation)
                            .show();
                    Timber.e("invalid fare estimate");
                    result = false;
                } else {
                    Timber.v("valid fare estimate");
                }
            }
        }
        return result;
    }


    private boolean validateBooking() {
        // The && chain stops at the first false, so at most one alert appears. Account, address,
        // payment, vehicle type and fare are checked in that order.
        return validateAccount() && validateAddress() && validateCreditCard() && validateVehicleType() && validateFareEstimation();
    }

    private boolean checkCCRegistered() {
        boolean result = false;
        if (mCCDb != null) {
            List<MBCreditCard> cardList = mCCDb.getAllCreditCards();
            // Cards stored while card payment is disabled do not count as registered.
            if (cardList.size() != 0 && MBConfig.ccPayEnable())
                result = true;
        }
        return result;
    }

    private void startBookingQueryServer()
    {
        // The login check is repeated here, because onBookJob opens the menu even when the user is
        // not logged in.
        if (((MainActivity)getActivity()).checkIsLogin()) {
            List<MBBooking> bookingList;
            int stat;
            int numOfOpenJob = 0;
            String jobList = "";
            bookingList = mBkDb.getBookingJobByBookingType(3);

            for (int i = 0; i < bookingList.size(); i++) {
                stat = bookingList.get(i).getTripStatus();
                // Open jobs are stored bookings of type 3 with status 11 to 14 and no unknown
                // flag. Their trip ids are joined with a trailing comma, for example "12,34,",
                // which RecallJobTask trims.
                if (((stat == 11) ||
                        (stat == 12) ||
                        (stat == 13) ||
                        (stat == 14)) && bookingList.get(i).getIsUnknown() == 0) {
                    jobList += bookingList.get(i).getTaxiRideID() + ",";
                    numOfOpenJob++;
                }
            }
            // With open jobs, their statuses are refreshed and then checkAllowBooking decides.
            // With none, a version request leads straight to startBookRequest.
            if (!MobileBookerApp.isInternetConnected()) {
                Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
            } else if (numOfOpenJob > 0) {
                // check all trips' status
                new RecallJobTask().execute(new String[]{jobList});
            } else {
                // just create request to check server version
                // TODO: no need to check server version at this point
                new GetVersionTask().execute();
            }
        }
        else {
            //no token exist, should not reach here, just as safe check
            AlertDialogHelper
                    .buildAlertDialog(getActivity(), R.string.not_log_in, R.string.book_taxi_need_log_in_to_book)
                    .show();
        }
    }
    // start book request, callback in "onBookResult"
    @SuppressLint("NewApi")
    private void startBookRequest() {
        // The request goes from a new copy, so the working booking stays untouched as type 1. A
        // failed copy throws.
        mBooked = mBkDb.copyBookingJob(mBooking.getId());

        if (mBooked == null) {
            Timber.e("cannot copy booking job");
            throw new RuntimeException();
        }

        // Pickup time and remarks are set on mBooking without a database write in this fragment,
        // so they are copied from the in-memory object onto the stored copy.
        mBooked.setNumberOfPassengers(mBooking.getNumberOfPassengers());
        mBooked.setPickupTime(mBooking.getPickupTime());
        mBooked.setRemarks(mBooking.getRemarks());
        mBooked.setBookingType(2);
        String currentTime = "" + System.currentTimeMillis();
        mBooked.setTripCreationTime(currentTime);
        mBkDb.updateBookingJob(mBooked);
        Timber.v(mBooked.toString());

        // The account checkbox and text are read here, on the UI thread, and passed into the task.
        new BookJobTask(cbBookByAccount.isChecked(), etAccNum.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void resetAndGetEstimation() {
        Timber.e("reset and get price estimate");
        // The old figure is cleared and hidden before any request, so a failed or skipped request
        // leaves nothing stale for validateFareEstimation or the flat rate.
        fareEstimation = 0;
        tvFareEstimate.setText("");
        llFareEstimate.setVisibility(View.GONE);
        checkAndStartFareEstimate();
    }

    private void checkAndStartFareEstimate() {
        MBRoute route = mRtDb.getRouteById(mBooking.getRouteLink());
        if (route != null) {
            MBAddress DOAddr = mAddrDb.getAddressById(route.getDropoffAddrLink());
            MBAddress PUAddr = mAddrDb.getAddressById(route.getPickupAddrLink());

            // An estimate needs both address rows. Without a dropoff nothing is requested, and the
            // estimate stays hidden after the reset.
            if (DOAddr != null && PUAddr != null) {
                // Building request parameters and start fare estimation if both pickup and dropoff address is NOT null
                // TODO: Extract common building request parameters and send request to update subclasses
                if (!MobileBookerApp.isInternetConnected()) {
                    Toast.makeText(getActivity(), getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
                } else {
                    List<String> shortCodes = new ArrayList<>();
                    if (mAttrRcd != null) {
                        for (int i = 0; i < mAttrRcd.size(); i++) {
                            if (mAttrRcd.get(i).checked)
                                shortCodes.add(mAttrRcd.get(i).shortName);
                        }
                    }

                    // The dispatch estimate gets both addresses and the checked attribute codes.
                    // Otherwise, if the base rate and the rate per distance are both 0 no estimate
                    // runs, and if either is set a driving route between the two coordinates is
                    // requested.
                    if (MBConfig.useDispatchEstimate()) {
                        new GetDispatchFareEstimateTask(this, PUAddr, DOAddr, shortCodes).customExecute();

                    } else if (MBConfig.baseRate() == 0 && MBConfig.ratePerDist() == 0) {
                        Timber.e("base rate and rate/Dist both 0, disable fare estimate!!");
                        llFareEstimate.setVisibility(View.GONE);
                    } else {
                        new GetGoogleFareEstimateTask(this)
                                .customExecute(PUAddr.getLatitude() + "," + PUAddr.getLongitude(),
                                        DOAddr.getLatitude() + "," + DOAddr.getLongitude(), "driving");
                    }
                }
            }
        }
    }

    // fetch fare estimation success callback
    public void fareEstimateRequestCallback(double finalFare, @Nullable Locale locale) {
        fareEstimation = finalFare;

        Timber.d("fareEstimateRequestCallback: " + fareEstimation + ", locale: " + (locale == null ? "" : locale.toString()));

        // A nonzero fare is formatted as currency for the given locale. Zero hides the row and
        // shows the failure alert only if none is already showing.
        if (fareEstimation != 0) {
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            tvFareEstimate.setText(format.format(fareEstimation));
            llFareEstimate.setVisibility(View.VISIBLE);
        }
        else {
            llFareEstimate.setVisibility(View.GONE);
            if(priceEstimateFailDialog == null || !priceEstimateFailDialog.isShowing()){
                priceEstimateFailDialog = null;
                priceEstimateFailDialog =
                AlertDialogHelper
                        .buildAlertDialogWithCallOption(getActivity(), R.string.booking_failed_title, R.string.booking_invalid_estimation).show();
            }
        }
    }

    //=======================================================
    // Handle Route
    //=======================================================

    private void handleBookMapData(Intent data) {
        String trimmedAddress;
        Timber.v("BookingTaxi:sendBookingData++");
        Bundle addrBundle = data.getBundleExtra("ADDRESSBDL");
        // The returned bundle carries the address id and type. A missing bundle is only logged and
        // leaves the booking unchanged.
        if (addrBundle == null) {
            Timber.e("addrBundle == null");
        } else {
            int addrId = addrBundle.getInt("ADDRESSID");
            int addrType = addrBundle.getInt("ADDRESSTYPE");
            boolean isPickUp = (addrType == 1);
            // Pickup must come with a real address id. A dropoff id of 0 is accepted and means the
            // dropoff was cleared.
            if (addrId == 0 && isPickUp) {
                Timber.e("handleBookMapData:receive invalid map data");
            } else {
                Timber.v("handleBookMapData: addrId="+ addrId);
                MBRoute routeObj;
                int routeId = mBooking.getRouteLink();
                try {
                    if (addrId > 0) {
                        MBAddress mbAddress = mAddrDb.getAddressById(addrId);
                        Timber.v( mbAddress.toString());
                        trimmedAddress = LocationUtils.simpleAddressFrom(mbAddress);
                        if (isPickUp){
                            tvFromAddress.setText(trimmedAddress);
                        }
                        else {
                            tvToAddress.setText(trimmedAddress);
                        }

                        // The first address creates the route, which the database must give a
                        // positive id. It is then linked both ways with the booking.
                        if (routeId == 0) {
                            routeObj = new MBRoute();
                            routeId = mRtDb.addRoute(routeObj);
                            if (routeId <= 0) {
                                Timber.e("handleBookMapData: failed to addRoute");
                                throw new RuntimeException();
                            }
                            routeObj.setId(routeId);
                            mBooking.setRouteLink(routeId);
                            routeObj.setRouteBookingLink(mBooking.getId());
                        } else {
                            routeObj = mRtDb.getRouteById(routeId);
                            if (routeObj == null) {
                                Timber.e("handleBookMapData: failed to retrieve route id=" + routeId);
                                throw new RuntimeException();
                            }
                        }

                        int addressLink;
                        if (isPickUp){
                            addressLink = routeObj.getPickupAddrLink();
                        } else {
                            addressLink = routeObj.getDropoffAddrLink();
                        }

                        // An empty slot takes the new id and the same id changes nothing. A
                        // different nonzero id throws, and the catch below logs it, leaving the
                        // route unchanged.
                        if (addressLink == 0) {
                            if (isPickUp) {
                                routeObj.setPickupAddrLink(addrId);
                            } else {
                                routeObj.setDropoffAddrLink(addrId);
                            }
                            mRtDb.updateRoute(routeObj);
                        } else if (addressLink == addrId) {
                            Timber.d("do nothing due to address already saved");
                        } else {
                            Timber.e("handleBookMapData: address ID = " + addrId);
                            Timber.e("route ID = " + addressLink);
                            throw new RuntimeException();
                        }

                        // The booking and its route must point at each other. A mismatch throws
                        // before anything is saved.
                        if (mBooking.getRouteLink() == 0) {
                            // New booking job
                            routeObj.setRouteBookingLink(mBooking.getId());
                            mBooking.setRouteLink(routeObj.getId());
                        }
                        // check consistency
                        else if ((mBooking.getRouteLink() != routeObj.getId()) ||
                                (routeObj.getRouteBookingLink() != mBooking.getId())) {
                            Timber.e(" book obj and route obj link broken");
                            Timber.v( mBooking.toString());
                            Timber.v( routeObj.toString());
                            throw new RuntimeException();
                        }
                        mBkDb.updateBookingJob(mBooking);
                        mRtDb.updateRoute(routeObj);
                    } else {
                        // A cleared dropoff writes id 0 into the route's dropoff link, when a
                        // route exists, and resets the label.
                        if(routeId != 0) {
                            routeObj = mRtDb.getRouteById(routeId);
                            if (routeObj == null) {
                                Timber.e("handleBookMapData: failed to retrieve route id=" + routeId);
                                throw new RuntimeException();
                            }
                            routeObj.setDropoffAddrLink(addrId);
                            mRtDb.updateRoute(routeObj);
                        }
                        if (tvToAddress != null)
                            tvToAddress.setText(R.string.enter_address);
                    }
                } catch (RuntimeException e) {
                    Timber.e("runtime exception in handleBookMapData : " + e.toString());
                    e.printStackTrace();
                }
                // Runs after success and after a caught failure, so the estimate always reflects
                // the route as it is now stored.
                resetAndGetEstimation();
            }
        }
    }

    private void handleAdditionalInfoData(Intent data) {
        Bundle infoBundle = data.getBundleExtra("ADDITIONBDL");
        if (infoBundle != null) {
            String infoText = infoBundle.getString("ADDITIONTEXT");
            // Empty text clears the remark to null, which the none label and onAdtlInfo rely on.
            // The change lives only in mBooking until startBookRequest copies it.
            if(infoText != null && !infoText.equalsIgnoreCase("")) {
                btnMsgToDriver.setText("...");
                mBooking.setRemarks(infoText);
            } else {
                btnMsgToDriver.setText(getString(R.string.none));
                mBooking.setRemarks(null);
            }
        }
    }

    private void handleTimeData(Intent data) {
        Bundle timeBundle = data.getBundleExtra("TIMEBDL");
        if (timeBundle != null) {
            // Stores the chosen time in tempPickupTime too, so switching Now then Later reuses it
            // without reopening the picker.
            tempPickupTime = timeBundle.getLong("SELECTEDTIME");
            Boolean isAmPm = UserConfig.isAmPM(getActivity());
            String timeText;
            if (isAmPm) {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.getDefault());
                timeText=sdformat.format(new Date(tempPickupTime));
            } else {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                timeText=sdformat.format(new Date(tempPickupTime));
            }
            // Choosing a time also switches the booking off ASAP, but the radio button is not
            // changed here.
            mBooking.setAsap(0);
            mBooking.setPickupTime("" + tempPickupTime);
            Timber.v( "mBooking pickup time =" + mBooking.getPickupTime());
            getActivity().findViewById(R.id.ll_later_time).setVisibility(View.VISIBLE);
            tvLaterTime.setText(timeText);
        }
    }

    //===================================================
    //  Booking check
    //===================================================
    private void checkAllowBooking() {
        List<MBBooking> bookingList;
        int stat;
        boolean allowBooking = true;
        boolean isDuplicated = false;
        int numOfOpenJob = 0;

        bookingList = mBkDb.getBookingJobByBookingType(3);
        for (int i=0; i < bookingList.size(); i++) {
            // Counts open jobs of status 11 to 14, here regardless of the unknown flag. For each
            // one, its pickup address is compared with the current booking's pickup through
            // compareAddr.
            stat = bookingList.get(i).getTripStatus();
            if ((stat == 11) ||
                    (stat == 12) ||
                    (stat == 13) ||
                    (stat == 14)) {
                numOfOpenJob ++;
                MBRoute tempRt = mRtDb.getRouteById(bookingList.get(i).getRouteLink());
                MBAddress tempAddr = mAddrDb.getAddressById(tempRt.getPickupAddrLink());
                MBRoute selectedRt = mRtDb.getRouteById(mBooking.getRouteLink());
                MBAddress selectedAddr = mAddrDb.getAddressById(selectedRt.getPickupAddrLink());
                if (tempAddr.compareAddr(selectedAddr))
                    isDuplicated = true;
            }
        }

        // A matching pickup blocks booking when same-location bookings are not allowed, and any
        // open job blocks it when multiple bookings are not allowed. The message names the
        // duplicate address when there is one.
        if (!MBConfig.sameLocBookAllow() && isDuplicated) {
            allowBooking = false;
        }
        if (!MBConfig.multiBookAllow() && (numOfOpenJob > 0)) {
            allowBooking = false;
        }

        if (allowBooking) {
            startBookRequest();
        } else {
            int i = isDuplicated ? R.string.book_taxi_duplicated_PkAddress : R.string.book_taxi_job_active;
            AlertDialogHelper
                    .buildAlertDialog(getActivity(), R.string.book_disallow, i)
                    .setCancelable(false).show();
        }
    }

    //================================================
    //                  Interfaces
    //================================================

    private void bookResponseDialog( int bookCode ) {
        // Only code 0 is handled. The confirmation text depends on whether the sent copy had a
        // pickup time, and OK leads to onBookResult.
        if(bookCode == 0){
            int i = (mBooked.getPickupTime() == null) ? R.string.book_taxi_confirmation_asap : R.string.book_taxi_confirmation_non_asap;
            AlertDialogHelper
                    .buildAlertDialog(getActivity(), R.string.Book_Taxi, i)
                    .setCancelable(false)
                    .setPositiveButton(R.string.positive_button, (dialog, which) -> {
                        onBookResult();
                    })
                    .show();
        }
    }

    //================================================
    //                  Callback
    //================================================
    //----------- OnBookResult -----------
    private void onBookResult() {
        Timber.v("++onBookResult");
        MainActivity act = (MainActivity)getActivity();
        // The activity can be null once the fragment is detached. Then the switch to tracking and
        // the back stack pop are skipped.
        if (act != null) {
            act.enableSwitchToTracking();
            act.backStackPop();
        }
    }

    //----------- OnRecallJobListener -----------
    public void handleNewBooking(int id) {
        // destroy thing in database
        mBkDb.deleteBookingJobById(mBooking.getId());

        // generate new booking job in database for new taxi ride id above
        mBooking = mBkDb.copyBookingJobByTripID(id);

        // Like onCreate, a failed copy throws, and a successful one is reset to a fresh type 1
        // ASAP booking with no trip id.
        if (mBooking == null) {
            Timber.e("Book onCreate: copy Book job failed" + id);
            throw new RuntimeException();
        }
        mBooking.setBookingType(1);
        mBooking.setPickupTime(null);
        mBooking.setAsap(1);
        mBooking.setTripStatus(0);
        mBooking.setTaxiRideID(0);
        mBkDb.updateBookingJob(mBooking);
    }

    //----------- OnFavRouteAdd -----------
    private void favoriteRouteAdd(boolean popMsg) {
        MBRoute routeObj;
        routeObj = mRtDb.getRouteById(mBooking.getRouteLink());
        if (routeObj != null) {
            // A route already in the favorites is not copied again, and only the explicit save
            // option shows the duplicate alert.
            if(mRtDb.isRouteDuplicateInFavorite(routeObj)) {
                if (popMsg) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.favorite_route_title)
                            .setMessage(R.string.favorite_route_msg)
                            .setCancelable(false)
                            .setPositiveButton(R.string.positive_button, null)
                            .create().show();
                }
            }
            else if (routeObj.getPickupAddrLink() > 0) {
                MBRoute favRouteObj;
                favRouteObj = mRtDb.copyRoute(mBooking.getRouteLink());
                favRouteObj.setRouteBookingLink(0);
                favRouteObj.setFavorite(1);
                mRtDb.updateRoute(favRouteObj);
            }
        }
    }

    //============================================================
    //                    Progress Dialog
    //============================================================

    public void showProgressDialog(@NonNull Request request) {
        // Only the attribute and booking requests get this dialog. Any other request type is only
        // logged.
        if (!(request instanceof GetAttrListRequest) && !(request instanceof BookJobRequest)) {
            Timber.e("unsupported, " + request.getClass().getSimpleName());
        } else {
            // Any earlier dialog is dismissed first, so at most one of these is showing.
            if (progressDialog != null)
                progressDialog.dismiss();

            progressDialog = new Dialog(getActivity());
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Drawable d = new ColorDrawable(Color.BLACK);
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.setCancelable(false);
            // Cancelling the dialog also cancels the request through cancelProgress.
            DialogInterface.OnCancelListener cancelListener = dialog -> {
                dialog.dismiss();
                request.cancelProgress();
            };
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if(progressDialog!=null){
            progressDialog.dismiss();
            // Nulling the field lets onStart's isShowing check see that no request is running.
            progressDialog = null;
        }
    }


    //================================================
    //    Client  request AsyncTask
    //                to move to presenter
    //================================================

    public class BookJobTask extends BaseAsyncTask<Void, Integer, Void>
            implements BookJobRequest.IBookJobResponseListener, Request.IRequestTimerListener{
        BookJobRequest bjReq;
        boolean bookByAccount;
        String accNum;

        public BookJobTask(boolean bookByAccount, String accNum){
            this.bookByAccount = bookByAccount;
            this.accNum = accNum;
            bjReq = new BookJobRequest(this, this);
        }

        // update booking status & tripId
        @Override
        public void onResponseReady(BookJobResponse response) {
            Timber.v("++BookingJob response");
            JobIDListItem[] jobResp = response.GetList();
            Timber.v("**Book Job response =" + jobResp.length);
            // A non-empty job list marks the copy as type 3 with the returned trip id and status
            // 11, which makes it an open job for later checks. The confirmation is shown even when
            // the list is empty.
            if ( jobResp.length > 0) {
                Timber.v("Taxi ride ID = " + response.getTRID());
                mBooked.setBookingType(3);
                mBooked.setTaxiRideID(response.getTRID());
                mBooked.setTripStatus(11);
                mBkDb.updateBookingJob(mBooked);
            }
            else
                Timber.e("no response found");

            List<MBAttribute> attrUpdatedList;
            attrUpdatedList = mAttrDb.getAttributesByBookingJobID(mBooked.getId());
            Timber.v("after receive booking response attribut num =" + attrUpdatedList.size());
            Timber.v("mBooked id =" + mBooked.getId());
            Timber.v("trip id = " + mBooked.getTaxiRideID());
            for (MBAttribute mbAttribute : attrUpdatedList)
                Timber.v(mbAttribute.toString());

            dismissProgressDialog();
            bookResponseDialog(0); //TODO: add result code here to avoid hardcode
        }

        @Override
        public void onErrorResponse(ResponseWrapper resWrapper) {
            // Status 3 gets its own message before any error code is read. The account-related
            // codes also clear the typed account number.
            if(resWrapper.getStatus() == 3) {
                AlertDialogHelper
                        .buildAlertDialog(getActivity(), R.string.booking_failed_title, R.string.err_msg_book_req_area_not_bookable)
                        .show();
            }
            else {
                switch (resWrapper.getErrCode()) {
                    case 23:
                        AlertDialogHelper
                                .buildAlertDialog(getActivity(), R.string.booking_failed_title, R.string.err_msg_book_req_invalid_account)
                                .show();
                        etAccNum.setText("");
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 39:
                        AlertDialogHelper
                                .buildAlertDialog(getActivity(), R.string.booking_failed_title, R.string.err_msg_book_req_invalid_account)
                                .show();
                        etAccNum.setText("");
                        break;
                    case 36:
                    case 40:
                        AlertDialogHelper
                                .buildAlertDialog(getActivity(), R.string.booking_failed_title, R.string.err_msg_book_req_account_err)
                                .show();
                        break;
                    case 41:
                        AlertDialogHelper
                                .buildAlertDialogWithCallOption(getActivity(), R.string.access_denied, R.string.lock_screen_text)
                                .setCancelable(false)
                                .show();
                        break;
                    default:
                        AlertDialogHelper
                                .buildAlertDialogWithCallOption(getActivity(), R.string.booking_failed_title, R.string.booking_failed_generic_msg)
                                .show();
                        break;
                }
            }
            dismissProgressDialog();
        }

        @Override
        public void onError() {
            AlertDialogHelper
                    .buildAlertDialogWithCallOption(getActivity(), R.string.booking_failed_title, R.string.booking_failed_generic_msg)
                    .show();
            dismissProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            Timber.v("onPreExecute: BookJob");
            showProgressDialog(bjReq);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Company id and URL come from mConfigHelper. The passenger name is read from the
            // account at send time, while the phone comes from the copy.
            bjReq.setTaxiCompanyID(mConfigHelper.getCompId());
            bjReq.setReqType("1");
            bjReq.setPhoneNum(mBooked.getPhoneNumber());
            bjReq.setPassengerName(UserAccount.userName(getActivity()));
            bjReq.setNumOfPassenger(Integer.toString(mBooked.getNumberOfPassengers()));
            bjReq.setNumOfTaxi(Integer.toString(mBooked.getNumTaxis()));
            bjReq.setAdviseArrival("1");
            bjReq.setForcedAddressFlag("Y");
            bjReq.setPriority("N");
            bjReq.setHardwareID(Installation.id(getActivity())); //getActivity() is the activity where the fragment is loaded

            if (bookByAccount)
                bjReq.setAccountCode(accNum);

            // An ASAP copy has no pickup time, so none is sent. Otherwise the milliseconds are
            // formatted as date and time to the second.
            if (mBooked.getPickupTime() != null) {
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long timeMilli = Long.parseLong(mBooked.getPickupTime());
                String timeStr = sdformat.format(new Date(timeMilli));
                Timber.e("timeStr=" + timeStr);
                bjReq.setPickUpTime(timeStr);
            }

            String remark = "";

            // pick up and drop off address section
            if (mBooked.getRouteLink() <= 0) {
                // A route link, a route row and a pickup address are all required here. Each one
                // that is missing throws.
                throw new RuntimeException("Booking doesn't point to valid route");
            }

            MBRoute rtObj = mRtDb.getRouteById(mBooked.getRouteLink());
            if (rtObj == null) {
                Timber.e("route id is invalid" + mBooking.getRouteLink());
                throw new RuntimeException();
            }
            MBAddress pickupAddress = mAddrDb.getAddressById(rtObj.getPickupAddrLink());
            if (pickupAddress == null) {
                Timber.e("addr id is invalid" + rtObj.getPickupAddrLink());
                throw new RuntimeException();
            }
            bjReq.setPickUpUnit(pickupAddress.getUnit());
            // A landmark is placed at the start of the remark, followed by the req_remark text as
            // a separator.
            if (pickupAddress.getLandmark() != null)
                remark = pickupAddress.getLandmark() + getResources().getString(R.string.req_remark);


            // The dispatch estimate is sent as a flat rate only when it is above 0.
            if (MBConfig.useDispatchEstimate() && fareEstimation > 0) {
                bjReq.setFlatRate(String.valueOf(fareEstimation));
            }

            String pickupHouseNum = pickupAddress.getHouseNumber();
            // A ranged house number sends only its first part. For example, "12-14" is sent as
            // "12", while "12" goes unchanged.
            if(pickupHouseNum != null && pickupHouseNum.contains("-")) {
                bjReq.setPickupHouseNum(pickupHouseNum.split("-")[0]);
            }
            else
                bjReq.setPickupHouseNum(pickupAddress.getHouseNumber());

            bjReq.setPickUpStreetName(pickupAddress.getStreetName());
            bjReq.setPickUpDistrict(pickupAddress.getDistrict());
            bjReq.setPickUpLatitude(pickupAddress.getLatitude());
            bjReq.setPickUpLongitude(pickupAddress.getLongitude());
            bjReq.setPickup_postal(pickupAddress.getPostal());


            // Dropoff fields are filled only when the route has a dropoff link. A link whose row
            // is gone throws.
            if (rtObj.getDropoffAddrLink() > 0) {
                MBAddress dropOffAddress = mAddrDb.getAddressById(rtObj.getDropoffAddrLink());
                if (dropOffAddress == null) {
                    Timber.e("addr id is invalid" + rtObj.getDropoffAddrLink());
                    throw new RuntimeException();
                }
                Timber.v(dropOffAddress.toString());
                bjReq.setDropOffUnit(dropOffAddress.getUnit());

                String dropOffHouseNum = dropOffAddress.getHouseNumber();
                if(dropOffHouseNum != null && dropOffHouseNum.contains("-")) {
                    bjReq.setDropOffHouseNum(dropOffHouseNum.split("-")[0]);
                }
                else
                    bjReq.setDropOffHouseNum(dropOffHouseNum);

                bjReq.setDropOffStreetName(dropOffAddress.getStreetName());
                bjReq.setDropOffDistrict(dropOffAddress.getDistrict());
                bjReq.setDropOffLongitude(dropOffAddress.getLongitude());
                bjReq.setDropOffLatitude(dropOffAddress.getLatitude());
            }

            List<String> shortCodes = new ArrayList<>();
            // The vehicle type's short code, if one is selected, comes first in the list, followed
            // by every checked attribute's short name.
            if (vehicleTypesHelper.getSelected() != -1) {
                shortCodes.add(vehicleTypesHelper.getSelectedType().shortCode);
            }
            if (mAttrRcd != null) {
                for (int i = 0; i < mAttrRcd.size(); i++) {
                    if (mAttrRcd.get(i).checked)
                        shortCodes.add(mAttrRcd.get(i).shortName);
                }
            }
            bjReq.setAttributeList(shortCodes);

            // remark section
            if (mBooked.getRemarks() != null) {
                remark += mBooked.getRemarks();
            } else if(!remark.equalsIgnoreCase("")){
                remark = remark.substring(0, remark.length() -
                        getResources().getString(R.string.req_remark).length());
            }
            for (int i = 0; i < MBDefinition.SPECIAL_CHAR_TO_REMOVE.length; i++)
                remark = remark.replace(MBDefinition.SPECIAL_CHAR_TO_REMOVE[i], "");
            bjReq.setRemark(remark);

            bjReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());

            return null;
        }

        @Override
        public void onProgressUpdate(int progress) {
        }
    }

    /**
     * The version task carries its own progress dialog, and a touch outside it cancels the task. A
     * reply then leads to startBookRequest only if the task was not cancelled.
     */
    class GetVersionTask extends BaseAsyncTask<Integer, Integer, Void> implements GetVersionRequest.IGetVersionResponseListener,Request.IRequestTimerListener
    {
        boolean isCancelled;
        GetVersionRequest gaReq;

        Dialog progressDialog = new Dialog(getActivity());

        private GetVersionTask()
        {
            isCancelled = false;
        }

        @Override
        public void onResponseReady(GetVersionResponse response)
        {
            progressDialog.dismiss();
            if(!isCancelled) {
                startBookRequest();
            }
        }

        @Override
        public void onErrorResponse(String res)
        {
            progressDialog.dismiss();
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.err_no_response_error)
                    .setMessage(R.string.err_msg_no_response)
                    .setPositiveButton(R.string.positive_button, null)
                    .show();
        }

        @Override
        public void onError(){
            progressDialog.dismiss();
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.err_no_response_error)
                    .setMessage(R.string.err_msg_no_response)
                    .setPositiveButton(R.string.positive_button, null)
                    .show();
            Timber.v("no response");
        }

        @Override
        protected void onPreExecute()
        {
            Timber.v( "onPreExecute: GetVersion");
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Drawable d = new ColorDrawable(Color.BLACK);
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.setCancelable(false);
            // Cancelling marks the task only after the request exists. Then the reply handler
            // skips the booking.
            DialogInterface.OnCancelListener cancelListener = dialog -> {
                dialog.dismiss();
                if (gaReq != null) {
                    isCancelled = true;
                    gaReq.cancelProgress();
                }
            };
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Integer... params)
        {
            try {
                gaReq = new GetVersionRequest(this, this);
                gaReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
            } catch (Exception e) {
                Timber.v( e.toString() );
            }
            return null;
        }

        /**
         * Progress is forwarded, and the dialog is dismissed once progress reaches 100.
         */
        @Override
        public void onProgressUpdate(int progress)
        {
            publishProgress(progress);
            if (progress >= 100)
                progressDialog.dismiss();
        }
    }

    //------------------------------------------------
    //              Recall Job for status
    //------------------------------------------------
    public class RecallJobTask extends BaseAsyncTask<String, Integer, Boolean> implements RecallJobsRequest.IRecallJobsResponseListener, Request.IRequestTimerListener {
        boolean isCancelled = false;
        Dialog progressDialog = new Dialog(getActivity());
        RecallJobsRequest rjReq;

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                rjReq = new RecallJobsRequest(this, this);
                rjReq.setSysID("999");
                rjReq.setTaxiCompanyID(mConfigHelper.getCompId());
                rjReq.setCriteria("10");
                // An empty list returns false before sending, and onPostExecute then dismisses the
                // dialog itself.
                if (params[0].equalsIgnoreCase("")) {
                    return false;
                }

                // Drops the trailing comma. For example, "12,34," becomes "12,34".
                String trIDList = params[0].substring(0, (params[0].length() - 1));
                rjReq.setJobList(trIDList);

                rjReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public void onResponseReady(RecallJobsResponse response) {
            MBBooking job;
            JobItem[] jobItems = response.GetList();
            boolean hasReDispatchJob = false;
            // A job with a redispatch id takes that id as its new trip id. Any such change
            // restarts the whole query, so statuses are then read for the new ids.
            for (JobItem item : jobItems) {
                if (!TextUtils.isEmpty(item.redispatchJobID)) {
                    job = mBkDb.getBookingJobByTripID(Integer.parseInt(item.taxi_ride_id));
                    job.setTaxiRideID(Integer.parseInt(item.redispatchJobID));
                    mBkDb.updateBookingJob(job);
                    hasReDispatchJob = true;
                }
            }
            if (hasReDispatchJob) {
                startBookingQueryServer();
            } else {
                List<MBBooking> bookingList;
                JobItem resJob;
                JobItem[] resJobs;
                boolean inResponse;
                bookingList = mBkDb.getBookingJobByBookingType(3);
                resJobs = response.GetList();

                if (resJobs != null) {
                    for (int j = 0; j < bookingList.size(); j++) {
                        inResponse = false;
                        for (JobItem resJob1 : resJobs) {
                            resJob = resJob1;
                            // Each stored type 3 booking is matched to the reply by trip id. An
                            // empty status code marks it unknown. The booking is saved after each
                            // reply item is checked, matched or not.
                            if (bookingList.get(j).getTaxiRideID() == Integer.parseInt(resJob.taxi_ride_id)) {
                                inResponse = true;
                                if (resJob.tripStatusUniformCode.equals(""))
                                    bookingList.get(j).setIsUnknown(1);
                                else {
                                    // Codes 1 and 2 set status 11, code 3 sets 12 and code 4 sets
                                    // 13, while a booking already at 16 keeps that status. Code 5
                                    // reads the detail code: 1 sets 14, 2 sets 15 with the end
                                    // time, and 3 to 5 set 16.
                                    switch (Integer.parseInt(resJob.tripStatusUniformCode)) {
                                        case 1:
                                        case 2:
                                            bookingList.get(j).setTripStatus(11);
                                            break;
                                        case 3:
                                            if (bookingList.get(j).getTripStatus() != 16)
                                                bookingList.get(j).setTripStatus(12);
                                            if (!resJob.dispatchedCar.equalsIgnoreCase(""))
                                                bookingList.get(j).setDispatchedCar(resJob.dispatchedCar);
                                            break;
                                        case 4:
                                            if (bookingList.get(j).getTripStatus() != 16)
                                                bookingList.get(j).setTripStatus(13);
                                            if (!resJob.dispatchedCar.equalsIgnoreCase(""))
                                                bookingList.get(j).setDispatchedCar(resJob.dispatchedCar);
                                            break;
                                        case 5:
                                            if (bookingList.get(j).getTripStatus() != 16) {
                                                switch (Integer.parseInt(resJob.detailTripStatusUniformCode)) {
                                                    case 1:
                                                        bookingList.get(j).setTripStatus(14);
                                                        break;
                                                    case 2:
                                                        bookingList.get(j).setTripStatus(15);
                                                        bookingList.get(j).setTripCompletionTime(resJob.jobEndDateTime);
                                                        break;
                                                    case 3:
                                                        bookingList.get(j).setTripStatus(16);
                                                        break;
                                                    case 4:
                                                    case 5:
                                                        bookingList.get(j).setTripStatus(16);
                                                        break;
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                            mBkDb.updateBookingJob(bookingList.get(j));
                        }
                        // A booking missing from the reply is marked unknown, which keeps it out
                        // of the open-job list built in startBookingQueryServer.
                        if (!inResponse) {
                            bookingList.get(j).setIsUnknown(1);
                            mBkDb.updateBookingJob(bookingList.get(j));
                        }
                    }
                }

                // A cancelled task still stores the statuses but does not go on to the booking
                // check.
                if (!isCancelled)
                    checkAllowBooking();
            }
        }

        @Override
        public void onErrorResponse(String errorString) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.err_error_response)
                    .setMessage(R.string.err_msg_no_response)
                    .setPositiveButton(R.string.positive_button, null)
                    .show();
            Timber.v( "error response: " + errorString);
            progressDialog.dismiss();
        }

        @Override
        public void onError() {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.err_no_response_error)
                    .setMessage(R.string.err_msg_no_response)
                    .setPositiveButton(R.string.positive_button, null)
                    .show();
            Timber.v( "no response");
            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(int progress) {
            publishProgress(progress);
            if (progress >= 100)
                progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            Timber.v( "onPreExecute: RecallJob");
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Drawable d = new ColorDrawable(Color.BLACK);
            d.setAlpha(0);
            progressDialog.getWindow().setBackgroundDrawable(d);
            progressDialog.setContentView(R.layout.custom_dialog);
            progressDialog.setCancelable(false);
            DialogInterface.OnCancelListener cancelListener = dialog -> {
                dialog.dismiss();
                if (rjReq != null) {
                    isCancelled = true;
                    rjReq.cancelProgress();
                }
            };
            progressDialog.setOnCancelListener(cancelListener);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Boolean isReqSent) {
            // A false result means no request was sent, so no callback will close the dialog. It
            // is closed here instead.
            if(!isReqSent)
                progressDialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }
}
