/*
 * Holds eight int constants. Fields a to g match the seven-field j class in sibling packages, and
 * h = 2131361815 follows g by one.
 */
package android.support.j;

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
