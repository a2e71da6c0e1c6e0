package com.google.android.m4b.maps.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Process utilities.
 */
public final class ProcessUtil {
    private final static int myPid = android.os.Process.myPid();
    private static String processName = null;

    /**
     * Returns the full name of the current process or null in case of error.
     * 
     * The value is cached, so it does not involve disk reads after the first
     * invocation.
     *
     * @return the process name as a String or null.
     */
    public static String getProcessName() {
        // The name is cached only once it is non-null, so after a failed read each later call
        // tries the disk again.
        if (processName == null) {
            processName = readCmdline(myPid);
        }
        return processName;
    }

    /**
     * Attempts to read the process name of the process identified by pid.
     *
     * Returns null in case of error.
     *
     * This does a disk read.
     */
    private static String readCmdline(int pid) {
        String result = null;
        // A pid of zero or less is never read and simply yields null.
        if (pid > 0) {
            BufferedReader cmdlineReader = null;
            try {
                // Disk reads are allowed only while the file is opened.
                StrictMode.ThreadPolicy savedThreadPolicy = StrictMode.allowThreadDiskReads();
                try {
                    cmdlineReader =
                            new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                } finally {
                    // The previous policy is restored right after the open. The readLine that
                    // follows still runs under the caller's own policy.
                    StrictMode.setThreadPolicy(savedThreadPolicy);
                }
                // Only the first line is used. The surrounding whitespace is trimmed, but a NUL
                // separator inside cmdline is not removed.
                result = cmdlineReader.readLine().trim();
            } catch (IOException e) {
                // Ignore.
            } finally {
                // The reader is closed on every path; if the open failed it is still null, which
                // closeQuietly allows.
                StreamUtil.closeQuietly(cmdlineReader);
            }
        }
        return result;
    }
}
