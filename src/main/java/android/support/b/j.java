/*
 * Holds seven int constants matching android.support.a.j by name and value, in a class that cannot
 * be instantiated.
 */
package android.support.b;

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
