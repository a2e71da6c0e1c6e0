/*
 * Gives every app task its ConfigHelper, taken from the app component when the task is built, so
 * subclasses can read the server URL and company settings.
 */
package digital.dispatch.mobilebooker.task;

import android.os.AsyncTask;

import digital.dispatch.mobilebooker.ConfigHelper;
import digital.dispatch.mobilebooker.MobileBookerApp;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    protected ConfigHelper mConfigHelper;

    public BaseAsyncTask() {
        mConfigHelper = MobileBookerApp.component().configHelper();
    }
}
