/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package app.com.r2ina;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "app.com.r2ina.permission.C2D_MESSAGE";
    }
}
