package android.support.n;

public final class c {
    public static final int a = 2130903072;
    public static final int b = 2130903073;
    /**
     * c is set in the static block, so it is read at run time and cannot be a switch case label.
     */
    public static final int c;
    public static final int d = 2130903076;
    public static final int e = 2130903078;
    public static final int f = 2130903079;
    public static final int g = 2130903080;

    // Assigned here so the value is not a compile-time constant
    static {
        c = 2130903074;
    }

    private c() {
    }
}
