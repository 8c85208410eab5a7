/*
 * Holds four int constants; no instances can be created.
 */
package android.support.i;

public final class c {
    public static final int a = 2130903072;
    public static final int b = 2130903073;
    public static final int c = 2130903078;
    public static final int d = 2130903080;

    private c() {
    }
}
