/*
 * Holds a single int constant, a = 2131165186, in a class that cannot be instantiated.
 */
package android.support.e;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
