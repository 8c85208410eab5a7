/*
 * Stand-in for the outside compression library's InflaterEx (not to be had): raw inflate over
 * java.util.zip.Inflater, with the members that the app calls. java.util.zip does not expose its
 * stream state, so the state save/load calls keep none.
 */
package control;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflaterEx {
    private final Inflater inflater;

    /** @param nowrap true for raw deflate data (no zlib header or checksum) */
    public InflaterEx(boolean nowrap) {
        inflater = new Inflater(nowrap);
    }

    public InflaterEx(boolean nowrap, boolean reset) {
        this(nowrap);
    }

    public void setInput(byte[] b, int off, int len) {
        inflater.setInput(b, off, len);
    }

    /** Inflates into b[off, off+len); returns the number of bytes written. */
    public int inflate(byte[] b, int off, int len) throws DataFormatException {
        int n = 0;
        while (n < len && !inflater.finished()) {
            int k = inflater.inflate(b, off + n, len - n);
            if (k == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            n += k;
        }
        return n;
    }

    public int getRemaining() {
        return inflater.getRemaining();
    }

    public boolean finished() {
        return inflater.finished();
    }

    public int stateSize() {
        return 0;
    }

    public void streamSave(byte[] state) {
    }

    /** Returns the number of state bytes taken: none. */
    public int streamLoad(byte[] state, int len) {
        return 0;
    }

    public void end() {
        inflater.end();
    }
}
