package android.support.n;

public final class j {
    /**
     * Holds twelve ascending int constants, 2131361802 through 2131361811 and then 2131361813 and
     * 2131361814; the seven values in l.j and p.j appear here under other letters.
     */
    public static final int a = 2131361802;
    public static final int b = 2131361803;
    public static final int c = 2131361804;
    public static final int d = 2131361805;
    public static final int e = 2131361806;
    public static final int f = 2131361807;
    public static final int g = 2131361808;
    public static final int h = 2131361809;
    public static final int i = 2131361810;
    public static final int j = 2131361811;
    /**
     * The count skips 2131361812 here, so k is two above j.
     */
    public static final int k = 2131361813;
    public static final int l = 2131361814;

    private j() {
    }
}
