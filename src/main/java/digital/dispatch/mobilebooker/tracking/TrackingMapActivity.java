/*
 * Shows the live position of a booked taxi on a map next to its pickup point. onCreate loads the
 * booking, route and pickup address from the local database by the trip id passed in the intent,
 * and finishes if that id cannot be parsed. onResume sets up the map once and starts a
 * self-rescheduling runnable that sends a background recall-jobs request. The response handler
 * follows re-dispatched trips, turns status codes into a status label and a car position, and
 * calls responseReady to redraw the car marker, the status text and the camera. onPause and a
 * finished or cancelled job stop the polling. The click handlers read the trip id, status and car
 * position that responses write.
 */
package digital.dispatch.mobilebooker.tracking;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.m4b.maps.CameraUpdate;
import com.google.android.m4b.maps.CameraUpdateFactory;
import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.SupportMapFragment;
import com.google.android.m4b.maps.UiSettings;
import com.google.android.m4b.maps.model.BitmapDescriptorFactory;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.Marker;
import com.google.android.m4b.maps.model.MarkerOptions;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRoute;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.mobilebooker.task.SendDriverMsgTask;
import digital.dispatch.mobilebooker.util.LocationUtils;
import digital.dispatch.mobilebooker.util.Utilities;
import digital.dispatch.soaplibraryv2.requests.RecallJobsRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.responses.RecallJobsResponse;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

import javax.inject.Inject;

import timber.log.Timber;

public class TrackingMapActivity extends FragmentActivity implements GoogleMap.OnMarkerClickListener {

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on that thread and can touch views and show toasts.
     */
    final Handler handler = new Handler();
    /**
     * Fraction of the map view's pixel size used as the box that pickup and car are fitted into; a
     * 1080x1500 map gives a 648x900 box.
     */
    private static final double ZOOM_ADJUSTMENT_RATIO = 0.6;
    private BroadcastReceiver bcReceiver;
    /**
     * Localized status label from the latest matching response; it stays null until one sets it,
     * and the track-vehicle toast is shown only when it is non-null.
     */
    public String status;
    /**
     * Starts as the intent's "trID" extra and is replaced by the new id when the server reports a
     * re-dispatch, so later requests and driver messages use the current trip.
     */
    public String taxiRideID;
    private String dispatchedCar;

    /**
     * Null until the getMapAsync callback runs; every map use in this class checks it first.
     */
    @Nullable
    private GoogleMap mMap;
    /**
     * vehicleLatLng is null whenever no usable car coordinates arrived, and that choice drives the
     * camera behaviour in trackVehicleOnClick.
     */
    private LatLng vehicleLatLng, pickUpLatLng;

    @Inject
    MBAddressDBHandling mADb;
    @Inject
    MBBookingJobDBHandling mBkDb;
    @Inject
    MBRouteDBHandling mRDb;

    @Bind(R.id.btn_message_driver)
    Button btnMessageDriver;
    @Bind(R.id.booking_status)
    TextView mAddrView;

    private Marker pickUpMarker;
    private Marker carMarker;
    private MBAddress pickupAddress;
    private MBBooking mBooking;

