/*
 * Holds one int constant, equal to android.support.a.i.a.
 */
package android.support.b;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
