/*
 * Holds one int constant, equal to android.support.a.g.a.
 */
package android.support.b;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
