/*
 * Integer codes for the two methods HttpHelper sends; values returns a copy of the shared array.
 */
package com.raltetix.rscommon.http;

public final class RequestMethod {
    public static final int GET = 1;
    public static final int POST = 2;
    private static final int[] VALUES = new int[]{GET, POST};

    public static int[] values() {
        return (int[]) VALUES.clone();
    }
}
