package android.support.p;

public final class g {
    /**
     * Holds one int constant, equal to l.g.a and n.g.b.
     */
    public static final int a = 2131165186;

    private g() {
    }
}
