/*
 * Stand-in for the outside library's byte Converter (not to be had): little-endian int packing,
 * with the members that the app calls.
 */
package control;

public final class Converter {
    private Converter() {
    }

    public static byte[] getBytesFromIntLE(int v) {
        return new byte[] {(byte) v, (byte) (v >>> 8), (byte) (v >>> 16), (byte) (v >>> 24)};
    }

    public static int readIntLittleEndian(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
    }
}
