package digital.dispatch.mobilebooker.util;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Card PINs are kept only as a salted hash ("salt$hash", both Base64, PBKDF2 with HMAC-SHA1).
 */
public class PIN {
    private static final int ITERATIONS = 2000;
    private static final int SALT_LEN = 16;
    /**
     * Key length in bits: 32 bytes, which is 44 Base64 characters. The 16-byte salt is 24.
     */
    private static final int KEY_LEN = 256;

    public static String getSaltedHash(String pin) throws Exception {
        byte[] salt = new byte[SALT_LEN];
        // A fresh salt on each call means the same PIN gives different stored strings, so compare
        // with check, never with equals.
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + "$" + hash(pin, salt);
    }

    /**
     * Whether the PIN is the one the stored salted hash was made from.
     */
    public static boolean check(String pin, String stored) throws Exception {
        // Base64 has no '$', so a well-formed value splits into exactly two parts.
        String[] parts = stored.split("\\$");
        if (parts.length != 2)
            return false;
        return hash(pin, Base64.decode(parts[0], Base64.NO_WRAP)).equals(parts[1]);
    }

    private static String hash(String pin, byte[] salt) throws Exception {
        // A null or empty PIN throws rather than being hashed, so check throws for it too.
        if (pin == null || pin.isEmpty())
            throw new IllegalArgumentException("empty PIN");
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] key = f.generateSecret(new PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, KEY_LEN)).getEncoded();
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }
}
