/*
 * Holds eight int constants matching android.support.c.j: the seven of android.support.a.j plus h,
 * one above g.
 */
package android.support.d;

public final class j {
    public static final int a = 2131361802;
    public static final int b = 2131361803;
    public static final int c = 2131361805;
    public static final int d = 2131361808;
    public static final int e = 2131361810;
    public static final int f = 2131361813;
    public static final int g = 2131361814;
    public static final int h = 2131361815;

    private j() {
    }
}
