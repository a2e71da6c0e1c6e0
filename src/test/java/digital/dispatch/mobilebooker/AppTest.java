package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

    @Before
    public void startHost() throws Exception {
        host = new Host();
    }

    @After
    public void stopHost() {
        host.stop();
    }

    /** Launches the app and accepts the licence dialog as a user does. */
    protected MainActivity launch() throws Exception {
        controller = host.launch();
        main = controller.get();
        AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(eula.isShowing());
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
