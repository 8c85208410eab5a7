package com.raltetix.rs.reverse;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "host", "apply"})
final class SslHostMapper
        implements io.reactivex.functions.Function
{
    public static final SslHostMapper INSTANCE = new SslHostMapper();

    @Override
    public final Object apply(Object value)
    {
        String host = (String)value;
        return (String)("ssl://" + host);
    }

    @org.jetbrains.annotations.NotNull
    private static String toSslUrl(@org.jetbrains.annotations.NotNull String host) {
        return "ssl://".concat(String.valueOf(host));
    }
}
