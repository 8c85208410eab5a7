/*
 * Holds twelve int constants as static final fields with literal values. Being compile-time
 * constants, they are inlined into any class that reads them, so changing a value only reaches
 * callers once those are recompiled.
 */
package android.support.e;

public final class b {
    public static final int a = 2130837504;
    public static final int b = 2130837509;
    public static final int c = 2130837510;
    public static final int d = 2130837511;
    public static final int e = 2130837512;
    public static final int f = 2130837513;
    public static final int g = 2130837514;
    public static final int h = 2130837515;
    public static final int i = 2130837516;
    public static final int j = 2130837517;
    public static final int k = 2130837518;
    public static final int l = 2130837531;

    private b() {
    }
}
