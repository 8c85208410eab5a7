package android.support.n;

public final class g {
    public static final int a;
    public static final int b = 2131165186;

    // Assigned here so the value is not a compile-time constant
    static {
        // This value is below b, keeping the fields in ascending order.
        a = 2131165184;
    }

    private g() {
    }
}
