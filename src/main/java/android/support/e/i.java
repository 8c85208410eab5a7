/*
 * Holds a single int constant, a = 2131296570, and allows no instances.
 */
package android.support.e;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
