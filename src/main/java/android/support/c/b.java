/*
 * Holds twenty-one int constants in an uninstantiable final class; all twelve values of
 * android.support.a.b appear here, but under other letters.
 */
package android.support.c;

public final class b {
    public static final int a = 2130837504;
    /**
     * b at 2130837508 has no counterpart in android.support.a.b, so from here each shared value
     * sits under a later letter, as 2130837509 is c here but b there.
     */
    public static final int b = 2130837508;
    public static final int c = 2130837509;
    public static final int d = 2130837510;
    public static final int e = 2130837511;
    public static final int f = 2130837512;
    public static final int g = 2130837513;
    public static final int h = 2130837514;
    public static final int i = 2130837515;
    public static final int j = 2130837516;
    public static final int k = 2130837517;
    public static final int l = 2130837518;
    public static final int m = 2130837521;
    public static final int n = 2130837522;
    public static final int o = 2130837523;
    public static final int p = 2130837524;
    public static final int q = 2130837525;
    public static final int r = 2130837526;
    public static final int s = 2130837527;
    public static final int t = 2130837529;
    public static final int u = 2130837531;

    private b() {
    }
}
