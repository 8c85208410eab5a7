/*
 * Holds seven int constants, from a at 2131361802 to g at 2131361814, rising with small gaps; the
 * class cannot be instantiated.
 */
package android.support.a;

public final class j {
    public static final int a = 2131361802;
    public static final int b = 2131361803;
    public static final int c = 2131361805;
    public static final int d = 2131361808;
    public static final int e = 2131361810;
    public static final int f = 2131361813;
    public static final int g = 2131361814;

    private j() {
    }
}
