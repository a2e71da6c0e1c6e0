/*
 * Holds one shared constant, the login expiry span, 2 × 60 × 60 × 1000 = 7,200,000 milliseconds.
 */
package digital.dispatch.mobilebooker.util;

public final class Constants {

    public static final long LOGIN_EXPIRE_TIME = 2 * 60 * 60 * 1000; //2 hours
}
