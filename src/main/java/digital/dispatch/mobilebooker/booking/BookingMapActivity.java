/*
 * Lets the user choose a pickup or drop-off point on a map and returns it to the caller as a
 * stored address row. onCreate reads the address id and type from the ADDRESSBDL bundle and loads
 * any saved coordinates; once the map is ready, the stored or last-known position is handled like
 * a long press. Long presses, marker drags, the edit-address screen and contact picks all end in
 * addressPicked, which replaces mAddrObj, moves the camera and redraws the marker pair. Geocoding
 * runs asynchronously in both directions, and pickups under geofencing must pass a serviceability
 * check before Save shows.
 */
package digital.dispatch.mobilebooker.booking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvolix.mylibrary.geocoding.GeocodingItem;
import com.evvolix.mylibrary.geocoding.GeocodingResponse;
import com.evvolix.mylibrary.manager.MapsApiManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.m4b.maps.CameraUpdateFactory;
import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.SupportMapFragment;
import com.google.android.m4b.maps.UiSettings;
import com.google.android.m4b.maps.model.BitmapDescriptorFactory;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.Marker;
import com.google.android.m4b.maps.model.MarkerOptions;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserConfig;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.LocationUtils;
import digital.dispatch.mobilebooker.util.Utilities;
import digital.dispatch.soaplibraryv2.requests.AddressServiceableRequest;
import digital.dispatch.soaplibraryv2.responses.AddressServiceableResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import timber.log.Timber;

/**
 * What including in this activity:
 * 1. GoogleMap initiating
 * 2. Marker manager(two markers work together)
 * 3. Geocoding(City/road -> LatLng) and Reverse geocoding(LatLng-> City/road) when moving the marker
 * 4.Contacts reader when getting address by contacts
 */
