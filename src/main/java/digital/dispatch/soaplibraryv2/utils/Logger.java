package digital.dispatch.soaplibraryv2.utils;

import android.util.Log;

import digital.dispatch.soaplibraryv2.GlobalVar;

/**
 * The library's log: writes to the Android log only while GlobalVar.LOG_ENABLED is set.
 */
public class Logger {
    /**
     * While GlobalVar.LOG_ENABLED is false the message is dropped, not held back. The caller still
     * builds the string.
     */
    public static void v(String tag, String msg) {
        if (GlobalVar.LOG_ENABLED) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (GlobalVar.LOG_ENABLED) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (GlobalVar.LOG_ENABLED) Log.e(tag, msg);
    }
}
