/*
 * Holds twelve int constants that count up by one, from a = 2131034330 to l = 2131034341. Each
 * field's value is therefore a plus its position, so c is a + 2.
 */
package android.support.e;

public final class e {
    public static final int a = 2131034330;
    public static final int b = 2131034331;
    public static final int c = 2131034332;
    public static final int d = 2131034333;
    public static final int e = 2131034334;
    public static final int f = 2131034335;
    public static final int g = 2131034336;
    public static final int h = 2131034337;
    public static final int i = 2131034338;
    public static final int j = 2131034339;
    public static final int k = 2131034340;
    public static final int l = 2131034341;

    private e() {
    }
}
