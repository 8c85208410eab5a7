/*
 * Holds four int constants, matching android.support.e.c name for name.
 */
package android.support.g;

public final class c {
    public static final int a = 2130903072;
    public static final int b = 2130903073;
    public static final int c = 2130903078;
    public static final int d = 2130903080;

    private c() {
    }
}
