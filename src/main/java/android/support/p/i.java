package android.support.p;

public final class i {
    /**
     * Holds a single int constant; l.i and n.i hold the same value.
     */
    public static final int a = 2131296570;

    private i() {
    }
}
