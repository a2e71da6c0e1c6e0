/*
 * Lets the user edit an address and a unit number, then resolves the typed text to an MBAddress
 * through place lookups and returns it with the unit number as the activity result. The initial
 * values and an optional centre location arrive in an intent bundle. The first text edit sets
 * mModified through the shared watcher and swaps the inactive save action for an active one.
 * Saving runs a nearby search around the location and falls back to autocomplete when it finds
 * nothing. A single match goes straight to getPlaceDetail; several matches open a picker first.
 * All lookups store their subscriptions in compositeDisposable and share one progressDialog, and
 * onPause clears both.
 */
package digital.dispatch.mobilebooker.booking;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvolix.mylibrary.common.GenericItem;
import com.evvolix.mylibrary.common.InvalidAddressException;
import com.evvolix.mylibrary.manager.MapsApiManager;
import com.evvolix.mylibrary.place.AutoCompleteResponse;
import com.evvolix.mylibrary.place.NearbySearchItem;
import com.evvolix.mylibrary.place.NearbySearchResponse;
import com.evvolix.mylibrary.place.PlaceDetailResponse;
import com.evvolix.mylibrary.place.PredictionsItem;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Utilities;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class AddressEditActivity extends Activity implements ActionBar.Action {

    @Bind(R.id.et_unit_num)
    EditText etUnitNum;

    @Bind(R.id.et_address)
    EditText etAddress;

    /**
     * Holds the lookup subscriptions; it stays null until the first request subscribes.
     */
    @Nullable
    private CompositeDisposable compositeDisposable;

    /**
     * Set once by textChanged and never cleared; onSave does nothing while it is false, so an
     * unedited address cannot be saved.
     */
    private boolean mModified = false;

    // Generic Receiver
    private BroadcastReceiver bcReceiver;

    /**
     * Shared by all lookups, so a chained request such as nearby search followed by place detail
     * keeps one dialog instead of stacking several.
     */
    @Nullable
    private ProgressDialog progressDialog;

    /**
     * Centre point passed to both search requests; after onCreate it is never null, because a
     * default location replaces a missing one.
     */
    Location mCurrentLocation;

    /**
     * Empties both fields; because the watcher is attached to them, clearing also counts as an
     * edit.
     */
    @OnClick(R.id.btn_clear)
    void onClear() {
        etAddress.setText("");
        etUnitNum.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_address_edit);
        ButterKnife.bind(this);

        // Get Bundle Data
        Bundle dataBundle = getIntent().getBundleExtra("MAP_ADDRESS_BUNDLE");

        // Missing keys default to empty strings and are trimmed, so neither value is null.
        String unitNum = dataBundle.getString("UNIT_NUM", "").trim();
        String addressStr = dataBundle.getString("ADDRESS_DETAIL", "").trim();
        mCurrentLocation = dataBundle.getParcelable("CurrentLocation");
        // Without a passed location, searches centre on Utilities.defaultMapZoomLocation.
        if(mCurrentLocation == null){
            mCurrentLocation = new Location("");
            mCurrentLocation.setLatitude(Utilities.defaultMapZoomLocation.latitude);
            mCurrentLocation.setLongitude(Utilities.defaultMapZoomLocation.longitude);
        }

        Timber.v("Initial unit number = " + unitNum);
        Timber.v("Initial address input = " + addressStr);

        // Save action, shown as inactive until the input changes
        ActionBar actionBar = (ActionBar) findViewById(R.id.address_edit_actionbar);
        // The save action starts with the invalid-style drawable; clicks still reach onSave, which
        // returns early until mModified is set.
        ActionBar.IntentAction intentAction = new ActionBar.IntentAction(
                this, null,
                R.drawable.save_book_btn_invalid, false,
                getResources().getString(R.string.save));
        actionBar.addAction(intentAction, v -> onSave());
        actionBar.setTitle(R.string.edit_address);
        actionBar.setHomeAction(this);


        // The prefilled text is set before the watcher is attached, so the initial values do not
        // count as an edit.
        etAddress.setText(addressStr);
        // Puts the cursor after the prefilled text, e.g. at index 12 for a 12-character address.
        etAddress.setSelection(addressStr.length());
        etAddress.addTextChangedListener(watcher);
        etUnitNum.setText(unitNum);
        etUnitNum.addTextChangedListener(watcher);

        // Broadcast Receiver
        bcReceiver = CommonUtilities.getGenericReceiver(this);
        //called to register the BroadcastReceiver with the LocalBroadcastManager
        LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver, new IntentFilter(
                CommonUtilities.gcmType.message.toString()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtilities.checkLateTrip(this, -1);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing stops any in-flight lookup so its callbacks do not run on a paused screen; the
        // dialog is dismissed here because no callback will dismiss it afterwards.
        Utilities.safeDispose(compositeDisposable);
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
        super.onDestroy();
    }

    /**
     * With an empty address, the result carries a null address and the unit number. Otherwise the
     * text is resolved asynchronously, and the screen finishes only when getPlaceDetail succeeds.
     */
    private void onSave() {
        if (mModified) {
            // Hide the keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            Timber.v("Unit = " + etUnitNum.getText());
            Timber.v("Address = " + etAddress.getText());

            // Check if input is valid
            String addressStr = etAddress.getText().toString();

            // Only truly empty text takes this path; whitespace-only text is not trimmed here and
            // goes to the search.
            if (addressStr.isEmpty()) {
                finishWithIntent(null);
                return;
            } else {

                double lat = mCurrentLocation.getLatitude();
                double lng = mCurrentLocation.getLongitude();

                //find address detail by address input
                nearbySearchRequest(addressStr, lat, lng);
            }
        }
    }

    private void showProgressDialog() {
        // Reuses a dialog that is already visible rather than opening a second one.
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = ProgressDialog.show(this, "Loading", "Searching address");
    }

    private void dismissProgressDialog(){
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Searches near lat/lng for the input. Zero results retry through autoCompleteRequest with the
     * same arguments, one result goes straight to getPlaceDetail, and two or more open the picker.
     */
    private void nearbySearchRequest(final String input, final double lat, final double lng) {

        showProgressDialog();
        MapsApiManager.placeService
                .nearbySearchByDistance(lat, lng, input, null)
                .compose(Utilities::applyIoSchedulers)
                .subscribe(new Observer<NearbySearchResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The field is reassigned from safeSubscribe's return value, since it
                        // starts out null.
                        compositeDisposable = Utilities.safeSubscribe(compositeDisposable, d);
                    }

                    @Override
                    public void onNext(@NonNull NearbySearchResponse nearbySearchResponse) {
                        List<NearbySearchItem> list = nearbySearchResponse.getResults();

                        if (list == null || list.size() == 0) { // no near by result
                            autoCompleteRequest(input, lat, lng);
                            return;
                        }
                        if (list.size() == 1) {
                            // The progress dialog stays up here because getPlaceDetail shows it
                            // again and reuses it.
                            getPlaceDetail(list.get(0).getPlaceId());
                        } else {
                            dismissProgressDialog();
                            showChooseAddressDialog(list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed search ends the flow with the not-found toast; no autocomplete
                        // fallback is tried on errors.
                        e.printStackTrace();
                        dismissProgressDialog();
                        Toast.makeText(AddressEditActivity.this, R.string.address_cannot_find, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // nothing
                    }
                });
    }

    /**
     * Fallback used when the nearby search is empty. Unlike that search, an empty result here ends
     * the flow with a toast.
     */
    private void autoCompleteRequest(String input, double lat, double lng) {
        showProgressDialog();

        MapsApiManager.placeService
                .autoComplete(input, lat, lng, 100000, null)
                .compose(Utilities::applyIoSchedulers)
                .subscribe(new Observer<AutoCompleteResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable = Utilities.safeSubscribe(compositeDisposable, d);
                    }

                    @Override
                    public void onNext(@NonNull AutoCompleteResponse autoCompleteResponse) {

                        List<PredictionsItem> list = autoCompleteResponse.getResults();

                        if (list == null || list.size() == 0) { // no auto complete result

                            // find nothing
                            dismissProgressDialog();
                            Toast.makeText(AddressEditActivity.this, R.string.address_cannot_find, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (list.size() == 1) {
                            getPlaceDetail(list.get(0).getPlaceId());
                        } else {
                            dismissProgressDialog();
                            showChooseAddressDialog(list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();

                        dismissProgressDialog();
                        Toast.makeText(AddressEditActivity.this, R.string.address_cannot_find, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // nothing
                    }
                });

    }

    /**
     * Maps the detail response to its result and then through PlaceDetailParser to an MBAddress.
     * On success the progress dialog is dismissed and the screen finishes with that address.
     */
    private void getPlaceDetail(String placeId) {

        showProgressDialog();
        MapsApiManager.placeService
                .getDetail(placeId)
                .map(PlaceDetailResponse::getResult)
                .map(new PlaceDetailParser())
                .compose(Utilities::applyIoSchedulers)
                .subscribe(new Observer<MBAddress>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable = Utilities.safeSubscribe(compositeDisposable, d);
                    }

                    @Override
                    public void onNext(@NonNull MBAddress mbAddress) {

                        dismissProgressDialog();
                        finishWithIntent(mbAddress);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        e.printStackTrace();

                        dismissProgressDialog();

                        // Error in address. MB could not resolve this address.
                        if (e instanceof InvalidAddressException) {
                            Toast.makeText(AddressEditActivity.this, R.string.book_map_address_illegal_address, Toast.LENGTH_SHORT).show();
                        } else {

                            // find nothing
                            Toast.makeText(AddressEditActivity.this, R.string.address_cannot_find, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // nothing
                    }
                });
    }

    /**
     * Always returns RESULT_OK, even with a null address, so the caller has to check
     * ADDRESS_DETAIL. The unit number is taken untrimmed from the field.
     */
    private void finishWithIntent(@Nullable MBAddress address) {

        String unitNum = etUnitNum.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("UNIT_NUM", unitNum);
        intent.putExtra("ADDRESS_DETAIL", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds parallel arrays of labels and place IDs, so a tapped row index selects the matching
     * ID. The item type is judged from the first element only, and any other type throws
     * UnsupportedOperationException.
     */
    private void showChooseAddressDialog(final List<? extends GenericItem> list) {
        dismissProgressDialog();
        if (list.isEmpty()) {
            return;
        }
        String[] address = new String[list.size()];

        final String[] placeId = new String[list.size()];

        if (list.get(0) instanceof PredictionsItem) {
            for (int i = 0; i < list.size(); i++) {
                PredictionsItem item = (PredictionsItem) list.get(i);
                address[i] = item.getDescription();
                placeId[i] = item.getPlaceId();
            }
        } else if (list.get(0) instanceof NearbySearchItem) {
            for (int i = 0; i < list.size(); i++) {
                NearbySearchItem item = (NearbySearchItem) list.get(i);

                //Concatenate the name and the vicinity of the nearby search
                if (TextUtils.isEmpty(item.getVicinity())) {
                    // With an empty vicinity only the name is shown; otherwise name "City Hall"
                    // and vicinity "Main St" show "City Hall, Main St".
                    address[i] = item.getName();
                } else {
                    address[i] = item.getName() + ", " + item.getVicinity();
                }

                placeId[i] = ((NearbySearchItem) list.get(i)).getPlaceId();
            }
        } else {
            throw new UnsupportedOperationException();
        }

        new AlertDialog.Builder(this).setTitle(R.string.pickup_address_title).setAdapter(
                new ArrayAdapter<>(this, R.layout.item_choose_address, R.id.tv_address, address), (dialog, which) -> {

                    // The tapped row index picks the place ID behind that label, and the detail
                    // lookup then finishes the screen on success.
                    getPlaceDetail(placeId[which]);
                }).show();
    }

    // Watch for address editing
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Both fields share this watcher, so any change in either one reaches textChanged.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Supplies the home action: a back icon with no text that is not an image button.
     */
    @Override
    public int getDrawable() {
        return R.drawable.btn_back;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public boolean isImageButton() {
        return false;
    }

    @Override
    public void performAction(View view) {
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller receives
        // no address.
        finish();
    }

    /**
     * Acts only on the first edit. It replaces the invalid-style save action with the valid-style
     * one and sets mModified, which turns later calls into no-ops.
     */
    public void textChanged() {
        if (!mModified) {
            ActionBar actionBar = (ActionBar) findViewById(R.id.address_edit_actionbar);
            // Remove all previous button
            actionBar.removeAllActions();
            // Add new button
            ActionBar.IntentAction intentAction = new ActionBar.IntentAction(
                    this, null,
                    R.drawable.selector_valid_btn_bg, false,
                    getResources().getString(R.string.save));
            actionBar.addAction(intentAction, v -> onSave());
            mModified = true;
        }
    }
}
