package digital.dispatch.mobilebooker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens that talk to the dispatch server: it holds the shared settings.
 */
public class BaseActivity extends FragmentActivity {

    protected ConfigHelper mConfigHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so code run from there, such as restored fragments, already
        // finds the settings.
        mConfigHelper = MobileBookerApp.component().configHelper();
        super.onCreate(savedInstanceState);
    }
}
