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
}
