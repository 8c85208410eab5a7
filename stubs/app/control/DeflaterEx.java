/*
 * Stand-in for the native zlib wrapper control.DeflaterEx (libjzlib), which can't be had:
 * plain Java over java.util.zip.Deflater, raw deflate (no zlib header) as the app's SizeHeader
 * framing expects. Only the members the app calls.
 */
package control;

import java.util.zip.Deflater;

public class DeflaterEx {

    private final Deflater deflater;

    /** level -1 is the default level; nowrap leaves out the zlib header. */
    public DeflaterEx(int level, boolean nowrap, boolean unused1, boolean unused2) {
        deflater = new Deflater(level, nowrap);
    }

    public void setInput(byte[] b, int off, int len) {
        deflater.setInput(b, off, len);
        deflater.finish();
    }

    /** Compresses all input into out and returns the compressed length. */
    public int deflate(byte[] out) {
        int n = 0;
        while (!deflater.finished() && n < out.length) {
            n += deflater.deflate(out, n, out.length - n);
        }
        deflater.end();
        return n;
    }
}
