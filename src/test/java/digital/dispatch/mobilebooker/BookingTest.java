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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a trip from the booking tab of a verified install.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTest {

    private BookingDetailFragment form;

    private BookingDetailFragment openForm() throws Exception {
        verifiedInstall();
        host.holdServices = true;
        launch();
        assertTrue(await(() -> MBConfig.baseRate() >= 0));
        host.holdServices = false;
        assertTrue(await(main::checkIsLogin));
        closeDialogs();
        click(R.id.btn_new_book);
        form = (BookingDetailFragment) main.getSupportFragmentManager().findFragmentByTag(MBDefinition.MB_FGMG_TAG_BOOKING);
        return form;
    }

    /** Opens the map screen from a row of the form and returns it, map ready. */
    private BookingMapActivity openMap(int row) {
        click(row);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        BookingMapActivity map = Robolectric.buildActivity(BookingMapActivity.class, request.intent).setup().get();
        host.idle();
        closeDialogs();
        return map;
    }

    private GoogleMap mapOf(Activity activity) {
        return ((SupportMapFragment) ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMap();
    }

    /** Presses the map screen's save action and hands its result to the form. */
    private void save(BookingMapActivity map, int row) {
        ActionBar bar = (ActionBar) map.findViewById(R.id.book_map_actionbar);
        assertTrue(await(() -> bar.getActionCount() == 1));
        click(((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildAt(0));
        assertTrue(map.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, BookingMapActivity.class), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        host.idle();
    }

    @Test
    public void bookATripFromTheMapAndItIsTracked() throws Exception {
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
        List<MBBooking> booked = MobileBookerApp.dbComponent().provideMBBookingJobDB().getBookingJobByBookingType(3);
        assertEquals(1, booked.size());
        assertTrue(host.dispatch.jobs.containsKey(booked.get(0).getTaxiRideID()));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentById(R.id.simple_fragment) instanceof TrackingFragment));
    }

    /** The contacts app's postal addresses, as the picker returns them. */
    public static class Contacts extends android.content.ContentProvider {
        static String address = "";

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(
                    new String[]{android.provider.ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS});
            c.addRow(new Object[]{address});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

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
        com.google.android.m4b.maps.model.Marker lift = map.getMarkers().stream().filter(m -> m.isDraggable()).findFirst().get();
        map.dragMarker(lift, new LatLng(49.2737, -123.0979));
        assertTrue(await(() -> addressOf(pickup).contains("Station Street")));

        map.longPress(new LatLng(47.6097, -122.3422));
        assertTrue(await(() -> alert().equals(main.getString(R.string.address_not_serviceable_message))));
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void dropOffFromContactsAndTheTypedAddressScreen() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        openForm();
        BookingMapActivity dropoff = openMap(R.id.ll_to_address);
        pickContact(dropoff, "Metrotown");
        assertTrue(await(() -> addressOf(dropoff).contains("Kingsway")));
        pickContact(dropoff, "Granville");
        assertTrue(await(() -> dialog() instanceof AlertDialog && ((AlertDialog) dialog()).getListView() != null
                && ((AlertDialog) dialog()).getListView().getCount() == 2));
        shadowOf(((AlertDialog) dialog()).getListView()).performItemClick(1);
        assertTrue(await(() -> addressOf(dropoff).contains("Granville Street")));
        click(dropoff.findViewById(R.id.tv_address));
        Intent edit = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        Activity typed = Robolectric.buildActivity(digital.dispatch.mobilebooker.booking.AddressEditActivity.class, edit).setup().get();
        shadowOf(typed).setCurrentFocus(typed.findViewById(R.id.et_address));
        ((TextView) typed.findViewById(R.id.et_address)).setText("Kingsway");
        ((TextView) typed.findViewById(R.id.et_unit_num)).setText("12");
        ActionBar bar = (ActionBar) typed.findViewById(R.id.address_edit_actionbar);
        click(((android.view.ViewGroup) bar.findViewById(R.id.actionbar_actions)).getChildAt(0));
        assertTrue(await(typed::isFinishing));
        assertTrue(host.maps.requests.stream().anyMatch(r -> r.contains("autocomplete")));
        shadowOf(dropoff).receiveResult(edit, shadowOf(typed).getResultCode(), shadowOf(typed).getResultIntent());
        host.idle();
        assertTrue(addressOf(dropoff).contains("12"));
        assertTrue(addressOf(dropoff).contains("Kingsway"));

        pickContact(dropoff, "Atlantis");
        assertTrue(await(() -> alert().equals(main.getString(R.string.address_cannot_find))));
    }
}
