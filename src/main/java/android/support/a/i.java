/*
 * Holds one int constant in a class that cannot be instantiated.
 */
package android.support.a;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
