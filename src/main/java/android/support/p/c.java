package android.support.p;

/**
 * These fields are compile-time constants, so a changed value reaches readers only once they are
 * recompiled.
 */
public final class c {
    /**
     * Holds four ascending int constants, matching l.c field for field.
     */
    public static final int a = 2130903072;
    public static final int b = 2130903073;
    public static final int c = 2130903078;
    public static final int d = 2130903080;

    private c() {
    }
}
