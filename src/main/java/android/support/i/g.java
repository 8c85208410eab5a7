/*
 * Holds one int constant, a = 2131165186, in a class with no instances.
 */
package android.support.i;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
