/*
 * Stand-in for the native RC45 session library (JNI, not to be had): plain Java with the one call
 * the app makes, rc45_d2n(request, length). Each RC45 channel opens its own TCP connection to the
 * session stand-in (stubs/server/SessionServer.java) at the host and port of the CONNECT request,
 * introduces itself (event 1000, "RC45 <channelId> <title>"), is connected on the answer (event 1)
 * and carries the channel's frames as event 4, in the wire format described there. Connection
 * polls it as it would the native library: connect state, writes, blocking reads, reconnect state.
 */
package com.raltetix.jni;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RC45 {

    private static final int OK = 0;
    private static final int CONNECT_FAILED = 40403;
    private static final int CONNECTED = 40404;
    private static final int RECONNECTED = 42;
    private static final int RECONNECT_FAILED = 43;
    private static final int ALIVE = 43001;
    private static final int FRAMES = 4;
    private static final int HELLO = 1000;

    private static final Map<Integer, Channel> channels = new ConcurrentHashMap<>();

    private static final class Channel {
        volatile Socket socket;
        volatile int state; // 0 connecting, 1 connected, 2 failed or closed
        DataOutputStream out;
        final PipedInputStream received = new PipedInputStream(1 << 20);
        PipedOutputStream sink;

        void link(String host, int port, String title, int id) {
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(host, port), 10000);
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
                sink = new PipedOutputStream(received);
                send(HELLO, ("RC45 " + id + " " + title).getBytes(StandardCharsets.UTF_8));
                DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                while (true) {
                    int n = Integer.reverseBytes(in.readInt());
                    int code = Integer.reverseBytes(in.readInt());
                    byte[] body = new byte[n - 4];
                    in.readFully(body);
                    if (code == 1) {
                        state = 1;
                    } else if (code == FRAMES) {
                        sink.write(body);
                        sink.flush();
                    }
                }
            } catch (IOException e) {
                // the link failed or ended
            }
            close();
        }

        synchronized void send(int code, byte[] body) throws IOException {
            out.writeInt(Integer.reverseBytes(body.length + 4));
            out.writeInt(Integer.reverseBytes(code));
            out.write(body);
            out.flush();
        }

        void close() {
            state = 2;
            try {
                if (sink != null) sink.close();
                if (socket != null) socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    public RC45() {
    }

    /** One request: [u8 command][LE int channelId]...; replies are written into the request. */
    public int rc45_d2n(byte[] request, int length) {
        ByteBuffer b = ByteBuffer.wrap(request, 0, length).order(ByteOrder.LITTLE_ENDIAN);
        int command = b.get() & 0xFF;
        int id = b.remaining() >= 4 ? b.getInt() : 0;
        Channel ch = channels.get(id);
        switch (command) {
            case 2: // create
                channels.put(id, new Channel());
                return OK;
            case 10: // connect: SessionPacket + AuthPacket, see e.a.packet.PacketEnvelope
                return connect(request, length);
            case 18: // connect state
                return ch == null || ch.state == 2 ? CONNECT_FAILED : ch.state == 1 ? CONNECTED : OK;
            case 12: { // write [12][ch][int total][frame]
                int total = b.getInt();
                if (ch == null || ch.state != 1) return CONNECT_FAILED;
                try {
                    byte[] frame = new byte[total];
                    b.get(frame);
                    ch.send(FRAMES, frame);
                    return OK;
                } catch (IOException | RuntimeException e) {
                    return CONNECT_FAILED;
                }
            }
            case 14: { // read n bytes into request[0..n)
                int n = b.getInt();
                if (ch == null) return CONNECT_FAILED;
                try {
                    InputStream in = ch.received;
                    int got = 0;
                    while (got < n) {
                        int r = in.read(request, got, n - got);
                        if (r < 0) return CONNECT_FAILED;
                        got += r;
                    }
                    return OK;
                } catch (IOException e) {
                    return CONNECT_FAILED;
                }
            }
            case 25: // reconnect state
                return ch != null && ch.state == 1 ? RECONNECTED : RECONNECT_FAILED;
            case 16: // alive
                return ALIVE;
            case 11: // close
                if (ch != null) {
                    ch.close();
                }
                return OK;
            case 1: // release
                if (ch != null) ch.close();
                channels.remove(id);
                return OK;
            default: // debug, auto retry, log collection: nothing to collect here
                return OK;
        }
    }

    private static String string(ByteBuffer b) {
        int n = b.getInt();
        byte[] s = new byte[n];
        b.get(s);
        return new String(s, StandardCharsets.UTF_8);
    }

    private int connect(byte[] request, int length) {
        ByteBuffer b = ByteBuffer.wrap(request, 1, length - 1).order(ByteOrder.LITTLE_ENDIAN);
        b.getInt();                      // sequence
        String title = string(b);
        string(b);                       // host name of the session
        string(b);                       // product
        b.getInt();                      // port
        b.getInt();                      // flags
        String host = string(b);         // primary target
        int port = b.getInt();
        b.getInt();                      // channels
        string(b);                       // locale
        string(b);                       // region
        b.getInt();                      // retries
        string(b);                       // token
        b.getInt();                      // timeout
        b.getInt();                      // width
        b.getInt();                      // height
        b.getInt();                      // options
        int id = b.getInt();             // channel id
        string(b);                       // user name
        b.getInt();                      // client type
        String fallbackHost = string(b); // fallback target
        int fallbackPort = b.getInt();
        Channel ch = channels.computeIfAbsent(id, k -> new Channel());
        String target = host.isEmpty() ? fallbackHost : host;
        int targetPort = host.isEmpty() ? fallbackPort : port;
        new Thread(() -> ch.link(target, targetPort, title, id), "RC45-" + id).start();
        return OK;
    }
}
