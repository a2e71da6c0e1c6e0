package digital.dispatch.mobilebooker.gcm;

import android.content.Context;
import android.os.PowerManager;

/**
 * Wakes the device briefly when a push message arrives, so the user sees it.
 */
public abstract class WakeLocker {
    private static final long TIMEOUT_MS = 10000;
    private static PowerManager.WakeLock wakeLock;

    public static synchronized void acquire(Context context) {
        // A lock still held from an earlier push is released first. Only one lock is then held,
        // and the timeout restarts with each push.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mobilebooker:push");
        // Nothing here releases the lock, so the 10-second timeout (TIMEOUT_MS) is what ends it.
        wakeLock.acquire(TIMEOUT_MS);
    }
}
