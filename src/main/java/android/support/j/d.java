/*
 * Holds twenty-two int constants in two runs of consecutive values: a to g from 2130968576, and h
 * to v from 2130969394.
 */
package android.support.j;

public final class d {
    public static final int a = 2130968576;
    public static final int b = 2130968577;
    public static final int c = 2130968578;
    public static final int d = 2130968579;
    public static final int e = 2130968580;
    public static final int f = 2130968581;
    public static final int g = 2130968582;
    /**
     * This second run starts far above g = 2130968582, so no single offset spans both runs.
     */
    public static final int h = 2130969394;
    public static final int i = 2130969395;
    public static final int j = 2130969396;
    public static final int k = 2130969397;
    public static final int l = 2130969398;
    public static final int m = 2130969399;
    public static final int n = 2130969400;
    public static final int o = 2130969401;
    public static final int p = 2130969402;
    public static final int q = 2130969403;
    public static final int r = 2130969404;
    public static final int s = 2130969405;
    public static final int t = 2130969406;
    public static final int u = 2130969407;
    public static final int v = 2130969408;

    private d() {
    }
}
