package android.support.l;

public final class f {
    /**
     * Holds twenty-eight ascending int constants; p.f is identical, while n.f holds these values
     * plus five more, so equal values sit under other letters there.
     */
    public static final int a = 2131099650;
    public static final int b = 2131099651;
    public static final int c = 2131099652;
    public static final int d = 2131099653;
    public static final int e = 2131099654;
    public static final int f = 2131099663;
    public static final int g = 2131099666;
    public static final int h = 2131099678;
    /**
     * Values jump between fields rather than stepping by one, so the next value cannot be worked
     * out from a field's place in the list.
     */
    public static final int i = 2131099714;
    public static final int j = 2131099715;
    public static final int k = 2131099716;
    public static final int l = 2131099720;
    public static final int m = 2131099723;
    public static final int n = 2131099743;
    public static final int o = 2131099744;
    public static final int p = 2131099762;
    public static final int q = 2131099763;
    public static final int r = 2131099764;
    public static final int s = 2131099765;
    public static final int t = 2131099802;
    public static final int u = 2131099803;
    public static final int v = 2131099828;
    public static final int w = 2131099829;
    public static final int x = 2131099830;
    public static final int y = 2131099833;
    public static final int z = 2131099834;
    /**
     * Uppercase A and B carry on after z; in n.f the same value as l.f.A is n.f.F, because five
     * extra fields push the letters forward.
     */
    public static final int A = 2131099835;
    public static final int B = 2131099838;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private f() {
    }
}
