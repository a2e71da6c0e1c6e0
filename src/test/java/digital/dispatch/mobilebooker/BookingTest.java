/*
 * Drives the booking tab of a verified, signed-in install from end to end. The form fragment
 * starts other screens for a result: the map, the time wheels, the note editor and the address
 * editor. The test builds each started screen itself from the recorded intent, acts on it, then
 * hands the screen's result code and intent back to the form or map. The host's servers answer
 * geocoding, parameter and booking requests. Assertions read the app's database, its dialogs and
 * the jobs and calls the dispatch server recorded.
 */
package digital.dispatch.mobilebooker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.SupportMapFragment;
import com.google.android.m4b.maps.model.LatLng;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.booking.BookingMapActivity;
import digital.dispatch.mobilebooker.tracking.TrackingFragment;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a trip from the booking tab of a verified install.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTest {

    /**
     * Set by openForm, and set again when a favourite reopens the form; book() and
     * onContextItemSelected calls go through it, so openForm must run first.
     */
    private BookingDetailFragment form;

    /**
     * Holds the host's services during launch until the parameters give a base rate of zero or
     * more, then releases them and waits until the app reports a login before opening the booking
     * form.
     */
    private BookingDetailFragment openForm() throws Exception {
        verifiedInstall();
        host.holdServices = true;
        launch();
        assertTrue(await(() -> MBConfig.baseRate() >= 0));
        host.holdServices = false;
        assertTrue(await(main::checkIsLogin));
        closeDialogs();
        click(R.id.btn_new_book);
        // Looked up by tag, so this is null if the new-booking tap did not show the form.
        form = (BookingDetailFragment) main.getSupportFragmentManager().findFragmentByTag(MBDefinition.MB_FGMG_TAG_BOOKING);
        return form;
    }

    /** Opens the map screen from a row of the form and returns it, map ready. */
    private BookingMapActivity openMap(int row) {
        // The row starts the map for a result; Robolectric only records that intent, so the map is
        // built from it here with setup(), which runs create, start and resume.
        click(row);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        BookingMapActivity map = Robolectric.buildActivity(BookingMapActivity.class, request.intent).setup().get();
        host.idle();
        // Any dialog the map opened while starting is closed so later alert() checks see only new
        // ones.
        closeDialogs();
        return map;
    }

    /**
     * Throws ClassCastException if the fragment with id map is not a SupportMapFragment, or
     * NullPointerException if there is none.
     */
    private GoogleMap mapOf(Activity activity) {
        return ((SupportMapFragment) ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMap();
    }

    /** Presses the map screen's save action and hands its result to the form. */
    private void save(BookingMapActivity map, int row) {
        ActionBar bar = (ActionBar) map.findViewById(R.id.book_map_actionbar);
        // The save action is waited for until the bar holds exactly one action, and then that
        // first action is pressed.
        assertTrue(await(() -> ((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildCount() == 1));
        click(((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildAt(0));
        // Saving must finish the map screen; otherwise there is no result to hand back.
        assertTrue(map.isFinishing());
        // Robolectric matches the pending request by intent filter, which ignores extras, so a
        // bare intent for the map class answers the request the row made.
        shadowOf(main).receiveResult(new Intent(main, BookingMapActivity.class), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        host.idle();
    }

    @Test
    public void bookATripFromTheMapAndItIsTracked() throws Exception {
        // Pickup near the gallery must resolve to Hornby, drop-off to a station address; menu item
        // 0 then books the trip.
        openForm();
        BookingMapActivity pickup = openMap(R.id.llFrom);
        mapOf(pickup).longPress(new LatLng(49.2830, -123.1203));
        TextView address = (TextView) pickup.findViewById(R.id.tv_address);
        assertTrue(await(() -> address.getText().toString().contains("Hornby")));
        save(pickup, R.id.llFrom);
        assertTrue(((TextView) main.findViewById(R.id.tv_from_address)).getText().toString().contains("Hornby"));

        BookingMapActivity dropoff = openMap(R.id.ll_to_address);
        mapOf(dropoff).longPress(new LatLng(49.2737, -123.0979));
        assertTrue(await(() -> ((TextView) dropoff.findViewById(R.id.tv_address)).getText().toString().contains("Station")));
        save(dropoff, R.id.ll_to_address);

        form.onContextItemSelected(new RoboMenuItem(0));
        assertTrue(await(() -> alert().equals(main.getString(R.string.book_taxi_confirmation_asap))));
        // Exactly one booking of type 3 must exist, and its taxi ride id must be a job the
        // dispatch server recorded.
        List<MBBooking> booked = MobileBookerApp.dbComponent().provideMBBookingJobDB().getBookingJobByBookingType(3);
        assertEquals(1, booked.size());
        assertTrue(host.dispatch.jobs.containsKey(booked.get(0).getTaxiRideID()));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof TrackingFragment));
    }

    /** The contacts app's postal addresses, as the picker returns them. */
    public static class Contacts extends android.content.ContentProvider {
        /**
         * Shared by every query; pickContact sets it before each pick, and every query answers
         * with one row holding this formatted address, whatever uri, projection or selection it
         * gets.
         */
        static String address = "";

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(
                    new String[]{android.provider.ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS});
            c.addRow(new Object[]{address});
            return c;
        }

        /**
         * The remaining provider operations do nothing; onCreate returns true so the provider
         * counts as started.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Taps the contacts button, expects an ACTION_PICK request, and answers it with RESULT_OK and
     * a contacts data uri; the map's lookup of that uri reaches Contacts, registered for the
     * com.android.contacts authority.
     */
    private void pickContact(BookingMapActivity map, String address) {
        Contacts.address = address;
        click(map.findViewById(R.id.btn_contacts));
        Intent pick = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/1")));
        host.idle();
    }

    private String addressOf(Activity map) {
        return ((TextView) map.findViewById(R.id.tv_address)).getText().toString();
    }

    @Test
    public void pickupFromCurrentLocationDragAndTheServiceArea() throws Exception {
        // The last known GPS fix is set before the form opens, so the pickup map can start from it
        // and resolve a West Cordova address.
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(49.2856);
        here.setLongitude(-123.1115);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) host.app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        openForm();
        BookingMapActivity pickup = openMap(R.id.llFrom);
        assertTrue(await(() -> addressOf(pickup).contains("West Cordova")));

        GoogleMap map = mapOf(pickup);
        // The draggable marker is the pickup; findFirst().get() throws if there is none. The
        // camera must sit on it at zoom 15.5.
        com.google.android.m4b.maps.model.Marker lift = map.getMarkers().stream().filter(m -> m.isDraggable()).findFirst().get();
        assertEquals(lift.getPosition(), map.getCameraPosition().target);
        assertEquals(15.5f, map.getCameraPosition().zoom, 0f);
        // Dragging the marker to the station point must re-resolve the address.
        map.dragMarker(lift, new LatLng(49.2737, -123.0979));
        assertTrue(await(() -> addressOf(pickup).contains("Station Street")));

        // A long press at this point must raise the not-serviceable alert and leave the map with
        // no markers.
        map.longPress(new LatLng(47.6097, -122.3422));
        assertTrue(await(() -> alert().equals(main.getString(R.string.address_not_serviceable_message))));
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void dropOffFromContactsAndTheTypedAddressScreen() throws Exception {
        // Registers Contacts for the contacts authority so pickContact's data uri is answered by
        // it.
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        openForm();
        BookingMapActivity dropoff = openMap(R.id.ll_to_address);
        // A single match (Kingsway) fills the address directly; the next pick has two matches,
        // shown as a list dialog.
        pickContact(dropoff, "Metrotown");
        assertTrue(await(() -> addressOf(dropoff).contains("Kingsway")));
        pickContact(dropoff, "Granville");
        assertTrue(await(() -> dialog() instanceof AlertDialog && ((AlertDialog) dialog()).getListView() != null
                && ((AlertDialog) dialog()).getListView().getCount() == 2));
        // Item 1 is the second of the two matches.
        shadowOf(((AlertDialog) dialog()).getListView()).performItemClick(1);
        assertTrue(await(() -> addressOf(dropoff).contains("Granville Street")));
        click(dropoff.findViewById(R.id.tv_address));
        Intent edit = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        Activity typed = Robolectric.buildActivity(digital.dispatch.mobilebooker.booking.AddressEditActivity.class, edit).setup().get();
        // Gives the address field focus, as a user typing there would.
        shadowOf(typed).setCurrentFocus(typed.findViewById(R.id.et_address));
        ((TextView) typed.findViewById(R.id.et_address)).setText("Kingsway");
        ((TextView) typed.findViewById(R.id.et_unit_num)).setText("12");
        ActionBar bar = (ActionBar) typed.findViewById(R.id.address_edit_actionbar);
        click(((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildAt(0));
        // The action bar's first action must finish the editor, and the maps server must have seen
        // an autocomplete request.
        assertTrue(await(typed::isFinishing));
        assertTrue(host.maps.requests.stream().anyMatch(r -> r.contains("autocomplete")));
        shadowOf(dropoff).receiveResult(edit, shadowOf(typed).getResultCode(), shadowOf(typed).getResultIntent());
        host.idle();
        // The edited result carries both the unit number and the street back to the map.
        assertTrue(addressOf(dropoff).contains("12"));
        assertTrue(addressOf(dropoff).contains("Kingsway"));
        // back from the other screens, the map still shows the server's messages
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // A pause and resume, as after returning from the other screens; the pushed message's
        // dialog must then belong to the drop-off map, checked through the base context of the
        // dialog's context wrapper.
        instrumentation.callActivityOnPause(dropoff);
        instrumentation.callActivityOnResume(dropoff);
        push("message", "Your driver is near");
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == dropoff));

        // A name with no match raises the cannot-find alert.
        pickContact(dropoff, "Atlantis");
        assertTrue(await(() -> alert().equals(main.getString(R.string.address_cannot_find))));
    }

    /**
     * Written by started and read by finished, so the two run in pairs for one screen at a time; a
     * second started call overwrites the first request.
     */
    private Intent lastRequest;

    /** The screen the form started for a result, driven by the test. */
    private <T extends Activity> T started(Class<T> type) {
        // Takes the form's next request for a result, checks that it targets the expected class,
        // then builds and starts that screen.
        lastRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), lastRequest.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, lastRequest).setup().get();
        host.idle();
        return screen;
    }

    /** The started screen closed; its result goes back to the form. */
    private void finished(Activity screen) {
        // The screen must already be finishing; its result code and intent go back under the
        // request that started it.
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(lastRequest, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        host.idle();
    }

    private void pressAction(Activity screen, int bar) {
        // Presses the first action in the action bar with the given id.
        click(((android.view.ViewGroup) screen.findViewById(bar).findViewById(R.id.actionbar_actions)).getChildAt(0));
    }

    /**
     * Sets the pickup and, unless to is null, the drop-off. Each address is waited for until it
     * starts with digits and a space: "750 Hornby Street" matches, "Hornby Street" does not.
     */
    private void addresses(LatLng from, LatLng to) {
        BookingMapActivity pickup = openMap(R.id.llFrom);
        mapOf(pickup).longPress(from);
        assertTrue(await(() -> addressOf(pickup).matches("\\d+ .*")));
        save(pickup, R.id.llFrom);
        if (to != null) {
            BookingMapActivity dropoff = openMap(R.id.ll_to_address);
            mapOf(dropoff).longPress(to);
            assertTrue(await(() -> addressOf(dropoff).matches("\\d+ .*")));
            save(dropoff, R.id.ll_to_address);
        }
    }

    /**
     * Pickup and drop-off points shared by several tests; GALLERY is the same point bookedJob in
     * AppTest uses.
     */
    private static final LatLng GALLERY = new LatLng(49.2829, -123.1204), STATION = new LatLng(49.2737, -123.0979);

    private android.widget.ListView choices() {
        // Throws ClassCastException if the newest dialog is not an AlertDialog.
        return ((AlertDialog) dialog()).getListView();
    }

    @Test
    public void pickupTimeOnTheWheels() throws Exception {
        openForm();
        // Choosing later starts the wheel time picker; the 12-hour mode must add an am/pm wheel
        // before the test switches to 24-hour.
        click(R.id.rdb_later);
        digital.dispatch.mobilebooker.booking.WheelTimePickerActivity picker = started(digital.dispatch.mobilebooker.booking.WheelTimePickerActivity.class);
        click(picker.findViewById(R.id.rdb_12hr));
        assertTrue(picker.findViewById(R.id.wheel_ampm) != null);
        click(picker.findViewById(R.id.rdb_24hr));
        digital.dispatch.mobilebooker.ui.wheel.WheelView hour = (digital.dispatch.mobilebooker.ui.wheel.WheelView) picker.findViewById(R.id.wheel_hour);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Sets the hour wheel to item hour-1 (item 0 at midnight) and the minute wheel to 0: at
        // 14:20 the hour wheel goes to item 13. The picker must reject this as a past time.
        hour.setCurrentItem(now.get(java.util.Calendar.HOUR_OF_DAY) == 0 ? 0 : now.get(java.util.Calendar.HOUR_OF_DAY) - 1);
        ((digital.dispatch.mobilebooker.ui.wheel.WheelView) picker.findViewById(R.id.wheel_minute)).setCurrentItem(0);
        click(picker.findViewById(R.id.btn_time_set));
        assertEquals(main.getString(R.string.wheel_time_past_time_invalid), alert());
        closeDialogs();
        ((digital.dispatch.mobilebooker.ui.wheel.WheelView) picker.findViewById(R.id.wheel_date)).setCurrentItem(2);
        click(picker.findViewById(R.id.btn_time_set));
        finished(picker);
        // The accepted time must leave a draft booking of type 1; get(0) throws if none exists.
        // Visibility 0 is View.VISIBLE.
        MBBooking draft = MobileBookerApp.dbComponent().provideMBBookingJobDB().getBookingJobByBookingType(1).get(0);
        assertEquals(0, form.getView().findViewById(R.id.ll_later_time).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.tv_book_time)).getText().length() > 0);

        // a time the wheels open on lands on its own day, the last one offered included
        Intent in = new Intent(main, digital.dispatch.mobilebooker.booking.WheelTimePickerActivity.class);
        android.os.Bundle time = new android.os.Bundle();
        // The time passed in is 14 days ahead, 14*24*3600*1000 = 1,209,600,000 ms, and the date
        // wheel must open on item 14.
        time.putLong("SELECTEDTIME", System.currentTimeMillis() + 14 * 24 * 3600 * 1000L);
        in.putExtra("TIMEBDL", time);
        Activity again = Robolectric.buildActivity(digital.dispatch.mobilebooker.booking.WheelTimePickerActivity.class, in).setup().get();
        assertEquals(14, ((digital.dispatch.mobilebooker.ui.wheel.WheelView) again.findViewById(R.id.wheel_date)).getCurrentItem());
    }

    @Test
    public void vehicleTypeServicesNoteAndAccountGoWithTheBooking() throws Exception {
        openForm();
        addresses(GALLERY, STATION);
        click(R.id.ll_taxi_type);
        // Vehicle type item 2 is refused as not supported; item 1 is accepted and makes the
        // attribute row visible.
        shadowOf(choices()).performItemClick(2);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();
        assertEquals(main.getString(R.string.booking_vehicle_type_not_supported), alert());
        closeDialogs();
        click(R.id.ll_taxi_type);
        shadowOf(choices()).performItemClick(1);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();

        assertTrue(await(() -> main.findViewById(R.id.ll_attribute).getVisibility() == 0));
        click(R.id.ll_attribute);
        shadowOf(choices()).performItemClick(0);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();

        click(R.id.ll_msg_to_driver);
        Activity note = started(digital.dispatch.mobilebooker.booking.AdditionalInfoActivity.class);
        ((TextView) note.findViewById(R.id.edt_additional_info)).setText("Two suitcases <big>");
        pressAction(note, R.id.additional_info_actionbar);
        finished(note);

        ((android.widget.CheckBox) main.findViewById(R.id.cb_book_by_account)).setChecked(true);
        ((TextView) main.findViewById(R.id.et_acc_num)).setText("12345");
        form.onContextItemSelected(new RoboMenuItem(0));
        // The booking is read from the first job the dispatch server recorded; attributeList joins
        // the chosen vehicle type and attribute with a semicolon.
        assertTrue(await(() -> !host.dispatch.jobs.isEmpty()));
        java.util.Map<String, String> sent = host.dispatch.jobs.values().iterator().next().booking;
        assertEquals("VAN;WC", sent.get("attributeList"));
        assertEquals("Two suitcases big", sent.get("remarks"));
        assertEquals("12345", sent.get("accountCode"));
    }

    /** The app fetches the parameters again, as it does when they are old. */
    private void refetchParams(java.util.function.BooleanSupplier loaded) {
        // Setting the last-check value to 1 and running pause, stop, restart and resume makes the
        // app fetch the parameters again; the test then waits until loaded reports the new values.
        UserConfig.setLastCheckParam(main, 1);
        controller.pause().stop().restart().resume();
        assertTrue(await(loaded));
    }

    private void repickDropOff() {
        // Reopening and saving the drop-off, with no new press, re-runs the fare estimate under
        // the new parameters.
        BookingMapActivity dropoff = openMap(R.id.ll_to_address);
        save(dropoff, R.id.ll_to_address);
    }

    @Test
    public void fareEstimateByDistanceOrByTheDispatchServer() throws Exception {
        openForm();
        addresses(GALLERY, STATION);
        TextView fare = (TextView) main.findViewById(R.id.tv_fare_estimate);
        // The estimate by distance takes the host's straight-line km times 1.3, rounded to metres:
        // for 2 km, round(2600)/1000 = 2.6, so a base of 3 and a rate of 2 give 3 + 5.2 = 8.2, in
        // the default locale's currency.
        double km = digital.dispatch.host.DispatchServer.km(GALLERY.latitude, GALLERY.longitude, STATION.latitude, STATION.longitude);
        String byDistance = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.getDefault())
                .format(MBConfig.baseRate() + MBConfig.ratePerDist() * Math.round(km * 1300) / 1000.0);
        assertTrue(await(() -> byDistance.equals(fare.getText().toString())));

        // With the dispatch estimate on, the fare is base plus rate times the unscaled km,
        // formatted to two places and shown in US currency, and GetPriceEstimate must have been
        // called.
        host.dispatch.setSetting("param.useDispatchEstimate", "true");
        refetchParams(MBConfig::useDispatchEstimate);
        repickDropOff();
        String byDispatch = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US)
                .format(Float.parseFloat(String.format(java.util.Locale.US, "%.2f", MBConfig.baseRate() + MBConfig.ratePerDist() * km)));
        assertTrue(await(() -> byDispatch.equals(fare.getText().toString())));
        assertTrue(host.dispatch.calls.contains("GetPriceEstimate"));

        // With the dispatch estimate off and both rates 0, the whole fare row must be gone.
        host.dispatch.setSetting("param.useDispatchEstimate", "false");
        host.dispatch.setSetting("param.baseRate", "0");
        host.dispatch.setSetting("param.ratePerDist", "0");
        refetchParams(() -> MBConfig.baseRate() == 0);
        repickDropOff();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.ll_fare_estimate).getVisibility());
    }

    private void book() {
        // Menu item 0 is the book action; idle runs what it posted.
        form.onContextItemSelected(new RoboMenuItem(0));
        host.idle();
    }

    @Test
    public void theChecksBeforeBookingAndTheServersRefusals() throws Exception {
        openForm();
        // Booking with no pickup is stopped on the phone before anything is sent.
        click(R.id.btn_book_now);
        assertEquals(main.getString(R.string.book_taxi_Missing_PkAddress), alert());
        closeDialogs();
        addresses(GALLERY, null);

        ((android.widget.CheckBox) main.findViewById(R.id.cb_book_by_account)).setChecked(true);
        ((TextView) main.findViewById(R.id.et_acc_num)).setText("99999");
        book();
        assertTrue(await(() -> main.getString(R.string.err_msg_book_req_invalid_account).equals(alert())));
        closeDialogs();
        ((android.widget.CheckBox) main.findViewById(R.id.cb_book_by_account)).setChecked(true);
        ((TextView) main.findViewById(R.id.et_acc_num)).setText("77777");
        book();
        assertTrue(await(() -> main.getString(R.string.err_msg_book_req_invalid_account).equals(alert())));
        assertEquals(1, showing());
        closeDialogs();

        ((android.widget.CheckBox) main.findViewById(R.id.cb_book_by_account)).setChecked(false);
        // Without an account the booking is confirmed; booking the same pickup again must raise
        // the duplicate-pickup alert, again as a single dialog.
        book();
        assertTrue(await(() -> main.getString(R.string.book_taxi_confirmation_asap).equals(alert())));
        closeDialogs();
        book();
        assertTrue(await(() -> main.getString(R.string.book_taxi_duplicated_PkAddress).equals(alert())));
        assertEquals(1, showing());
        closeDialogs();

        // The refetch waits only for mandatoryCC; dropOffMandatory is expected to arrive in the
        // same fetch, making a missing drop-off and then a missing card stop the booking in turn.
        host.dispatch.setSetting("param.mandatoryCC", "1");
        host.dispatch.setSetting("param.dropOffMandatory", "true");
        refetchParams(() -> MBConfig.mandatoryCC() == 1);
        click(R.id.btn_book_now);
        assertEquals(main.getString(R.string.book_taxi_Missing_DfAddress), alert());
        closeDialogs();
        addresses(GALLERY, STATION);
        click(R.id.btn_book_now);
        assertEquals(main.getString(R.string.must_register_cc), alert());
    }

    @Test
    public void bookAndSaveAFavouriteThenBookItFromTheHomeTab() throws Exception {
        openForm();
        BookingMapActivity pickup = openMap(R.id.llFrom);
        // The pickup here comes back without a house number, so the save action opens a dialog for
        // it. save() cannot be used, because the map finishes only after 610 is entered.
        mapOf(pickup).longPress(new LatLng(49.2985, -123.1380));
        assertTrue(await(() -> addressOf(pickup).contains("Pipeline Road")));
        ActionBar bar = (ActionBar) pickup.findViewById(R.id.book_map_actionbar);
        assertTrue(await(() -> ((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildCount() == 1));
        pressAction(pickup, R.id.book_map_actionbar);
        ((TextView) dialog().findViewById(R.id.et_house_number)).setText("610");
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();
        shadowOf(main).receiveResult(new Intent(main, BookingMapActivity.class), shadowOf(pickup).getResultCode(), shadowOf(pickup).getResultIntent());
        host.idle();
        assertTrue(((TextView) main.findViewById(R.id.tv_from_address)).getText().toString().contains("610"));
        BookingMapActivity dropoff = openMap(R.id.ll_to_address);
        mapOf(dropoff).longPress(STATION);
        assertTrue(await(() -> addressOf(dropoff).contains("Station")));
        save(dropoff, R.id.ll_to_address);

        // Menu item 1 books the trip and saves the route; after tracking starts, the home tab must
        // list exactly one favourite.
        form.onContextItemSelected(new RoboMenuItem(1));
        assertTrue(await(() -> alert().equals(main.getString(R.string.book_taxi_confirmation_asap))));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof TrackingFragment));
        click(R.id.btn_new_booking);
        android.view.ViewGroup favourites = (android.view.ViewGroup) main.findViewById(R.id.ll_favourite_routes);
        assertEquals(1, favourites.getChildCount());
        click(favourites.getChildAt(0));
        // Tapping the favourite opens the form again, so form is looked up anew; the new form must
        // hold both saved addresses.
        form = (BookingDetailFragment) main.getSupportFragmentManager().findFragmentByTag(MBDefinition.MB_FGMG_TAG_BOOKING);
        assertTrue(((TextView) form.getView().findViewById(R.id.tv_from_address)).getText().toString().contains("610 Pipeline Road"));
        assertTrue(((TextView) form.getView().findViewById(R.id.tv_to_address)).getText().toString().contains("Station"));
    }
}
