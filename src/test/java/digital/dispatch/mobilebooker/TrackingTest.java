/*
 * Robolectric tests that drive the tracking tab, the cancel dialogs, the tracking map and push
 * handling from end to end against the dispatch server held by host. Each test signs in, books a
 * job, then moves it forward with host.dispatch.advance. The screen only picks up the change after
 * refresh or a map poll, so the list and the server can disagree until then. The helpers open,
 * previous and status read the first row of the open and previous booking lists. Results that
 * arrive asynchronously are checked through await with a condition, not read at once.
 */
package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.SupportMapFragment;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.tracking.RecallJobsHelper;
import digital.dispatch.mobilebooker.tracking.TrackingMapActivity;
import digital.dispatch.mobilebooker.ui.payment.PaymentActivity;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tracking tab, cancelling, the tracking map, messages to the driver and push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest extends AppTest {

    private ViewGroup open() {
        return (ViewGroup) main.findViewById(R.id.ll_open_booking);
    }

    private ViewGroup previous() {
        return (ViewGroup) main.findViewById(R.id.ll_prev_booking);
    }

    /**
     * Only the first row is read; an empty list gives "", which equals no status string, so await
     * conditions stay false while rows are still loading instead of throwing.
     */
    private static String status(ViewGroup list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString();
    }

    /**
     * Clicks the first child of the tracking action bar's actions group, which these tests use as
     * the refresh action that reloads the lists from the server.
     */
    private void refresh() {
        click(((ViewGroup) main.findViewById(R.id.track_taxi_actionbar).findViewById(R.id.actionbar_actions)).getChildAt(0));
    }

    /**
     * host.idle() runs after the click so work the click queued, such as opening the next dialog,
     * is done before the caller looks for it.
     */
    private void press(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        host.idle();
    }

    /**
     * Gives direct access to the local booking rows, so tests can check or edit what the screens
     * store.
     */
    private MBBookingJobDBHandling bookings() {
        return MobileBookerApp.dbComponent().provideMBBookingJobDB();
    }

    @Test
    public void theListFollowsTheJobAsTheServerMovesIt() throws Exception {
        signedIn();
        int id = bookedJob();
        click(R.id.btn_track_booking);
        assertTrue(await(() -> main.getString(R.string.enum_job_status_booked).equals(status(open()))));
        // As the next assertion shows, one advance takes a booked job to accepted; the order seen
        // across these tests is booked, accepted, arrived, in service, completed.
        host.dispatch.advance(id);
        refresh();
        assertTrue(await(() -> main.getString(R.string.enum_job_status_accepted).equals(status(open()))));
        // The car label is derived from the job id; for example, id 200 gives 200 % 97 = 6, so
        // "Car: 6".
        assertEquals("Car: " + id % 97, ((TextView) open().getChildAt(0).findViewById(R.id.carNum)).getText().toString());
        click(open().getChildAt(0));
        // The row dialog's neutral button opens a message box; the positive button then sends its
        // text, and the server's job should hold one message.
        press(AlertDialog.BUTTON_NEUTRAL);
        findEdit((ViewGroup) dialog().getWindow().getDecorView()).setText("Blue jacket");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> host.dispatch.jobs.get(id).messages.size() == 1));
        closeDialogs();
        // Two more advances take the job from accepted through arrived to in service, where the
        // row gains a pay button.
        host.dispatch.advance(id);
        host.dispatch.advance(id);
        refresh();
        assertTrue(await(() -> main.getString(R.string.enum_job_status_in_service).equals(status(open()))));
        View row = open().getChildAt(0);
        assertNotNull(row.findViewById(R.id.pay));
        // The row is measured at exactly the screen width with unbounded height, so a zero address
        // width would mean the pay button took all the room.
        row.measure(View.MeasureSpec.makeMeasureSpec(main.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the payable row leaves room for its address", row.findViewById(R.id.address).getMeasuredWidth() > 0);
        host.dispatch.advance(id);
        refresh();
        // A fourth advance completes the job, which moves it to the previous list and leaves no
        // open rows.
        assertTrue(await(() -> main.getString(R.string.enum_job_status_completed).equals(status(previous()))));
        assertEquals(0, open().getChildCount());

        click(previous().getChildAt(0));
        // The positive button on a previous row opens the booking form, which should carry the old
        // trip's pickup street.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentByTag(MBDefinition.MB_FGMG_TAG_BOOKING) != null));
        BookingDetailFragment form = (BookingDetailFragment) main.getSupportFragmentManager().findFragmentByTag(MBDefinition.MB_FGMG_TAG_BOOKING);
        assertTrue(((TextView) form.getView().findViewById(R.id.tv_from_address)).getText().toString().contains("Hornby"));
    }

    @Test
    public void cancelABookingAndRemoveTheRecord() throws Exception {
        signedIn();
        int id = bookedJob();
        click(R.id.btn_track_booking);
        assertTrue(await(() -> open().getChildCount() == 1));
        click(open().getChildAt(0));
        // The negative button on an open row starts a cancel, and the positive button confirms it;
        // the server marks the job cancelled and the row moves to the previous list.
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> alert().startsWith(main.getString(R.string.track_cancel_success))));
        assertTrue(host.dispatch.jobs.get(id).cancelled);
        closeDialogs();
        assertTrue(await(() -> main.getString(R.string.enum_job_status_cancelled).equals(status(previous()))));
        click(previous().getChildAt(0));
        // On a previous row the negative button deletes the booking, both from the list and from
        // the local table.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(await(() -> previous().getChildCount() == 0));
        assertNull(bookings().getBookingJobByTripID(id));

        // a cancel the server refuses (the car has the passenger by now) leaves the trip open
        int late = bookedJob();
        // Two advances and a refresh show arrived; the third advance is not refreshed, so the
        // screen still offers cancel while the server already has the job in service.
        host.dispatch.advance(late);
        host.dispatch.advance(late);
        refresh();
        assertTrue(await(() -> main.getString(R.string.enum_job_status_arrived).equals(status(open()))));
        host.dispatch.advance(late);
        click(open().getChildAt(0));
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> main.getString(R.string.track_cancel_un_success).equals(alert())));
        press(AlertDialog.BUTTON_POSITIVE);
        // After the refusal, a refresh shows the trip still open in service, with nothing in the
        // previous list.
        refresh();
        assertTrue(await(() -> main.getString(R.string.enum_job_status_in_service).equals(status(open()))));
        assertEquals(0, previous().getChildCount());
    }

    @Test
    public void aLocalTwinOfAJobTheServerReportsUnderAnotherIdIsRemoved() throws Exception {
        signedIn();
        long now = System.currentTimeMillis();
        long synced = now - 1000;
        // Three local rows are made 30 minutes, one second and zero ms before now. Ride ids are
        // creation ms modulo 100000, and 30 minutes is 1,800,000 ms, a multiple of 100000, so the
        // oldest and newest rows share an id. For example, now ending in 45678 gives 45678 for
        // both and 44678 for the synced row.
        for (long created : new long[]{now - TimeUnit.MINUTES.toMillis(30), synced, now}) {
            MBBooking local = new MBBooking();
            local.setBookingType(3);
            local.setTripStatus(11);
            local.setTaxiRideID((int) (created % 100000));
            local.setTripCreationTime(String.valueOf(created));
            bookings().addBookingJob(local);
        }
        JobItem job = new JobItem();
        job.taxi_ride_id = "2000";
        job.tripStatusUniformCode = "1";
        // The booking time keeps only whole seconds in the default time zone, so both server items
        // carry the second of now.
        job.bookingDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
        // the server also lists the booking made a second earlier, under its own id
        JobItem known = new JobItem();
        known.taxi_ride_id = String.valueOf(synced % 100000);
        known.tripStatusUniformCode = "1";
        known.bookingDateTime = job.bookingDateTime;
        // The server lists the synced row under its own id and a second job, id 2000, at the same
        // time as the newest local row. The helper returns "2000" and deletes the newest local
        // row.
        List<String> zombies = new RecallJobsHelper().syncDBJobsWithServerResponse(new JobItem[]{known, job}, new ArrayList<>(), new ArrayList<>());
        assertEquals(Arrays.asList("2000"), zombies);
        List<MBBooking> left = bookings().getBookingJobByBookingType(3);
        assertEquals(2, left.size());
        // The remaining rows come back oldest first: the 30-minute row, then the synced one.
        assertEquals(String.valueOf(now - TimeUnit.MINUTES.toMillis(30)), left.get(0).getTripCreationTime());
        assertEquals(String.valueOf(synced), left.get(1).getTripCreationTime());
    }

    @Test
    public void theTrackingMapShowsTheCarAndTheDriverGetsMessages() throws Exception {
        signedIn();
        int id = bookedJob();
        host.dispatch.advance(id);
        TrackingMapActivity map = Robolectric.buildActivity(TrackingMapActivity.class,
                new Intent(main, TrackingMapActivity.class).putExtra("trID", String.valueOf(id))).setup().get();
        GoogleMap google = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        TextView line = (TextView) map.findViewById(R.id.booking_status);
        assertTrue(await(() -> line.getText().toString().contains(main.getString(R.string.enum_job_status_accepted))));
        assertEquals(2, google.getMarkers().size());
        // The vehicle button moves the camera; its target latitude must fall within 0.02 above
        // 49.2829.
        click(map.findViewById(R.id.btn_track_vehicle));
        double lat = google.getCameraPosition().target.latitude;
        assertTrue(lat > 49.2829 && lat < 49.2829 + 0.02);

        // RecallJobs calls are counted, then the main looper is run for the map's update interval,
        // read in ms from a string resource; a higher count proves the map polled again.
        long polls = host.dispatch.calls.stream().filter("RecallJobs"::equals).count();
        ShadowLooper.idleMainLooper(Long.parseLong(map.getString(R.string.tracking_map_update_time)), TimeUnit.MILLISECONDS);
        assertTrue(await(() -> host.dispatch.calls.stream().filter("RecallJobs"::equals).count() > polls));

        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_message_driver).getVisibility());
        click(map.findViewById(R.id.btn_message_driver));
        // Sending with an empty box shows the blank-message error instead of sending.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.err_msg_send_msg_driver_blank), alert());
        closeDialogs();
        click(map.findViewById(R.id.btn_message_driver));
        findEdit((ViewGroup) dialog().getWindow().getDecorView()).setText("I am at the door");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> !host.dispatch.jobs.get(id).messages.isEmpty()));
        // Only the end of the stored message is checked, so the server text may carry a prefix.
        assertTrue(host.dispatch.jobs.get(id).messages.get(0).endsWith("I am at the door"));
        assertTrue(await(() -> main.getString(R.string.track_send_msg_success).equals(alert())));
        // Exactly one dialog, the success alert, remains once the reply has dismissed the progress
        // dialog.
        assertEquals("the progress closes with the reply", 1, showing());

        // a trip the server no longer lists: the map still shows its status line
        int gone = bookedJob();
        // With the job removed from the server, the map still fills its status line with the plain
        // booking status label.
        host.dispatch.jobs.remove(gone);
        TrackingMapActivity lost = Robolectric.buildActivity(TrackingMapActivity.class,
                new Intent(main, TrackingMapActivity.class).putExtra("trID", String.valueOf(gone))).setup().get();
        TextView lostLine = (TextView) lost.findViewById(R.id.booking_status);
        assertTrue(await(() -> lostLine.getText().toString().contains(main.getString(R.string.textView_booking_status))));
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null when there is
     * none; a subtree that holds one is searched a second time to return it.
     */
    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof EditText) return (EditText) v;
            if (v instanceof ViewGroup && findEdit((ViewGroup) v) != null) return findEdit((ViewGroup) v);
        }
        return null;
    }

    @Test
    public void pushMessagesReachTheScreens() throws Exception {
        signedIn();
        int id = bookedJob();
        push("message", "Your driver is two minutes away");
        assertTrue(await(() -> "Your driver is two minutes away".equals(alert())));
        closeDialogs();

        // Event id 11 with newJobId should add a local booking under 4321 for the redispatched
        // trip.
        push("message", "Trip " + id + " has been redispatched", "eId", "11", "tId", String.valueOf(id), "newJobId", "4321");
        assertNotNull(bookings().getBookingJobByTripID(4321));
        closeDialogs();

        // Three advances put the server job in service. The moved row then takes back the original
        // id, so the late-trip push finds a local booking for it.
        host.dispatch.advance(id);
        host.dispatch.advance(id);
        host.dispatch.advance(id);
        MBBooking moved = bookings().getBookingJobByTripID(4321);
        moved.setTaxiRideID(id);
        bookings().updateBookingJob(moved);
        push("message", "Trip " + id + " " + main.getString(R.string.gcm_late_trip_format));
        assertTrue(await(() -> alert().equals(main.getString(R.string.late_trip_message, String.valueOf(id)))));
        // Accepting the late-trip alert tries a cancel, which the server refuses for an in-service
        // job. The local status must not become 16.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> alert().startsWith(main.getString(R.string.track_cancel_un_success))));
        assertTrue("a refused cancel leaves the trip open", bookings().getBookingJobByTripID(id).getTripStatus() != 16);
        closeDialogs();

        // An account number is set first; event 97 with an amount should then start
        // PaymentActivity and store "23.50" as the paid amount.
        UserAccount.setAccountNum(main, "12345");
        push("message", "Please pay your trip", "eId", "97", "tId", String.valueOf(id), "amt", "23.50");
        Intent[] pay = new Intent[1];
        assertTrue(await(() -> (pay[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(PaymentActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("23.50", bookings().getBookingJobByTripID(id).getPaidAmount());

        int before = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size();
        // A deleted_messages push should post exactly one new notification.
        push("message_type", "deleted_messages", "total_deleted", "3");
        assertEquals(before + 1, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
