/*
 * Stand-in for the outside compression library's DeflaterEx (not to be had): raw deflate over
 * java.util.zip.Deflater, with the members that the app calls.
 */
package control;

import java.util.zip.Deflater;

public class DeflaterEx {
    private final Deflater deflater;

    /**
     * @param level  zlib level, -1 for the default
     * @param nowrap true for raw deflate (no zlib header or checksum)
     */
    public DeflaterEx(int level, boolean nowrap, boolean syncFlush, boolean reset) {
        deflater = new Deflater(level, nowrap);
    }

    public void setInput(byte[] b, int off, int len) {
        deflater.setInput(b, off, len);
    }

    /** Compresses all the input given into out in one go; returns the compressed length. */
    public int deflate(byte[] out) {
        deflater.finish();
        int n = 0;
        while (!deflater.finished() && n < out.length) {
            n += deflater.deflate(out, n, out.length - n);
        }
        deflater.end();
        return n;
    }
}
