/*
 * Starts the app through a fresh Host and stops it after the test, then follows a first launch.
 * The licence dialog, identified by its title, is accepted with its positive button. After that,
 * the settings fragment must be visible with its register button shown.
 */
package digital.dispatch.mobilebooker;

import android.app.AlertDialog;
import android.view.View;

import digital.dispatch.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app started from its launcher intent: the licence dialog comes first; accepted, a new
 * install sees the settings tab, where it has to register.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Host host;

    @Before
    public void start() throws Exception {
        // A new Host for each test keeps one test's app state from reaching another, and the
        // @After stop runs even when the test fails.
        host = new Host();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void licenceThenSettingsTab() throws Exception {
        MainActivity main = host.<MainActivity>launch().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
        eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle() lets the main thread run what the click posted, so the dismissal and the tab
        // switch have happened before the checks.
        host.idle();
        assertFalse(eula.isShowing());
        SettingFragment settings = main.getSettingFragment();
        assertTrue(settings.isVisible());
        assertEquals(View.VISIBLE, settings.btnRegister.getVisibility());
    }
}
