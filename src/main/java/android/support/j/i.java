/*
 * Holds one int constant, a = 2131296570, in an uninstantiable class.
 */
package android.support.j;

public final class i {
    public static final int a = 2131296570;

    private i() {
    }
}
