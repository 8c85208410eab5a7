package android.support.l;

public final class g {
    /**
     * Holds one int constant, equal to n.g.b and p.g.a.
     */
    public static final int a = 2131165186;

    private g() {
    }
}
