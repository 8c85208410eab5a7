/*
 * Session stand-in: the supporter's side of a support session (vHub + viewer in one), for runs
 * and tests on this machine. It is not the vendor's server; it speaks the engine stand-ins'
 * wire format (stubs/app: the rsperm NativeBridge, which the app's engine connects with to the
 * vHub address and port of its query string, and com.raltetix.jni.RC45), prints every frame the
 * app sends, decoded where the app's own format is known, and sends frames from lines typed on
 * stdin. JDK only:
 *
 *     java stubs/server/SessionServer.java PORT [DOWNLOAD_DIR]
 *
 * Wire format (TCP, every int little-endian), both ways: [int n][n bytes of an engine event],
 * an event being [int code][payload]. The engine is connected once its TCP connection stands and
 * disconnected when it ends. Codes:
 *   4     a data-channel frame [u8 type][int length][u8 id]([int dataLength][data]), length = 1
 *         for an id-only frame, else dataLength + 5 (rs.channel.DataChannel)
 *   11    a screen-channel message [u8 101|109][int key][int value][int param] (pointer)
 *   1000  an RC45 channel introduces itself, UTF-8 "RC45 <channelId> <title>"; the server answers
 *         code 1 and the channel's frames then go as code 4
 *
 * Typed lines (the frame ids are the app's, see DataChannel):
 *   chat TEXT            supporter's chat line (231,41)
 *   end                  end the session (200,8), then close the link
 *   drop                 close the link without a word (the app sees the connection drop)
 *   nop                  keep-alive request (201,2)
 *   clip TEXT            text for the device's clipboard: (215,2) chunks, then (215,4)
 *   getclip              ask for the device's clipboard (215,3)
 *   cmd ID [ARGS]        supporter command (240,ID): sysinfo=1 ringer=2 monitor=3 unmonitor=4
 *                        kill NAME=5  log TYPE LEN=6  page N=8  set CODE VALUE=9  open WHAT=10
 *                        text TEXT=11  scroll=12  device=13  lang=15  locale NAME=16
 *                        settingspage N=17  apps=18; names work too: "cmd kill com.x"
 *   point KEY VALUE PARAM  screen-channel pointer message (101, ...)
 *   consent TYPE [TEXT]  ask the user's consent (240,14), e.g. 1 file to the device, 2 file from it
 *   sendfile PATH        send a file to the device (250,1..3; it lands in the device's downloads)
 *   getfile DEVICE_PATH  fetch a device file (250,5); it is saved in DOWNLOAD_DIR
 *   raw TYPE ID [HEX]    any data-channel frame
 */
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class SessionServer {

    static final Map<String, Integer> COMMANDS = new LinkedHashMap<>();
    static {
        String[] names = {"", "sysinfo", "ringer", "monitor", "unmonitor", "kill", "log", "logcmd", "page", "set", "open", "text", "scroll", "device", "consent", "lang", "locale", "settingspage", "apps"};
        for (int i = 1; i < names.length; i++) COMMANDS.put(names[i], i);
    }

    static final List<Link> links = Collections.synchronizedList(new ArrayList<>());
    static File downloads = new File(".");

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        if (args.length > 1) downloads = new File(args[1]);
        ServerSocket server = new ServerSocket(port);
        System.out.println("session stand-in listening on port " + server.getLocalPort());
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Link link = new Link(s);
                    links.add(link);
                    new Thread(link::run, "link").start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                typed(line.trim());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
        }
    }

    /** The link of the app's engine: the first open one that is not an RC45 channel. */
    static Link engine() {
        synchronized (links) {
            for (Link l : links) if (l.open && !l.rc45) return l;
        }
        throw new IllegalStateException("no engine connected");
    }

    static void typed(String line) throws IOException {
        if (line.isEmpty()) return;
        String[] w = line.split(" ", 2);
        String rest = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "chat": engine().data(231, 41, utf16z(rest)); break;
            case "end": engine().data(200, 8, null); engine().close(); break;
            case "drop": engine().close(); break;
            case "nop": engine().data(201, 2, null); break;
            case "getclip": engine().data(215, 3, null); break;
            case "clip": {
                byte[] text = utf16z(rest);
                for (int off = 0; off < text.length; off += 0x2000) {
                    engine().data(215, 2, compress(Arrays.copyOfRange(text, off, Math.min(text.length, off + 0x2000))));
                }
                engine().data(215, 4, null);
                break;
            }
            case "point": {
                String[] a = rest.split(" ");
                ByteBuffer b = le(13).put((byte) 101).putInt(Integer.parseInt(a[0])).putInt(Integer.parseInt(a[1])).putInt(Integer.parseInt(a[2]));
                engine().send(11, b.array());
                break;
            }
            case "raw": {
                String[] a = rest.split(" ");
                engine().data(Integer.parseInt(a[0]), Integer.parseInt(a[1]), a.length > 2 ? hex(a[2]) : null);
                break;
            }
            case "cmd": command(rest); break;
            case "consent": {
                String[] a = rest.split(" ", 2);
                byte[] text = utf16z(a.length > 1 ? a[1] : "");
                engine().data(240, 14, le(4 + text.length).putInt(Integer.parseInt(a[0])).put(text).array());
                break;
            }
            case "sendfile": sendFile(new File(rest)); break;
            case "getfile": engine().data(250, 5, utf16z(rest)); break;
            default: System.out.println("? chat|end|drop|nop|clip|getclip|cmd|point|raw");
        }
    }

    static int nextFile = 1;

    /** Sends a file to the device: (250,1) start, (250,2) pieces, (250,3) end. */
    static void sendFile(File f) throws IOException {
        Link l = engine();
        int fid = nextFile++;
        byte[] name = utf16z(f.getName());
        l.data(250, 1, le(12 + name.length).putInt((int) f.length()).putInt(fid).putInt(0).put(name).array());
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[0x2000];
            int n;
            while ((n = in.read(buf)) > 0) {
                l.data(250, 2, le(4 + n).putInt(fid).put(buf, 0, n).array());
            }
        }
        l.data(250, 3, le(4).putInt(fid).array());
    }

    static void command(String rest) throws IOException {
        String[] a = rest.split(" ", 2);
        Integer id = COMMANDS.containsKey(a[0]) ? COMMANDS.get(a[0]) : Integer.valueOf(a[0]);
        String arg = a.length > 1 ? a[1] : "";
        byte[] data = null;
        switch (id) {
            case 5: case 10: case 11: case 16: data = utf16z(arg); break;
            case 6: {
                String[] p = arg.isEmpty() ? new String[] {"0", "0"} : arg.split(" ");
                data = le(8).putInt(Integer.parseInt(p[0])).putInt(Integer.parseInt(p[1])).array();
                break;
            }
            case 7: {
                byte[] cmd = utf16z(arg);
                data = le(5 + cmd.length).put((byte) 0).putInt(cmd.length).put(cmd).array();
                break;
            }
            case 8: case 17: data = le(2).putShort(Short.parseShort(arg)).array(); break;
            case 9: {
                String[] p = arg.split(" ");
                data = le(3).putShort(Short.parseShort(p[0])).put(Byte.parseByte(p[1])).array();
                break;
            }
            default: break;
        }
        engine().data(240, id, data);
    }

    static final class Link {
        final Socket socket;
        final DataOutputStream out;
        volatile boolean open = true;
        boolean rc45;
        final ByteArrayOutputStream clipboard = new ByteArrayOutputStream();
        final Map<Integer, OutputStream> files = new HashMap<>();
        final Map<Integer, File> names = new HashMap<>();

        Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void run() {
            System.out.println("<< link opened");
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                while (true) {
                    int n = Integer.reverseBytes(in.readInt());
                    byte[] body = new byte[n];
                    in.readFully(body);
                    int code = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    received(code, Arrays.copyOfRange(body, 4, n));
                }
            } catch (IOException e) {
                // the link ended
            } finally {
                open = false;
                links.remove(this);
                System.out.println("<< link closed");
            }
        }

        void received(int channel, byte[] body) throws IOException {
            if (channel == 1000) {
                rc45 = true;
                System.out.println("<< " + new String(body, StandardCharsets.UTF_8) + ": RC45 channel connected");
                send(1, new byte[0]);
                return;
            }
            if (channel != 4) {
                System.out.println("<< event " + channel + ": " + toHex(body));
                return;
            }
            ByteBuffer b = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
            int type = b.get() & 0xFF, length = b.getInt(), id = b.get() & 0xFF;
            byte[] data = new byte[0];
            if (length > 1) {
                // the data length field may disagree with the frame; what is there counts
                b.getInt();
                data = new byte[b.remaining()];
                b.get(data);
            }
            System.out.println("<< " + (rc45 ? "rc45 " : "") + "(" + type + "," + id + ") " + describe(type, id, data));
            if (type == 201 && (id == 0 || id == 2)) data(201, 1, null);
            if (type == 250) file(id, data);
        }

        /** File transfer frames (250, id) from the device, see rs.channel.FtpChannel. */
        void file(int id, byte[] d) throws IOException {
            ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
            if (id == 1) {
                int size = b.getInt(), fid = b.getInt();
                b.getInt();
                String name = fromUtf16z(Arrays.copyOfRange(d, 12, d.length));
                File f = new File(downloads, new File(name).getName());
                files.put(fid, new FileOutputStream(f));
                names.put(fid, f);
                System.out.println("receiving " + f + " (" + size + " bytes)");
            } else if (id == 2) {
                OutputStream out = files.get(b.getInt());
                if (out != null) out.write(d, 4, d.length - 4);
            } else if (id == 3 || id == 4) {
                int fid = b.getInt();
                OutputStream out = files.remove(fid);
                if (out != null) out.close();
                File f = names.remove(fid);
                System.out.println((id == 3 ? "received " : "canceled ") + f + (id == 3 ? " (" + f.length() + " bytes)" : ""));
            }
        }

        String describe(int type, int id, byte[] d) {
            if (type == 231 && id == 41) return "chat: " + fromUtf16z(d);
            if (type == 231 && id == 60) return "request call: " + fromUtf16z(d);
            if (type == 231 && (id == 26 || id == 27)) return (id == 26 ? "text taken: " : "text refused: ") + fromUtf16z(d);
            if (type == 231 && id == 191) return "screen locked";
            if (type == 231 && id == 193) return "screen unlocked";
            if (type == 231 && id == 194) return "unlock refused";
            if (type == 231 && id == 32) return "device log failed";
            if (type == 231 && (id == 70 || id == 71)) return "voice chat " + (id == 70 ? "on" : "off");
            if (type == 200 && id == 8) return "session end";
            if (type == 250) return id == 6 ? "no such file: " + fromUtf16z(d) : "file " + id;
            if (type == 201) return id == 2 ? "keep-alive" : id == 1 ? "keep-alive ack" : "nop";
            if (type == 209) return "consent answer " + id;
            if (type == 215 && id == 3) return "clipboard size " + (d.length >= 5 ? ByteBuffer.wrap(d, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : -1);
            if (type == 215 && id == 2) {
                byte[] text = inflate(d);
                clipboard.write(text, 0, text.length);
                return "clipboard chunk " + text.length + " bytes";
            }
            if (type == 215 && id == 4) {
                String text = fromUtf16z(clipboard.toByteArray());
                clipboard.reset();
                return "clipboard: " + text;
            }
            if (type == 241 && id == 8) {
                StringBuilder items = new StringBuilder("settings page:");
                for (int i = 0; i + 3 <= d.length; i += 3) items.append(' ').append(d[i] & 0xFF | (d[i + 1] & 0xFF) << 8).append('=').append(d[i + 2]);
                return items.toString();
            }
            if (type == 241 && id == 15 && d.length >= 2) return "answer 15: " + (d[0] & 0xFF | (d[1] & 0xFF) << 8) + " " + fromUtf16z(Arrays.copyOfRange(d, 2, d.length));
            if (type == 241 && (id == 5 || id == 18) && d.length >= 9) {
                ByteBuffer b = ByteBuffer.wrap(d, 1, 8).order(ByteOrder.LITTLE_ENDIAN);
                int text = b.getInt(), icon = b.getInt();
                return "answer " + id + ": " + fromUtf16z(Arrays.copyOfRange(d, 9, 9 + text)) + (icon > 0 ? " (icon " + icon + " bytes)" : "");
            }
            if (type == 241) return "answer " + id + ": " + printable(d);
            return d.length + " bytes " + toHex(d);
        }

        void data(int type, int id, byte[] data) throws IOException {
            boolean has = data != null && data.length > 0;
            ByteBuffer b = le(6 + (has ? 4 + data.length : 0)).put((byte) type).putInt(has ? data.length + 5 : 1).put((byte) id);
            if (has) b.putInt(data.length).put(data);
            send(4, b.array());
            System.out.println(">> (" + type + "," + id + ") " + (has ? data.length + " bytes" : ""));
        }

        synchronized void send(int code, byte[] body) throws IOException {
            out.writeInt(Integer.reverseBytes(body.length + 4));
            out.writeInt(Integer.reverseBytes(code));
            out.write(body);
            out.flush();
        }

        void close() throws IOException {
            open = false;
            socket.close();
        }
    }

    static ByteBuffer le(int n) {
        return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] utf16z(String s) {
        byte[] t = s.getBytes(StandardCharsets.UTF_16LE);
        return Arrays.copyOf(t, t.length + 2);
    }

    static String fromUtf16z(byte[] d) {
        int n = d.length & ~1;
        while (n >= 2 && d[n - 1] == 0 && d[n - 2] == 0) n -= 2;
        return new String(d, 0, n, StandardCharsets.UTF_16LE);
    }

    /** The app's compressed chunk: [int original][int compressed] then raw deflate. */
    static byte[] compress(byte[] in) {
        Deflater d = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        d.setInput(in);
        d.finish();
        byte[] buf = new byte[in.length + 64];
        int n = d.deflate(buf);
        return le(8 + n).putInt(in.length).putInt(n).put(buf, 0, n).array();
    }

    static byte[] inflate(byte[] chunk) {
        ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
        int original = b.getInt(), compressed = b.getInt();
        Inflater inf = new Inflater(true);
        inf.setInput(chunk, 8, compressed);
        byte[] out = new byte[original];
        try {
            int n = 0;
            while (n < original && !inf.finished()) {
                int got = inf.inflate(out, n, original - n);
                if (got == 0) break;
                n += got;
            }
        } catch (Exception e) {
            System.out.println("! bad chunk: " + e);
        }
        return out;
    }

    /** Answers are mostly UTF-16LE "key&/value&&..." texts behind a small header. */
    static String printable(byte[] d) {
        for (int skip : new int[] {5, 4, 0}) {
            if (d.length > skip + 2 && (d.length - skip) % 2 == 0) {
                String s = fromUtf16z(Arrays.copyOfRange(d, skip, d.length));
                if (!s.isEmpty() && s.chars().allMatch(c -> c >= 0x20 || c == '\r' || c == '\n' || c == '\t')) return s;
            }
        }
        return d.length + " bytes " + toHex(d);
    }

    static String toHex(byte[] d) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(d.length, 64); i++) sb.append(String.format("%02x", d[i]));
        return d.length > 64 ? sb + "..." : sb.toString();
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
