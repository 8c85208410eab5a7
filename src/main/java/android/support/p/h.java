package android.support.p;

public final class h {
    /**
     * Holds six ascending int constants; n.h keeps the same values under other letters plus nine
     * more.
     */
    public static final int a = 2131230752;
    public static final int b = 2131230753;
    public static final int c = 2131230760;
    public static final int d = 2131230761;
    public static final int e = 2131230765;
    /**
     * f equals n.h.o.
     */
    public static final int f = 2131230766;

    private h() {
    }
}
