/*
 * Holds fifteen consecutive int constants, 2131230752 through 2131230766, in letter order; seven
 * of them are set in the static block and the remaining eight are literal constants.
 */
package android.support.n;

public final class h {
    public static final int a = 2131230752;
    public static final int b = 2131230753;
    public static final int c;
    public static final int d = 2131230755;
    public static final int e;
    public static final int f;
    public static final int g;
    public static final int h;
    public static final int i = 2131230760;
    public static final int j = 2131230761;
    public static final int k = 2131230762;
    public static final int l;
    public static final int m;
    public static final int n = 2131230765;
    public static final int o = 2131230766;

    // Assigned here so these values are not compile-time constants
    static {
        // These seven fields fill the gaps between the literal ones, keeping the run unbroken; as
        // blank finals, each must be assigned exactly once in this block.
        c = 2131230754;
        e = 2131230756;
        f = 2131230757;
        g = 2131230758;
        h = 2131230759;
        l = 2131230763;
        m = 2131230764;
    }

    private h() {
    }
}
