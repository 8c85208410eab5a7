package android.support.n;

public final class i {
    /**
     * Holds a single int constant; l.i and p.i hold the same value.
     */
    public static final int a = 2131296570;

    private i() {
    }
}
