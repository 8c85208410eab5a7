/*
 * Holds one int constant, a = 2131165186, with no instances allowed.
 */
package android.support.j;

public final class g {
    public static final int a = 2131165186;

    private g() {
    }
}
