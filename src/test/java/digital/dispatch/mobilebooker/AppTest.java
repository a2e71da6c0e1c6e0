package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import digital.dispatch.host.Host;
import digital.dispatch.mobilebooker.util.Installation;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the host with its stand-in servers, the app started from its
 * launcher intent behind the licence dialog, and a device the server has verified.
 */
public abstract class AppTest {
    protected Host host;
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    /** The tip choice of a new process, read before any test's payment saves one. */
    private static final int TIP_AT_START = MBConfig.tipDefault();

    @Before
    public void startHost() throws Exception {
        MBConfig.setTipDefault(TIP_AT_START); // each test starts as a new process does
        host = new Host();
    }

    @After
    public void stopHost() {
        // the app's requests still under way finish here, not in the next test
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        host.await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        host.idle();
        host.stop();
    }

    /** Launches the app and accepts the licence dialog as a user does. */
    protected MainActivity launch() throws Exception {
        controller = host.launch();
        main = controller.get();
        AlertDialog eula = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d instanceof AlertDialog
                    && main.getString(R.string.eula_title).equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                eula = (AlertDialog) d;
        assertTrue("the licence dialog shows", eula != null);
        eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();
        return main;
    }

    /** A registered and verified passenger, known to the server and to the app. */
    protected void verifiedInstall() {
        Context app = host.app;
        UserAccount.setUserName(app, "Ann Lee");
        UserAccount.setPhoneNum(app, "6045551234");
        app.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE).edit()
                .putBoolean(MBDefinition.REGISTER_DONE, true).commit();
        host.dispatch.verifiedDevice(Installation.id(app), "6045551234");
    }

    /**
     * A trip booked from the Art Gallery to the station: the server's job, and the app's booking
     * with its route, open (status 11). Returns the job id.
     */
    protected int bookedJob() {
        java.util.Map<String, String> args = new java.util.HashMap<>();
        args.put("pickup_latitude", "49.2829");
        args.put("pickup_longitude", "-123.1204");
        int id = host.dispatch.addJob(args);
        digital.dispatch.mbsqldatabasev2.MBAddress from = new digital.dispatch.mbsqldatabasev2.MBAddress();
        from.setHouseNumber("750");
        from.setStreetName("Hornby Street");
        from.setLatitude("49.2829");
        from.setLongitude("-123.1204");
        MobileBookerApp.dbComponent().provideMBAddressDB().addAddress(from);
        digital.dispatch.mbsqldatabasev2.MBRoute route = new digital.dispatch.mbsqldatabasev2.MBRoute();
        route.setPickupAddrLink(from.getId());
        MobileBookerApp.dbComponent().provideMBRouteDB().addRoute(route);
        digital.dispatch.mbsqldatabasev2.MBBooking booking = new digital.dispatch.mbsqldatabasev2.MBBooking();
        booking.setBookingType(3);
        booking.setTripStatus(11);
        booking.setTaxiRideID(id);
        booking.setRouteLink(route.getId());
        booking.setTripCreationTime(String.valueOf(System.currentTimeMillis()));
        MobileBookerApp.dbComponent().provideMBBookingJobDB().addBookingJob(booking);
        route.setRouteBookingLink(booking.getId());
        MobileBookerApp.dbComponent().provideMBRouteDB().updateRoute(route);
        return id;
    }

    /** A verified install launched, signed in and with the parameters loaded. */
    protected void signedIn() throws Exception {
        verifiedInstall();
        host.holdServices = true;
        launch();
        assertTrue(await(() -> MBConfig.baseRate() >= 0));
        host.holdServices = false;
        assertTrue(await(main::checkIsLogin));
        closeDialogs();
    }

    /** A push message from the server, as the device hands it to the app. */
    protected void push(String... extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(host.app.getPackageName());
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        host.app.sendBroadcast(intent);
        host.idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the newest alert dialog that shows, or "" when none does. */
    protected static String alert() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof AlertDialog && d.isShowing()) {
                TextView message = (TextView) d.findViewById(android.R.id.message);
                return message == null ? "" : message.getText().toString();
            }
        }
        return "";
    }

    /** How many dialogs show. */
    protected static long showing() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    /** Closes every dialog that shows. */
    protected static void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                d.dismiss();
    }

    /** A tap on a view; the main thread then runs what it posted (ButterKnife's click debounce too). */
    protected void click(android.view.View view) {
        view.performClick();
        host.idle();
    }

    protected void click(int id) {
        click(main.findViewById(id));
    }

    protected boolean await(java.util.function.BooleanSupplier done) {
        return host.await(done);
    }
}