public class BookingMapActivity extends FragmentActivity implements
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMarkerClickListener,
        AddressServiceableRequest.AddressServiceableResponseListener {
    /**
     * Request codes that tell onActivityResult which screen answered; any other code, such as the
     * 0 used for location settings, goes to the superclass.
     */
    private static final int MAP_ADDRESS_EDIT_REQUEST = 9001;
    private static final int CONTACTS_POSTAL_ADDRESS_REQUEST = 9002;
    /**
     * Zoom used for the first camera move and for current-location moves, and the lowest zoom
     * moveMapViewAndDropMark will keep.
     */
    private static final float MAP_ZOOM_LEVEL = 15.5F;
    /**
     * Upper limit of the clamp in moveMapViewAndDropMark: a camera at zoom 19 is pulled back to
     * 17, while 16 stays 16.
     */
    private static final float MAP_ZOOM_LEVEL_HIGH_BOUND = 17F;

    /**
     * True only when the incoming ADDRESSTYPE is 1; every other type is handled as drop-off, which
     * changes the title, the Save checks and the type reported back.
     */
    private boolean isPickup;
    @Nullable
    private GoogleMap mMap;
    /**
     * The coordinate currently chosen; null means nothing is marked, which saveOnClick treats as
     * an empty drop-off. Each selection path overwrites it before markers are drawn.
     */
    @Nullable
    private Location mMarkedLocation = null;
    /**
     * Fixed pin at the chosen point; it is hidden while mMarker2 is dragged and redrawn where the
     * drag ends.
     */
    @Nullable
    private Marker mMarker = null;
    /**
     * Draggable companion placed at the same point as mMarker; drag events come from this marker
     * because the pin itself is not draggable.
     */
    @Nullable
    private Marker mMarker2 = null;
    /**
     * Options of the last pin drawn, kept so markMove can redraw the same icon at a new position.
     */
    @Nullable
    private MarkerOptions mMarkerOp = null;

    /**
     * Address being edited; an id of 0 means it has no database row yet, so saveOnClick inserts it
     * instead of updating.
     */
    private MBAddress mAddrObj;
    private MBAddressDBHandling mAddrDb;
    private ActionBar mActionBar;
    /**
     * Save action, removed and re-added around serviceability checks.
     */
    private ActionBar.IntentAction mIntentAction;

    // Unit number
    private String mUnitNum;

    /**
     * Generic receiver from CommonUtilities, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Exists only while a text-to-coordinates search runs; null whenever no dialog is held.
     */
    @Nullable
    private ProgressDialog progressDialog;
    /**
     * Holds pending geocoding subscriptions so onPause can cancel them; it is reassigned from
     * Utilities.safeSubscribe on each subscription.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Shows the current address, and tapping it opens the edit screen through onTouchEditText.
     * Text colour tracks state: red for unverified or cleared pickups and contact text, black
     * after a pick.
     */
    @Bind(R.id.tv_address)
    TextView tvAddress;

    /**
     * Builds the Save action once; onResponseReady re-adds this same action with the same listener
     * after a serviceability check passes.
     */
    private void setUpActonBar() {
        mActionBar = (ActionBar) findViewById(R.id.book_map_actionbar);
        mIntentAction = new ActionBar.IntentAction(this, null, R.drawable.selector_valid_btn_bg, false,
                getResources().getString(R.string.save));
        mActionBar.addAction(mIntentAction, view -> saveOnClick());
        mActionBar.setTitle(isPickup ? R.string.title_pick_up : R.string.title_drop_off);
    }

    /* onActivityResult _requestCode
    MAP_ADDRESS_EDIT_REQUEST	get address data from edit-address activity
    CONTACTS_POSTAL_ADDRESS_REQUEST get address data from contacts
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MAP_ADDRESS_EDIT_REQUEST) {
            handleEditAddressData(resultCode, data);
        } else if (requestCode == CONTACTS_POSTAL_ADDRESS_REQUEST) {
            handleContactsAddressData(resultCode, data);
        } else {
            // Requests with other codes, including the location settings screen started with code
            // 0, fall through here.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.v("++BookingMap:onCreate");

        setContentView(R.layout.page_map_booking);
        // Binding must come after setContentView so tvAddress resolves and its click handler is
        // attached.
        ButterKnife.bind(this);

        mAddrDb = MobileBookerApp.dbComponent().provideMBAddressDB();

        // The caller must supply this bundle, because it says which address to edit; without it
        // the activity stops with an exception.
        Bundle dataBundle = getIntent().getBundleExtra("ADDRESSBDL");
        if (dataBundle == null)
            throw new RuntimeException("no dataBundle found!!!");
        int addressId = dataBundle.getInt("ADDRESSID");
        int addressType = dataBundle.getInt("ADDRESSTYPE");
        // ADDRESSTYPE 1 means pickup; a missing key reads as 0 and so counts as drop-off.
        isPickup = addressType == 1;
        Timber.v("addr ID=" + addressId);
        Timber.v("addr Type=" + addressType);

        // A positive id loads the saved row, which must exist; 0 or a missing key starts a blank
        // MBAddress whose id is 0.
        if (addressId > 0) {
            mAddrObj = mAddrDb.getAddressById(addressId);
            if (mAddrObj == null) {
                Timber.e("onCreate:failed to read address table");
                throw new RuntimeException();
            }
            if (mAddrObj.getLatitude() != null && mAddrObj.getLongitude() != null) {
                double lat = Double.parseDouble(mAddrObj.getLatitude());
                double lon = Double.parseDouble(mAddrObj.getLongitude());
                // A zero latitude or longitude counts as no stored position, which leaves
                // mMarkedLocation null so initMapPosition falls back to the device location.
                if (lat != 0 && lon != 0) {
                    mMarkedLocation = new Location("fromDatabase");
                    mMarkedLocation.setLatitude(lat);
                    mMarkedLocation.setLongitude(lon);
                }
            }
        } else {
            mAddrObj = new MBAddress();
        }

        // Needs isPickup set above to choose the title.
        setUpActonBar();

        mBroadcastReceiver = CommonUtilities.getGenericReceiver(this);

        // On the first map visit the help dialog opens by itself; the flag is cleared only when
        // that dialog's positive button is pressed.
        if (UserConfig.isFirstTimeMap(this))
            infoOnClick(null);

    }

    @Override
    protected void onDestroy() {
        // Dropping the map reference makes the methods guarded by mMap != null do nothing after
        // destruction.
        mMap = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Everything started while visible is torn down here: the progress dialog, pending
        // geocoding subscriptions and the broadcast receiver, which onResume registers again.
        dismissProgressDialog();
        Utilities.safeDispose(compositeDisposable);
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.v("++onResume");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mBroadcastReceiver, new IntentFilter(
                        CommonUtilities.gcmType.message.toString()));

        // Runs on every resume, and map setup below is attempted even while the install dialog is
        // showing.
        checkGooglePlayService();
        // Does nothing once the map has been delivered, so returning from another screen keeps the
        // current markers and point.
        setUpMapIfNeeded();

        CommonUtilities.checkLateTrip(this, -1);
    }

    /**
     * Asks the backend whether the picked coordinates can be served. Save is removed first and
     * comes back only through onResponseReady; onErrorResponse and onError leave it removed and
     * wipe the pick, so a pickup cannot be saved until a later check succeeds.
     */
    public void checkIfAddressServiceable() {
        mActionBar.removeAction(mIntentAction);
        AddressServiceableRequest asReq = new AddressServiceableRequest(this,
                progress -> Timber.v("AddressServiceableRequest " + progress));
        // Coordinates are sent as the strings stored on mAddrObj, so this must run after
        // addressPicked has replaced that object.
        asReq.setLatitude(mAddrObj.getLatitude());
        asReq.setLongitude(mAddrObj.getLongitude());
        asReq.setSystemID("999");
        asReq.setSystemPassword(getResources().getString(R.string.address_serviceable_system_password));
        // The company id and the endpoint both come from the app's config helper.
        asReq.setTaxiCompanyID(MobileBookerApp.component().configHelper().getCompId());
        asReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", MobileBookerApp.component().configHelper().getUrl());
    }

    /**
     * Reuses a dialog that is already showing, so back-to-back searches do not stack a second one.
     */
    private void showProgressDialog() {
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = ProgressDialog.show(this, "Loading", "Searching address");
    }

    /**
     * Nulls the reference after dismissing, so the next showProgressDialog creates a fresh dialog
     * and repeated calls do nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Any successful response counts as serviceable: only the Save action is restored, and the
     * response contents are not read.
     */
    @Override
    public void onResponseReady(AddressServiceableResponse response) {
        mActionBar.addAction(mIntentAction, view -> saveOnClick());
    }

    @Override
    public void onErrorResponse(ResponseWrapper rWrapper) {
        // The service rejected the location, so the user is told and the address fields,
        // coordinates and markers are wiped, leaving nothing from this pick to save.
        new AlertDialog.Builder(this).setTitle(R.string.err)
                .setMessage(R.string.address_not_serviceable_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .show();
        clearData();
        markerRmv();
        Timber.v("AddressServiceable: ResponseError - " + rWrapper.getErrorString());
    }

    @Override
    public void onError() {
        // A request failure is handled like a rejection: the pick is discarded instead of being
        // kept unchecked.
        new AlertDialog.Builder(this).setTitle(R.string.err)
                .setMessage(R.string.err_msg_no_internet).setCancelable(false)
                .setPositiveButton(R.string.ok, null).show();
        clearData();
        markerRmv();
        Timber.v("AddressServiceable: Error - ");
    }

    /**
     * make sure Google play service is installed in the phone
     * if not, let the user choose between installing it and shutting down this activity
     */
    private void checkGooglePlayService() {
        // Whether Google Play services is present is found by package lookup alone; its version is
        // not checked.
        try {
            getPackageManager().getApplicationInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("no GOOGLE PLAY SERVICES");
            new AlertDialog.Builder(this)
                    .setTitle(R.string.no_google_play_service)
                    .setMessage(R.string.book_map_no_google_play_service)
                    .setCancelable(false)
                    .setNegativeButton(R.string.negative_button, (dialog1, which1) -> finish())
                    .setPositiveButton(R.string.install_play_service, (dialog1, which1) -> {
                        // Tries the Play Store app with an http link, then with a market link, and
                        // finally opens the http link in any app that handles it.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                                    + "com.google.android.gms")); //"com.google.android.gms" is for Google Play services
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            intent.setPackage("com.android.vending");
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                        + "com.google.android.gms"));
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                intent.setPackage("com.android.vending");
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe2) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                                        + "com.google.android.gms"));
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                startActivity(intent);
                            }
                        }
                        // The dialog is closed whichever store link opened.
                        dialog1.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Checking if mMap is correctly initialized
     * Getting map fragment, setting listener for map, moving camera view,
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The map arrives asynchronously; until this callback runs, mMap stays null and every
            // mMap-guarded method does nothing.
            mapFragment
                    .getMapAsync(
                            googleMap -> {
                                if (googleMap != null) {
                                    mMap = googleMap;

                                    mMap.setOnMapLongClickListener(BookingMapActivity.this);
                                    mMap.setOnMarkerDragListener(BookingMapActivity.this);
                                    mMap.setOnMarkerClickListener(BookingMapActivity.this);
                                    updateLocationUi();

                                    initMapPosition();
                                }
                            });
        }
    }

    /**
     * Turns off rotation, tilt and the built-in buttons, which leaves pan and pinch zoom, and
     * shows the device-location layer; enabling that layer needs location permission granted
     * beforehand.
     */
    private void updateLocationUi() {
        if (mMap != null) {
            UiSettings mUiSetting = mMap.getUiSettings();
            mUiSetting.setRotateGesturesEnabled(false);
            mUiSetting.setTiltGesturesEnabled(false);
            mUiSetting.setMyLocationButtonEnabled(false);
            mUiSetting.setZoomControlsEnabled(false);
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * With no stored point, the device's last known location is handed to onMapLongClick, which
     * drops a marker and looks up its address; if no location is available, the camera goes to the
     * app default and nothing is marked. A stored point also goes to onMapLongClick, and its
     * reverse geocoding replaces the loaded address fields while keeping the row id.
     */
    private void initMapPosition() {
        if (mMap != null) {
            if (mMarkedLocation == null) {
                FusedLocationProviderClient client =
                        LocationServices.getFusedLocationProviderClient(this);
                // Passing the activity ties the listener to the activity's lifecycle.
                client.getLastLocation().addOnCompleteListener(this, task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        LatLng lastLatLng = new LatLng(task.getResult().getLatitude(),
                                task.getResult().getLongitude());
                        mMap.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(lastLatLng, MAP_ZOOM_LEVEL));

                        onMapLongClick(lastLatLng);
                    } else {
                        Timber.e("Exception: %s", task.getException());
                        Timber.d("Current location is null. Using defaults.");

                        mMap.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(Utilities.defaultMapZoomLocation, Utilities.defaultMapZoomLevel));
                    }
                });
            } else {
                LatLng storedLatLng = new LatLng(mMarkedLocation.getLatitude(),
                        mMarkedLocation.getLongitude());
                onMapLongClick(storedLatLng);
            }
        }
    }

    /**
     * Adjust the zoom level and center position of the display according to the position of the location
     *
     * @param latLng :Coordinate of the new center position of the map
     */
    private void moveMapViewAndDropMark(LatLng latLng) {
        Timber.v("++moveMapView");
        if (mMap != null) {
            mMarkedLocation = new Location("MapMarker");
            mMarkedLocation.setLatitude(latLng.latitude);
            mMarkedLocation.setLongitude(latLng.longitude);

            // Keeps the user's zoom when it lies between 15.5 and 17 and clamps it otherwise, so
            // zoom 12 becomes 15.5.
            float currentZoom = Math.min(Math.max(mMap.getCameraPosition().zoom, MAP_ZOOM_LEVEL), MAP_ZOOM_LEVEL_HIGH_BOUND);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoom));

            // Green markers mean LocationUtils accepts mAddrObj as a full address; otherwise the
            // plain icons are used.
            if (verifyAddress()) {
                markerAddGreen(latLng);
            } else {
                markerAdd(latLng);
            }
        }
    }

    /*
     * Listener:OnMapLongClickListener
     * */
    @Override
    public void onMapLongClick(LatLng point) {
        Timber.v("++OnMapLongClick");
        Location location = new Location("LongPressLocationProvider");
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        mMarkedLocation = location;
        // Markers appear at once with the plain icons and the label shows a loading text;
        // queryAddrFromLoc later calls addressPicked, which redraws them green if the address is
        // full.
        markerAdd(point);

        tvAddress.setText(R.string.loading_address_msg);

        queryAddrFromLoc();

    }

    /*
     * Listener:OnMarkerDragListener
     * */
    @Override
    public void onMarkerDragStart(Marker marker) {
        Timber.v("++onMarkerDragStart");
        // Only the fixed pin is hidden; the lift marker being dragged stays visible.
        if (mMarker != null) {
            mMarker.setVisible(false);
        }
    }

    /*
     * Listener:OnMarkerDragListener
     * */
    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /*
     * Listener:OnMarkerDragListener
     * */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        Timber.v("++onMarkerDragEnd");
        LatLng dragLocation = marker.getPosition();

        mMarkedLocation = new Location("MapMarker");
        mMarkedLocation.setLatitude(dragLocation.latitude);
        mMarkedLocation.setLongitude(dragLocation.longitude);

        // markMove redraws the pin at the drop point with the icon it last had, then the address
        // there is looked up again.
        markMove(dragLocation);

        tvAddress.setText(R.string.loading_address_msg);

        queryAddrFromLoc();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map neither opens an info window nor recentres
        // on the marker.
        Timber.v("++onMarkerClick");
        return true;
    }

    /**
     * Redraws only the fixed pin from mMarkerOp; if no options were ever built, nothing is added.
     * mMarker2 stays where the drag ended.
     */
    private void markMove(LatLng userLocation) {
        if (mMap != null) {
            if (mMarker != null)
                mMarker.remove();
            if (mMarkerOp != null) {
                mMarkerOp.position(userLocation);
                mMarker = mMap.addMarker(mMarkerOp);
            }
        }
    }

    /**
     * Replaces both markers with the green icons used for a full address: a fixed pin and a
     * draggable lift marker at the same point. Old markers are removed first, so one pair remains
     * after each call.
     */
    private void markerAddGreen(LatLng userLocation) {
        if (mMap != null) {
            if (mMarker != null)
                mMarker.remove();
            mMarkerOp = new MarkerOptions()
                    .position(userLocation)
                    .title("Location")
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_72_green))
                    .draggable(false);
            mMarker = mMap.addMarker(mMarkerOp);
            if (mMarker2 != null)
                mMarker2.remove();
            mMarker2 = mMap.addMarker(new MarkerOptions()
                    .position(userLocation)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_lift_72_green))
                    .title("lift").draggable(true));
        }
    }

    /**
     * Same as markerAddGreen but with the plain icons, used while the address is unknown or
     * incomplete.
     */
    private void markerAdd(LatLng userLocation) {
        if (mMap != null) {
            if (mMarker != null)
                mMarker.remove();
            mMarkerOp = new MarkerOptions()
                    .position(userLocation)
                    .title("Location")
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_72))
                    .draggable(false);
            mMarker = mMap.addMarker(mMarkerOp);
            if (mMarker2 != null)
                mMarker2.remove();
            mMarker2 = mMap.addMarker(new MarkerOptions()
                    .position(userLocation)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_lift_72))
                    .title("lift").draggable(true));
        }
    }

    /**
     * Removes both markers and nulls the references, so repeated calls do nothing; mMarkerOp is
     * kept.
     */
    private void markerRmv() {
        if (mMarker != null)
            mMarker.remove();
        mMarker = null;
        if (mMarker2 != null)
            mMarker2.remove();
        mMarker2 = null;
    }

    /**
     * Back to the previous activity
     */
    private void saveOnClick() {
        // ActionBar -> Save: save marked location to the object
        if (!isPickup && mMarkedLocation == null) { // Without any data input
            if (mAddrObj.getId() != 0) { // if there is object in database
                // Clearing a stored drop-off deletes its row and reports id 0 with type 2, so the
                // caller drops the address; with no row there is nothing to report and the result
                // is cancelled.
                mAddrDb.deleteAddressById(mAddrObj.getId());
                Bundle bundle = new Bundle();
                bundle.putInt("ADDRESSID", 0);
                bundle.putInt("ADDRESSTYPE", 2);
                Intent intent = new Intent();
                intent.putExtra("ADDRESSBDL", bundle);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();

        } else if (isPickup && !verifyAddress()) {
            //mark location is not null, but could be an incompleted address
            new AlertDialog.Builder(BookingMapActivity.this)
                    .setTitle(R.string.address_invalid)
                    .setMessage(R.string.book_map_address_valid_info)
                    .setCancelable(false)
                    .setPositiveButton(R.string.positive_button, null).show();

            // The activity stays open so the pickup can be corrected before saving again.
            Timber.v("not valid address");
        } else { // vaild dropoff or valid pickup
            // if no address in database, add the object
            if (mAddrObj.getId() == 0) {
                // Drop-offs with any marked point reach here without verifyAddress. An id of 0
                // marks a new address, and the returned row id is stored so the result bundle and
                // any later update use it.
                int newRowId = mAddrDb.addAddress(mAddrObj);
                mAddrObj.setId(newRowId);
            } else { // if there is address in database
                mAddrDb.updateAddress(mAddrObj);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("ADDRESSID", mAddrObj.getId());
            // The type follows the incoming convention: 1 for pickup, 2 for drop-off.
            bundle.putInt("ADDRESSTYPE", isPickup ? 1 : 2);

            Intent intent = new Intent();
            intent.putExtra("ADDRESSBDL", bundle);
            // The result is set before the optional confirmation dialog, so confirming there or
            // leaving later still returns this row.
            setResult(RESULT_OK, intent);

            // A pickup with a street but no house number asks for the number first, and the
            // dialog's confirm path finishes the activity.
            if (isPickup && TextUtils.isEmpty(mAddrObj.getHouseNumber()) && !TextUtils.isEmpty(mAddrObj.getStreetName())) {
                showConfirmAddressDialog();
            } else
                finish();
        }
    }

    /**
     * Set the center of map to _the device location
     */
    public void currentLocationOnClick(View view) {
        // Recentres on the last known device location; a marker is dropped there only when nothing
        // is marked yet, so an existing pick is not replaced. A failed or empty lookup offers the
        // location settings screen.
        if (mMap != null) {
            FusedLocationProviderClient client =
                    LocationServices.getFusedLocationProviderClient(this);
            client.getLastLocation().addOnCompleteListener(this, task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    LatLng lastLatLng = new LatLng(task.getResult().getLatitude(),
                            task.getResult().getLongitude());
                    mMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(lastLatLng, MAP_ZOOM_LEVEL));

                    if (mMarkedLocation == null) {
                        onMapLongClick(lastLatLng);
                    }
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.GPS_location)
                            .setMessage(R.string.book_map_GPS_service_disabled)
                            .setCancelable(false)
                            .setNeutralButton(R.string.GPS_setting, (dialog, which) -> GPSGotoSetting())
                            .setPositiveButton(R.string.positive_button, null).show();
                }
            });
        }
    }

    /**
     * getting address info from contacts
     */
    public void getContactsOnClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Asks Contacts for one postal-address row; the result comes back under
        // CONTACTS_POSTAL_ADDRESS_REQUEST.
        intent.setType("vnd.android.cursor.dir/postal-address_v2");
        startActivityForResult(intent, CONTACTS_POSTAL_ADDRESS_REQUEST);
    }

    /**
     * read address string from contracts and try to find LatLng
     */
    private void handleContactsAddressData(int resultCode, Intent data) {
        // Any result code other than cancelled or OK is ignored.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "Get contacts address canceled", Toast.LENGTH_SHORT).show();
            Timber.v("Get contacts address canceled");
        } else if (resultCode == RESULT_OK) {
            // Queries the picked row and uses only the formatted address of its first row; an
            // empty cursor leaves everything unchanged.
            Uri contactData = data.getData();
            CursorLoader cl = new CursorLoader(this,
                    contactData, null, null, null, null);
            Cursor c = cl.loadInBackground();
            if (c.moveToFirst()) {
                String address = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
                Toast.makeText(this, address, Toast.LENGTH_SHORT).show();
                tvAddress.setText(address);
                // Since we can't make sure address from contact is complete and correct, say it's invalid
                tvAddress.setTextColor(Color.RED);
                // Forward geocoding decides the coordinates; the text stays red until a result is
                // applied through addressPicked.
                queryLocFromAddr(address);
            }
        }
    }

    /**
     * Also called from onCreate with a null view. Only the positive button clears the first-time
     * flag, so dismissing the dialog any other way shows the help again on the next visit.
     */
    public void infoOnClick(View view) {
        AlertDialog.Builder infoDialogBuilder = new AlertDialog.Builder(this);
        infoDialogBuilder.setTitle(R.string.title_info);
        infoDialogBuilder.setMessage(R.string.book_map_msg_info);
        infoDialogBuilder.setPositiveButton(R.string.positive_button,
                (dialog, which) -> UserConfig.setFirstTimeMap(BookingMapActivity.this, false));
        infoDialogBuilder.show();
    }

    /**
     * Navigate user to edit_address activity to enter address information
     * Sending the shown address, unit number and marked location to edit_address activity
     */
    @OnClick(R.id.tv_address)
    void onTouchEditText() {
        Intent intent = new Intent(BookingMapActivity.this,
                AddressEditActivity.class);
        Bundle addrBundle = new Bundle();
        // The unit-number format depends on whether the country puts the street name first, so the
        // matching strip routine is chosen.
        boolean isStreetNameFirst = LocationUtils.streetNameFirst(mAddrObj.getCountry());
        String address;
        if (isStreetNameFirst)
            address = stripStrFirstUnitNum(tvAddress.getText().toString());
        else
            address = stripUnitNum(tvAddress.getText().toString());

        addrBundle.putString("UNIT_NUM", mUnitNum);
        addrBundle.putString("ADDRESS_DETAIL", address);
        // mMarkedLocation may be null here when nothing is marked.
        addrBundle.putParcelable("CurrentLocation", mMarkedLocation);
        intent.putExtra("MAP_ADDRESS_BUNDLE", addrBundle);
        startActivityForResult(intent, MAP_ADDRESS_EDIT_REQUEST);
    }

    /**
     * Removes one leading space, then a leading unit-and-dash prefix: with mUnitNum 12, " 12-100
     * Main St" becomes "100 Main St". mUnitNum is read as a regular expression, and without a unit
     * only the space is removed.
     */
    private String stripUnitNum(String strAddr) {
        String regExStr = "^" + mUnitNum + "\\-";
        String str = strAddr.replaceFirst("^[ ]?", "");
        if (mUnitNum != null) {
            str = str.replaceFirst(regExStr, "");
        }
        return str; // strip unittnum.
    }

    /**
     * Removes one leading space, then the first slash-and-unit found anywhere: with mUnitNum 4,
     * "Calle Mayor 10/4" becomes "Calle Mayor 10".
     */
    private String stripStrFirstUnitNum(String strAddr) {
		/*.. we use "^[ ]?" to remove preceeding blank space */
        String regExStr = "/" + mUnitNum;

        String str = strAddr.replaceFirst("^[ ]?", "");
        if (mUnitNum != null) {
            str = str.replaceFirst(regExStr, "");
        }
        return str; // strip unitnum.
    }

    /**
     * Get address data from AddressEditActivity,  handle logic before adding/drop marker
     *
     * @param resultCode should be RESULT_OK in intent sent from AddressEditActivity
     * @param data       includes bundle which carries MBAddress obj.
     */
    private void handleEditAddressData(int resultCode, Intent data) {
        // Results other than OK leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            MBAddress addressFromEditPage = (MBAddress) data.getSerializableExtra("ADDRESS_DETAIL");
            Timber.v("unitNum=" + mUnitNum + "|");
            // A null address resets the markers, point, unit and label, but mAddrObj itself keeps
            // its fields.
            if (addressFromEditPage == null) {
                markerRmv();
                mMarkedLocation = null;
                mUnitNum = null;
                tvAddress.setText("");
            } else {
                if (mAddrObj != null) {
                    // Carries the row id over so that saving updates the same row.
                    addressFromEditPage.setId(mAddrObj.getId());
                }
                // The unit arrives as a separate extra and is copied into the address before it is
                // applied.
                mUnitNum = data.getStringExtra("UNIT_NUM");
                addressFromEditPage.setUnit(mUnitNum);
                addressPicked(addressFromEditPage);
            }
        }
    }

    /**
     * verify the address is fully verified
     */
    private boolean verifyAddress() {
        boolean valid = false;
        if (mAddrObj != null) {
            Timber.v(mAddrObj.toString());
            // The full-address rules live in LocationUtils.isFullAddress; a null mAddrObj counts
            // as not valid.
            valid = LocationUtils.isFullAddress(mAddrObj);
        }
        return valid;
    }

    private void GPSGotoSetting() {
        Timber.v("go to GPS setting");
        // Request code 0 has no branch in onActivityResult, so returning from settings does
        // nothing here.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    /**
     * Wipes the unit, house number, street, district and coordinates but keeps the id and other
     * fields, so a later save still targets the same row; the markers and marked point go too. The
     * label text stays as it is and only turns red for pickups.
     */
    private void clearData() {
        mAddrObj.setUnit(null);
        mAddrObj.setHouseNumber(null);
        mAddrObj.setStreetName(null);
        mAddrObj.setDistrict(null);
        mAddrObj.setLatitude(null);
        mAddrObj.setLongitude(null);
        markerRmv();
        mMarkedLocation = null;

        if (isPickup) {
            tvAddress.setTextColor(Color.RED);
        }
    }

    /**
     * Prefills the house number, which the caller's check leaves empty, and shows the street the
     * number belongs to.
     */
    private void showConfirmAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_address, null);
        EditText etHouseNumber = (EditText) view.findViewById(R.id.et_house_number);
        TextView tvStreetName = (TextView) view.findViewById(R.id.tv_pickup_address);

        String oldHouseNumber = mAddrObj.getHouseNumber();
        etHouseNumber.setText(oldHouseNumber);
        etHouseNumber.setHint(oldHouseNumber);
        tvStreetName.setText(mAddrObj.getStreetName());

        builder.setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String newHouseNumber = etHouseNumber.getText().toString();
                    // A number longer than 10 characters is refused with an error on the field and
                    // nothing is saved; otherwise the row is updated and the activity finishes
                    // with the result set earlier in saveOnClick.
                    if (newHouseNumber.length() > 10) {
                        etHouseNumber.setError(getString(R.string.err_street_number_too_long));
                    } else {
                        mAddrObj.setHouseNumber(newHouseNumber);
                        mAddrDb.updateAddress(mAddrObj);
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    ////////////////////////////////////////////////////
    //////////////Query Address Methods/////////////////
    ////////////////////////////////////////////////////
    private void queryAddrFromLoc() {
        // Reverse geocodes mMarkedLocation and applies only the first result; null or empty
        // results make firstOrError fail, which shows the not-found dialog and clears the pick.
        if (mMarkedLocation == null) {
            Toast.makeText(BookingMapActivity.this, "Dev: latLng missing", Toast.LENGTH_SHORT).show();
        } else {
            MapsApiManager.geocodingService
                    .queryByLocation(mMarkedLocation.getLatitude(), mMarkedLocation.getLongitude(), null, null)
                    .flatMap(new Function<GeocodingResponse, ObservableSource<GeocodingItem>>() {
                        @Override
                        public ObservableSource<GeocodingItem> apply(@NonNull GeocodingResponse geocodingResponse) throws Exception {
                            // A response with no results list becomes an empty stream instead of
                            // failing on null.
                            return geocodingResponse.getResults() == null
                                    ? Observable.<GeocodingItem>empty()
                                    : Observable.fromIterable(geocodingResponse.getResults());
                        }
                    })
                    .map(new GeocodingParser())
                    .firstOrError()
                    .compose(Utilities::applyIoSchedulers)
                    .subscribe(new SingleObserver<MBAddress>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Each subscription joins the shared container so onPause can cancel a
                            // lookup still in flight.
                            compositeDisposable = Utilities.safeSubscribe(compositeDisposable, d);
                        }

                        @Override
                        public void onSuccess(@NonNull MBAddress address) {
                            addressPicked(address);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            new AlertDialog.Builder(BookingMapActivity.this)
                                    .setTitle(R.string.address_searching)
                                    .setMessage(R.string.address_cannot_find)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.positive_button, null)
                                    .show();
                            clearData();
                        }
                    });
        }
    }

    /**
     * Forward geocodes free text and collects every match: none shows not-found and clears the
     * pick, one is applied directly, and several clear the pick and let the user choose.
     */
    private void queryLocFromAddr(String searchStr) {
        showProgressDialog();

        // toList waits for all items, so the match count can choose the branch below.
        MapsApiManager.geocodingService
                .queryByAddressName(searchStr, null, null, null)
                .flatMap(new Function<GeocodingResponse, ObservableSource<GeocodingItem>>() {
                    @Override
                    public ObservableSource<GeocodingItem> apply(@NonNull GeocodingResponse geocodingResponse) throws Exception {
                        return geocodingResponse.getResults() == null
                                ? Observable.<GeocodingItem>empty()
                                : Observable.fromIterable(geocodingResponse.getResults());
                    }
                })
                .map(new GeocodingParser())
                .toList()
                .compose(Utilities::applyIoSchedulers)
                .subscribe(new SingleObserver<List<MBAddress>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable = Utilities.safeSubscribe(compositeDisposable, d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<MBAddress> mbAddresses) {
                        dismissProgressDialog();
                        // Closing the progress dialog first keeps it from sitting over the result
                        // dialogs.
                        if (mbAddresses.size() == 0) {
                            new AlertDialog.Builder(BookingMapActivity.this)
                                    .setTitle(R.string.address_searching)
                                    .setMessage(R.string.address_cannot_find)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.positive_button, null)
                                    .show();
                            clearData();

                        } else if (mbAddresses.size() == 1) {
                            addressPicked(mbAddresses.get(0));

                        } else if (mbAddresses.size() > 1) {
                            Timber.v("Find several location matching address");
                            clearData();
                            showAddressChoosingDialog(mbAddresses);

                            // While a pickup choice is pending under geofencing, Save is hidden;
                            // choosing an entry runs the serviceability check that can restore it.
                            if (isPickup && MBConfig.geofencingEnabled()) {
                                mActionBar.removeAction(mIntentAction);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The progress dialog is closed on both outcomes.
                        dismissProgressDialog();
                        e.printStackTrace();

                        new AlertDialog.Builder(BookingMapActivity.this)
                                .setTitle(R.string.address_searching)
                                .setMessage(R.string.book_map_address_error_when_searching)
                                .setCancelable(false)
                                .setPositiveButton(R.string.positive_button, null)
                                .show();
                        clearData();
                    }
                });
    }

    /**
     * Labels are built in list order, so the tapped index selects the matching address. Choosing
     * one goes through addressPicked, and closing without a choice leaves the pick cleared.
     */
    private void showAddressChoosingDialog(List<MBAddress> mbAddresses) {
        String[] itemArray = new String[mbAddresses.size()];
        for (int i = 0 ; i < mbAddresses.size() ; i++) {
            MBAddress mbAddress = mbAddresses.get(i);
            itemArray[i] = LocationUtils.fullAddressFrom(mbAddress);
        }

        new AlertDialog.Builder(BookingMapActivity.this)
                .setTitle(R.string.pickup_address_title)
                .setAdapter(new ArrayAdapter<>(BookingMapActivity.this,
                                R.layout.item_choose_address, R.id.tv_address, itemArray),
                        (dialog, which) -> addressPicked(mbAddresses.get(which)))
                .show();
    }

    /**
     * @param mbAddress the address selected and passed finally to activity callback, so old field value should be preserved if null
     */
    private void addressPicked(MBAddress mbAddress) {
        if (mbAddress == null) {
            Toast.makeText(BookingMapActivity.this, "Address null, get dev", Toast.LENGTH_SHORT).show();
        } else {
            // The new address takes the current row id, so saving updates the row instead of
            // inserting one.
            mbAddress.setId(mAddrObj.getId());
            mAddrObj = mbAddress;

            if (mMarkedLocation == null) {
                // might set from database
                mMarkedLocation = new Location("");
            }
            // Coordinates are parsed from the address strings, and the marker, camera and label
            // all follow from this point.
            mMarkedLocation.setLatitude(Double.parseDouble(mAddrObj.getLatitude()));
            mMarkedLocation.setLongitude(Double.parseDouble(mAddrObj.getLongitude()));
            moveMapViewAndDropMark(new LatLng(
                    mMarkedLocation.getLatitude(),
                    mMarkedLocation.getLongitude()));
            String addressStr = LocationUtils.fullAddressFrom(mAddrObj);
            // Black text marks an applied address, undoing the red set by clearData or the
            // contacts path.
            tvAddress.setTextColor(Color.BLACK);
            tvAddress.setText(addressStr);

            // Pickups under geofencing must also pass the serviceability check before Save shows
            // again.
            if (isPickup && MBConfig.geofencingEnabled()) {
                checkIfAddressServiceable();
            }
        }
    }
}
