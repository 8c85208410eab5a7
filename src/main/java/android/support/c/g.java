/*
 * Holds one int constant, equal to the one in android.support.a.g.
 */
package android.support.c;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
