/*
 * Stand-in for the native engine library libpsrn (the JNI face NativeBridge; the library can't be
 * had), in plain Java. Command 2 hands it the session query string; it opens a TCP connection to
 * the session stand-in at vHubIP (or vHubAddress) and vHubPort from that string, raises engine
 * event 1 when connected and 2 when the connection ends, sends each outgoing data-channel frame
 * (command 0) and hands every frame that comes back to the engine callback as an event.
 * Wire format, both ways: LE int32 length n, then n bytes of an engine event (LE int32 code, then
 * its payload). Outgoing data-channel frames are sent as code 4 events; incoming frames keep the
 * code the session stand-in gives them (4 data channel, 7 ftp, 11 screen channel, 23 start screen).
 */
package com.raltetix.rsperm;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class NativeBridge {
    /** The engine object and its je01(byte[]) event method, called as the native side would. */
    private static Object callback;
    private static Method onEvent;
    private static Socket socket;

    /** Nothing to load: this class is the engine. */
    public static void load(String path) {
    }

    public static void loadLibrary(String name) {
    }

    public static boolean jscb(Object engine, Context context) {
        try {
            onEvent = engine.getClass().getMethod("je01", byte[].class);
            callback = engine;
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Runs one engine command; a result above 0 means done. */
    public static int jd2n(byte[] command, int length) {
        switch (command[0]) {
            case 0:
                return send(4, command, 1, length - 1) ? length : -1;
            case 2:
                connect(parseQuery(readString(command, length)));
                return 1;
            case 3:
                close();
                return 1;
            default:
                // start-up, mode, enable, query: nothing to do without a native engine
                return 1;
        }
    }

    /** The string of command 2: a LE u16 length at 1, then the UTF-8 bytes. */
    static String readString(byte[] command, int length) {
        int n = (command[1] & 0xFF) | (command[2] & 0xFF) << 8;
        if (3 + n <= length) {
            return new String(command, 3, n, StandardCharsets.UTF_8);
        }
        return new String(command, 1, length - 1, StandardCharsets.UTF_8).trim();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return params;
    }

    private static void connect(final Map<String, String> params) {
        close();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String host = params.get("vHubIP");
                if (host == null || host.isEmpty()) {
                    host = params.get("vHubAddress");
                }
                Socket s = null;
                try {
                    s = new Socket(host, Integer.parseInt(params.get("vHubPort")));
                    socket = s;
                    event(1);
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    while (true) {
                        int n = Integer.reverseBytes(in.readInt());
                        byte[] frame = new byte[n];
                        in.readFully(frame);
                        raise(frame);
                    }
                } catch (Exception e) {
                    // connection refused or ended
                } finally {
                    if (s != null && socket == s) {
                        socket = null;
                        closeQuietly(s);
                    }
                    event(2);
                }
            }
        }, "psrn").start();
    }

    private static void event(int code) {
        raise(new byte[] {(byte) code, (byte) (code >> 8), (byte) (code >> 16), (byte) (code >> 24)});
    }

    private static void raise(byte[] event) {
        if (callback != null) {
            try {
                onEvent.invoke(callback, (Object) event);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static synchronized boolean send(int code, byte[] data, int offset, int length) {
        Socket s = socket;
        if (s == null) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            byte[] frame = new byte[8 + length];
            writeIntLe(frame, 0, 4 + length);
            writeIntLe(frame, 4, code);
            System.arraycopy(data, offset, frame, 8, length);
            out.write(frame);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeIntLe(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private static void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            closeQuietly(s);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
