/*
 * Holds one int constant, a = 2131165186; the class cannot be instantiated.
 */
package android.support.g;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
