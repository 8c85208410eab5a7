/*
 * Holds one int constant in a class that cannot be instantiated.
 */
package android.support.a;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
