/*
 * Holds one permission name string, nested in a permission class.
 */
package digital.dispatch.mobilebooker;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "digital.dispatch.mobilebooker.SampleFleet.permission.C2D_MESSAGE";
    }
}
