/*
 * Stand-in for the native zlib wrapper control.InflaterEx (libjzlib), which can't be had:
 * plain Java over java.util.zip.Inflater. java.util.zip cannot save an inflater's state, so
 * stateSize() is 0 and streamSave/streamLoad move nothing. Only the members the app calls.
 */
package control;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflaterEx {

    private final Inflater inflater;

    public InflaterEx(boolean nowrap) {
        inflater = new Inflater(nowrap);
    }

    public InflaterEx(boolean nowrap, boolean unused) {
        this(nowrap);
    }

    public void setInput(byte[] b, int off, int len) {
        inflater.setInput(b, off, len);
    }

    public int inflate(byte[] out, int off, int len) throws DataFormatException {
        int n = 0;
        while (n < len && !inflater.finished()) {
            int got = inflater.inflate(out, off + n, len - n);
            if (got == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            n += got;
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

    public int streamLoad(byte[] state, int len) {
        return 0;
    }

    public void end() {
        inflater.end();
    }
}
