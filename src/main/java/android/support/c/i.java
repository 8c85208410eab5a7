/*
 * Holds one int constant, equal to the one in android.support.a.i.
 */
package android.support.c;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
