/*
 * Points the GCM broadcast receiver at GCMIntentService so incoming pushes are handled there.
 */
package digital.dispatch.mobilebooker.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return GCMIntentService.class.getName();
    }
    
}
