/*
 * Holds one int constant, a = 2131296570; the private constructor prevents instances.
 */
package android.support.i;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
