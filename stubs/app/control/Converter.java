/*
 * Stand-in for control.Converter from the same native zlib package: little-endian int helpers
 * in plain Java. Only the members the app calls.
 */
package control;

public class Converter {

    public static byte[] getBytesFromIntLE(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static int readIntLittleEndian(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }
}
