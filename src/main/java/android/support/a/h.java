/*
 * Holds six int constants as three pairs one apart: a and b, c and d, e and f.
 */
package android.support.a;

public final class h {
    public static final int a = 2131230752;
    public static final int b = 2131230753;
    public static final int c = 2131230760;
    public static final int d = 2131230761;
    public static final int e = 2131230765;
    public static final int f = 2131230766;

    private h() {
    }
}