    /**
     * When true, the response handler ignores server coordinates and fakes car "0000" near the
     * pickup; nothing in this class changes it.
     */
    private boolean simulationEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_map_tracking);
        // Binding must follow setContentView so that the bound views already exist.
        ButterKnife.bind(this);
        // Injects the three database handlers; this must run before the booking lookup below.
        MobileBookerApp.dbComponent().inject(this);

        taxiRideID = getIntent().getStringExtra("trID");
        Timber.v("trid: " + taxiRideID);
        // A missing or non-numeric trID makes parseInt throw, so the activity finishes and returns
        // before any route, address or receiver setup.
        try {
            int id = Integer.parseInt(taxiRideID);
            mBooking = mBkDb.getBookingJobByTripID(id);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getMessage());
            TrackingMapActivity.this.finish();
            return;
        }

        // Pickup coordinates are stored as strings on the address record and are parsed once here
        // for the marker and the camera.
        MBRoute route = mRDb.getRouteById(mBooking.getRouteLink());
        pickupAddress = mADb.getAddressById(route.getPickupAddrLink());
        pickUpLatLng = new LatLng(Double.parseDouble(pickupAddress.getLatitude()), Double.parseDouble(pickupAddress.getLongitude()));

        // Each run fires one request and re-posts itself after the tracking_map_update_time
        // resource, parsed as milliseconds, then shows an updating toast. Removing its pending
        // post breaks the chain.
        updateChecker = () -> {
            startGetTrackingInfo();
            handler.postDelayed(updateChecker, Long.parseLong(getResources().getString(R.string.tracking_map_update_time)));
            Toast.makeText(getApplicationContext(), R.string.track_map_updating, Toast.LENGTH_SHORT).show();
        };

        // Registered for local GCM message broadcasts and unregistered in onDestroy.
        bcReceiver = CommonUtilities.getGenericReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver,
                new IntentFilter(CommonUtilities.gcmType.message.toString()));
    } // onCreate

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
        super.onDestroy();
    } // onDestroy

    @Override
    protected void onPause() {
        // Stops the polling chain while the activity is not in the foreground; onResume posts it
        // again.
        handler.removeCallbacks(updateChecker);
        super.onPause();
    }

    /**
     * Assigned in onCreate, which runs before onResume posts it.
     */
    private Runnable updateChecker;

    @Override
    protected void onResume() {
        super.onResume();
        // The request is asynchronous and the map may still be loading when the first response
        // arrives; responseReady then does nothing until mMap is set.
        setUpMapIfNeeded();
        handler.post(updateChecker);

        CommonUtilities.checkLateTrip(this, -1);

    } // onResume

    /**
     * mMap stays null until the async callback runs, so a second onResume before that requests the
     * map again. This is why the callback removes any existing pickup marker before adding one.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(googleMap -> {
                if (googleMap != null) {
                    mMap = googleMap;
                    mMap.setOnMarkerClickListener(TrackingMapActivity.this);

                    UiSettings mUiSetting = mMap.getUiSettings();
                    // With gestures off, the camera moves only under code control: the initial
                    // pickup zoom here and trackVehicleOnClick.
                    mUiSetting.setAllGesturesEnabled(false);

                    mUiSetting.setMyLocationButtonEnabled(false);
                    mMap.setMyLocationEnabled(true);

                    String pickupAddressStr = LocationUtils.simpleAddressFrom(pickupAddress);

                    // Removing the old marker keeps repeated callbacks from leaving duplicate
                    // pickup markers.
                    if (pickUpMarker != null) {
                        pickUpMarker.remove();
                    }
                    pickUpMarker = mMap.addMarker(new MarkerOptions().position(pickUpLatLng)
                            .snippet(pickupAddressStr)
                            .title(getResources().getString(R.string.pickup_loc))
                            .draggable(false));

                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pickUpLatLng, Utilities.defaultMapZoomLevel);
                    mMap.moveCamera(cameraUpdate);
                }
            });
        } // if (mMap == null)
    } // setUpMapIfNeeded

    @OnClick(R.id.btn_track_vehicle)
    public void trackVehicleOnClick() {
        Timber.v("Track Taxi");

        if (mMap != null) {
            if (vehicleLatLng != null) {
                // zoom to include both customer location and taxi location
                LatLngBounds llBound = LatLngBounds.builder().include(pickUpLatLng).include(vehicleLatLng).build(); // create boundary

                // Width and height are 60% of the map view's current pixels, truncated to int.
                // With padding 0, this shrinks the fitted box and leaves a margin around both
                // points.
                int desireWidth = ((Double) (findViewById(R.id.map).getWidth() * ZOOM_ADJUSTMENT_RATIO)).intValue();
                int desireHeight = ((Double) (findViewById(R.id.map).getHeight() * ZOOM_ADJUSTMENT_RATIO)).intValue();

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(llBound, desireWidth, desireHeight, 0); // create camera update with boundary and padding
                mMap.animateCamera(cameraUpdate);

            } else {
                // just zoom onto customer location
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pickUpLatLng, 16.5f);
                mMap.animateCamera(cameraUpdate);

                // inform user the job status here
                if (status != null) {
                    if (status.equalsIgnoreCase(getResources().getString(R.string.enum_job_status_completed)))
                        Toast.makeText(getApplicationContext(), R.string.track_map_job_completed, Toast.LENGTH_SHORT).show();
                    else if (status.equalsIgnoreCase(getResources().getString(R.string.enum_job_status_cancelled)))
                        Toast.makeText(getApplicationContext(), R.string.track_map_job_cancelled, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getApplicationContext(), R.string.track_map_cab_no_loc, Toast.LENGTH_SHORT).show();
                }
            }
        } // if (mMap != null)
    }

    @OnClick(R.id.btn_message_driver)
    public void messageDriverOnClick() {
        Timber.v("Send Msg to driver");

        String msgPrefix = getResources().getString(R.string.send_msg_prefix) + " "
                + UserAccount.userName(this) + " : ";

        EditText input = new EditText(this);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(150 - msgPrefix.length());
        input.setFilters(filterArray);

        AlertDialog sendMsgDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.enum_job_action_msg_driver)
                .setMessage(R.string.track_msg_to_driver)
                .setView(input)
                .setNegativeButton(R.string.negative_button, null)
                .setPositiveButton(R.string.send, (dialog, which) -> {
                    // Input that is empty after trimming, including whitespace only, shows an
                    // error dialog instead of sending.
                    if (input.getText().toString().trim().equalsIgnoreCase(""))
                        new AlertDialog.Builder(TrackingMapActivity.this)
                                .setTitle(R.string.err)
                                .setMessage(R.string.err_msg_send_msg_driver_blank)
                                .setPositiveButton(R.string.positive_button, null)
                                .show();
                    else {
                        // The untrimmed input is sent, and the special characters are stripped
                        // from the whole message, prefix included. The task gets the trip id
                        // current at click time.
                        String msg = msgPrefix + input.getText().toString();
                        for (int i = 0; i < MBDefinition.SPECIAL_CHAR_TO_REMOVE.length; i++)
                            msg = msg.replace(MBDefinition.SPECIAL_CHAR_TO_REMOVE[i], "");
                        new SendDriverMsgTask(taxiRideID, msg, TrackingMapActivity.this).execute();
                        Timber.e("msg to driver: " + msg);
                    }
                })
                .create();

        // getWindow can be null; when it is present, forcing the soft keyboard visible opens it
        // together with the dialog.
        if(sendMsgDialog.getWindow() != null)
            sendMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        sendMsgDialog.show();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    /**
     * Runs after each processed response. The car marker is always removed and re-added only when
     * a position is known, so it disappears when the location is lost. Nothing, including the
     * status text, updates until the map is ready.
     */
    private void responseReady() {
        if (mMap != null) {
            if (carMarker != null) carMarker.remove();

            // update the car position
            if (vehicleLatLng != null) {
                MarkerOptions options = new MarkerOptions()
                        .position(vehicleLatLng)
                        .title(getResources().getString(R.string.taxi_loc))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.trackingmap_car_location))
                        .draggable(false);
                carMarker = mMap.addMarker(options);
            } // end if

            mAddrView.setText(getResources().getString(R.string.textView_car_num) + " " + dispatchedCar + "\n"
                    + getResources().getString(R.string.textView_booking_status) + " " + status);

            trackVehicleOnClick();
        }
    }

    @SuppressLint("NewApi")
    public void startGetTrackingInfo() {
        if (!MobileBookerApp.isInternetConnected())
            Toast.makeText(TrackingMapActivity.this, getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
        else {
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // queuing behind them.
            new GetTrackingInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Passes itself as both the response listener and the timer listener of the request, so the
     * server's reply comes back through onResponseReady.
     */
    private class GetTrackingInfoTask extends BaseAsyncTask<Void, Integer, Void>
            implements RecallJobsRequest.IRecallJobsResponseListener, Request.IRequestTimerListener {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Requests the single job in taxiRideID, using the company id and URL from
                // mConfigHelper.
                RecallJobsRequest rjReq = new RecallJobsRequest(this, this);
                rjReq.setSysID("999");
                rjReq.setTaxiCompanyID(mConfigHelper.getCompId());
                rjReq.setCriteria("10");
                rjReq.setJobList(taxiRideID);
                rjReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());

            } catch (Exception e) {
                // An exception is only printed; the next scheduled poll sends a fresh request.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onResponseReady(RecallJobsResponse response) {

            // Defaults apply when no item matches taxiRideID: code 0 skips the switch and leaves
            // the status unchanged, and empty coordinates give no car position.
            double doubleCarLong = 0;
            double doubleCarLat = 0;

            int tripStatusCode = 0;
            int detail = 0;

            String carLong = "";
            String carLat = "";

            JobItem[] jobItems = response.GetList();

            // follow re-dispatched jobs to their new trip id
            boolean hasReDispatchJob = false;
            // Every item with a redispatch id moves the local booking row and taxiRideID to the
            // new trip. For example, trip 100 re-dispatched as 205 makes the row and taxiRideID
            // 205.
            for (JobItem jobItem : jobItems) {
                if (!(jobItem.redispatchJobID.equalsIgnoreCase(""))) {
                    MBBooking job = mBkDb.getBookingJobByTripID(Integer.parseInt(jobItem.taxi_ride_id));
                    if (job != null) {
                        job.setTaxiRideID(Integer.parseInt(jobItem.redispatchJobID));
                        mBkDb.updateBookingJob(job);
                    }
                    taxiRideID = jobItem.redispatchJobID;
                    hasReDispatchJob = true;
                }
            }
            // If any re-dispatch was seen, status processing is skipped and a new request for the
            // new id is sent at once, outside the handler schedule. A chain of re-dispatches is
            // followed one hop per response.
            if (!hasReDispatchJob) {
                // no more re-dispatch jobs, start getting tracking info
                for (JobItem jobItem : jobItems) {
                    if (jobItem.taxi_ride_id.equalsIgnoreCase(taxiRideID)) {
                        tripStatusCode = Integer.parseInt(jobItem.tripStatusUniformCode);
                        dispatchedCar = jobItem.dispatchedCar;
                        carLong = jobItem.carLongitude;
                        carLat = jobItem.carLatitude;
                        // The detail code is read only for code 5, where it separates in service,
                        // completed and cancelled.
                        if (tripStatusCode == 5)
                            detail = Integer.parseInt(jobItem.detailTripStatusUniformCode);
                        break;
                    }
                }

                // Codes 1 and 2 mean booked and drop any car coordinates. Codes 3 and 4 (accepted,
                // arrived) show the message button only when MBConfig allows driver messages. Code
                // 5 hides the button and uses the detail code. Any other code leaves the status as
                // it was.
                switch (tripStatusCode) {
                    case 1:
                    case 2:
                        if (btnMessageDriver != null) btnMessageDriver.setVisibility(View.GONE);
                        carLong = "";
                        carLat = "";
                        status = getResources().getString(R.string.enum_job_status_booked);
                        break;
                    case 3:
                        if (btnMessageDriver != null)
                            if (MBConfig.sendMsgToDriver())
                                btnMessageDriver.setVisibility(View.VISIBLE);
                            else
                                btnMessageDriver.setVisibility(View.GONE);
                        status = getResources().getString(R.string.enum_job_status_accepted);
                        break;
                    case 4:
                        if (btnMessageDriver != null)
                            if (MBConfig.sendMsgToDriver())
                                btnMessageDriver.setVisibility(View.VISIBLE);
                            else
                                btnMessageDriver.setVisibility(View.GONE);
                        status = getResources().getString(R.string.enum_job_status_arrived);
                        break;
                    case 5:
                        if (btnMessageDriver != null) btnMessageDriver.setVisibility(View.GONE);

                        switch (detail) {
                            case 1:
                                status = getResources().getString(R.string.enum_job_status_in_service);
                                break;
                            case 2:
                                carLong = "";
                                carLat = "";
                                status = getResources().getString(R.string.enum_job_status_completed);
                                // The runnable has already re-posted itself before this response,
                                // so removing the pending post is what stops polling. A later
                                // onResume starts it again.
                                handler.removeCallbacks(updateChecker);
                                break;
                            case 3:
                                carLong = "";
                                carLat = "";
                                status = getResources().getString(R.string.enum_job_status_cancelled);
                                handler.removeCallbacks(updateChecker);
                                break;
                            case 4:
                            case 5:
                                carLong = "";
                                carLat = "";
                                status = getResources().getString(R.string.enum_job_status_cancelled);
                                handler.removeCallbacks(updateChecker);
                                break;
                        }
                        break;
                }

                if (simulationEnabled) {
                    dispatchedCar = "0000";
                    carLat = "" + pickUpLatLng.latitude;
                    carLong = "" + pickUpLatLng.longitude;
                }

                Timber.v(dispatchedCar + " ~~ " + carLong + " :: " + carLat);

                if (simulationEnabled)
                    vehicleLatLng = new LatLng(pickUpLatLng.latitude + 0.009, pickUpLatLng.longitude - 0.01);
                else {
                    // Coordinates are parsed only when both strings are non-empty; otherwise both
                    // doubles stay 0.
                    if (!carLong.equalsIgnoreCase("") && !carLat.equalsIgnoreCase("")) {
                        doubleCarLong = Double.parseDouble(carLong);
                        doubleCarLat = Double.parseDouble(carLat);
                    }

                    // A zero on either axis counts as no location: "0","0" gives null and the
                    // camera falls back to the pickup zoom, while "49.28","-123.12" gives
                    // LatLng(49.28, -123.12).
                    if (doubleCarLong != 0 && doubleCarLat != 0)
                        vehicleLatLng = new LatLng(doubleCarLat, doubleCarLong);
                    else
                        vehicleLatLng = null;
                }

                // check status
                if (status != null && !status.equalsIgnoreCase(getResources().getString(R.string.enum_job_status_booked))) {

                    if (!dispatchedCar.equalsIgnoreCase("")) {
                        mBooking.setDispatchedCar(dispatchedCar);
                        mBkDb.updateBookingJob(mBooking);
                    } else
                        dispatchedCar = mBooking.getDispatchedCar(); // if no dispatched car info received, load from local db

                } else {
                    dispatchedCar = "";
                }

                // update marker's position
                responseReady();
            } else
                startGetTrackingInfo();
        }

        @Override
        public void onErrorResponse(String errorString) {
            // Errors are only logged and the UI is left as it was; polling carries on on its own
            // schedule.
            Timber.v("ResponseError - " + errorString);
        }

        @Override
        public void onError() {
            Timber.v("Error");
        }

        @Override
        public void onProgressUpdate(int progress) {
            Timber.v("Progress Update - " + progress);
        }
    } // GetTrackingInfoTask
}
