/*
 * Drives the app's main activity under Robolectric against the dispatch server held by host,
 * covering the launch fetch of booking parameters, silent login of a verified device, registration
 * with SMS verification from the settings tab, the settings links, and tab switching with the back
 * key. Because server replies arrive asynchronously, results are polled with await before views or
 * stored values are checked. Where a test needs a starting state, it sets it up first (server
 * settings, a verified install, or a stale timestamp), then launches and acts through clicks.
 */
package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import digital.dispatch.mobilebooker.booking.BookingFragment;
import digital.dispatch.mobilebooker.tracking.TrackingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * First launch, the booking parameters, push registration and device login, the settings tab
 * with registration and SMS verification, and the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSettingsTest extends AppTest {

    /**
     * Returns whichever fragment currently fills simple_fragment, the container the tab and login
     * assertions inspect; by the FragmentManager contract this is null while nothing has been
     * committed there.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.simple_fragment);
    }

    @Test
    public void parametersAreFetchedAtLaunchAndAgainWhenTheyAreOld() throws Exception {
        // This value differs from the 3.5 that a plain launch yields in
        // aVerifiedDeviceLogsInSilentlyAndAgainAfterTwoHours, so the await proves MBConfig took
        // its value from the server's reply.
        host.dispatch.setSetting("param.baseRate", "4.25");
        launch();
        assertTrue(await(() -> MBConfig.baseRate() == 4.25f));
        assertTrue(MBConfig.geofencingEnabled());
        // Counts the calls made so far, so that only later calls are searched; the launch's own
        // GetMBParameter would otherwise satisfy the final check.
        int fetched = host.dispatch.calls.size();
        // Moves the last parameter check back 2 * 3600 * 1000 = 7,200,000 ms, making the stored
        // parameters old, so the return to the foreground below is expected to fetch them again.
        UserConfig.setLastCheckParam(main, System.currentTimeMillis() - 2 * 3600 * 1000);
        controller.pause().stop().restart().resume();
        assertTrue(await(() -> host.dispatch.calls.subList(fetched, host.dispatch.calls.size()).contains("GetMBParameter")));
    }

    @Test
    public void aParameterErrorShowsTheErrorDialog() throws Exception {
        // With the server's company changed, the app's taxi_company_id no longer matches, so
        // GetMBParameter answers request_status 1 with error code 4 instead of parameters.
        host.dispatch.setSetting("company", "9");
        launch();
        assertTrue(await(() -> main.getString(R.string.err_msg_get_param).equals(alert())));
    }

    @Test
    public void registerVerifyAndTheBookingTabOpens() throws Exception {
        launch();
        SettingFragment settings = main.getSettingFragment();
        // Each failed check shows a dialog, and the dialog is closed before the next attempt; with
        // both fields empty, the name check is the one that must fail.
        click(settings.btnRegister);
        assertEquals(main.getString(R.string.setting_invalid_name), alert());
        closeDialogs();

        settings.edtUserName.setText("Ann Lee");
        // With a name set, a malformed phone is the next check expected to fail.
        settings.edtPhoneNum.setText("604-55");
        click(settings.btnRegister);
        assertEquals(main.getString(R.string.setting_invalid_phone), alert());
        closeDialogs();

        settings.edtPhoneNum.setText("6045551234");
        // Valid fields start an SMS registration; the reply comes back asynchronously, and the
        // Verify button is shown afterwards.
        click(settings.btnRegister);
        assertTrue(await(() -> main.getString(R.string.sms_code_sent).equals(alert())));
        assertEquals(View.VISIBLE, settings.btnVerify.getVisibility());
        // Takes the code the server stored for this number, as the user would read it from the
        // SMS.
        String code = host.dispatch.smsSent.get("6045551234");
        closeDialogs();

        // An empty code fails on the field itself, as an EditText error rather than a dialog.
        click(settings.btnVerify);
        assertEquals(main.getString(R.string.setting_usr_sms_empty), settings.edtSmsVerify.getError().toString());
        settings.edtSmsVerify.setText(code);
        // The correct code completes verification, records the login time, keeps the user's name
        // and switches to the booking tab.
        click(settings.btnVerify);
        assertTrue(await(() -> current() instanceof BookingFragment));
        assertTrue(UserConfig.lastLoginTime(main) > 0);
        assertEquals("Ann Lee", UserAccount.userName(main));
    }

    @Test
    public void aVerifiedDeviceLogsInSilentlyAndAgainAfterTwoHours() throws Exception {
        verifiedInstall();
        // The parameters must arrive while holdServices is set; the login time is awaited only
        // after it is cleared.
        host.holdServices = true;
        launch();
        assertTrue(await(() -> MBConfig.baseRate() == 3.5f));
        host.holdServices = false;
        assertTrue(await(() -> UserConfig.lastLoginTime(main) > 0));
        assertTrue(current() instanceof BookingFragment);
        // the first login asks for a card, since card payment is on and none is stored
        assertTrue(await(() -> main.getString(R.string.ask_register_cc).equals(alert())));

        // A verified device's login goes out as RegisterDevice, so a higher count later proves a
        // second login.
        long logins = host.dispatch.calls.stream().filter("RegisterDevice"::equals).count();
        // Three hours back (10,800,000 ms) is past two hours, so running loginChecker must log in
        // again, and the stored login time must then fall within the last 60,000 ms.
        UserConfig.setLastLogin(main, System.currentTimeMillis() - 3 * 3600 * 1000);
        main.loginChecker.run();
        assertTrue(await(() -> host.dispatch.calls.stream().filter("RegisterDevice"::equals).count() > logins
                && System.currentTimeMillis() - UserConfig.lastLoginTime(main) < 60000));
    }

    @Test
    public void tabsAndTheBackStack() throws Exception {
        verifiedInstall();
        launch();
        await(() -> UserConfig.lastLoginTime(main) > 0);
        // The back press from settings is expected to land on booking, not tracking, and a second
        // press to finish the activity.
        click(R.id.btn_track_booking);
        assertTrue(current() instanceof TrackingFragment);
        click(R.id.btn_setting);
        assertTrue(current() instanceof SettingFragment);
        main.onBackPressed();
        host.idle();
        assertTrue(current() instanceof BookingFragment);
        main.onBackPressed();
        host.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsLinksStartTheirIntentsAndDialogs() throws Exception {
        launch();
        click(R.id.txt_ip);
        // getNextStartedActivity consumes the intent it returns, so each later call sees only the
        // intent started by the following click.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        click(R.id.txt_email);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        click(R.id.txt_privacy_policy);
        // The privacy policy opens an in-app dialog whose text begins with the app name, unlike
        // the other links, which start intents.
        assertTrue(alert().startsWith(main.getString(R.string.app_name)));
        closeDialogs();
        click(R.id.txt_terms_of_use);
        assertEquals(main.getString(R.string.google_terms_of_use_url), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void savingAChangedNameAndAChangedPhone() throws Exception {
        verifiedInstall();
        launch();
        assertTrue(await(main::checkIsLogin));
        closeDialogs();
        click(R.id.btn_setting);
        SettingFragment settings = main.getSettingFragment();
        settings.edtUserName.setText("Ann Marie Lee");
        // A name-only change is checked without await, so the save is expected to complete on the
        // click itself.
        click(settings.btnSaveSetting);
        assertTrue(alert().contains("Ann Marie Lee"));
        assertEquals("Ann Marie Lee", UserAccount.userName(main));
        closeDialogs();

        // A changed phone triggers a new SMS registration; getBoolean defaults to true, so only an
        // explicitly stored false for REGISTER_DONE passes the check below.
        settings.edtPhoneNum.setText("6045559876");
        click(settings.btnSaveSetting);
        assertTrue(await(() -> main.getString(R.string.sms_code_sent).equals(alert())));
        assertEquals("6045559876", UserAccount.phoneNum(main));
        assertTrue(host.dispatch.smsSent.containsKey("6045559876"));
        assertFalse(host.app.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE).getBoolean(MBDefinition.REGISTER_DONE, true));
        closeDialogs();

        // The first action in the settings action bar opens a dialog, whose negative button is
        // expected to start a phone call.
        click(((android.view.ViewGroup) main.findViewById(R.id.settings_actionbar).findViewById(R.id.actionbar_actions)).getChildAt(0));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.idle();
        assertEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
    }
}
