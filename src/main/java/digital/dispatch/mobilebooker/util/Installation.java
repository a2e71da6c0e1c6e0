package digital.dispatch.mobilebooker.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * A random id made on the first call after installing and kept in a file, so it stays the same
 * until the app's data is cleared. The server knows the device by it.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached for the life of the process after the first read.
     */
    private static String sID = null;

    /**
     * Synchronized so that two first calls cannot both create or read a half-written file.
     */
    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                // The file is written only when missing; every later process reads it back.
                if (!installation.exists()) {
                    try (FileOutputStream out = new FileOutputStream(installation)) {
                        out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    }
                }
                try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
                    byte[] bytes = new byte[(int) f.length()];
                    f.readFully(bytes);
                    sID = new String(bytes, "UTF-8");
                }
            } catch (IOException e) {
                // An I/O failure is unchecked and leaves sID null, so the next call tries again.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
