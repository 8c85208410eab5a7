/*
 * Stand-in for the native engine library libpsrn (the JNI face NativeBridge; the library can't be
 * had), in plain Java. Command 2 hands it the session query string; it opens a TCP link to the
 * session stand-in (stubs/server/SessionServer.java) at vHubIP (or vHubAddress) and vHubPort from
 * that string and speaks the wire format described there: [LE int n][n bytes of an engine event],
 * an event being [LE int code][payload]. It raises the app's engine events through the callback's
 * je01: 1 once the link stands, 2 when it ends, and each event that comes in (4 data-channel
 * frames, 11 screen-channel messages) as it is; each outgoing data-channel frame (command 0) goes
 * out as event 4, and command 3 closes the link. The library files that the app looks for before
 * it loads the engine are placeholders in stubs/lib (the host points nativeLibraryDir there).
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
    private static volatile Object callback;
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
                connect(readString(command, length));
                return 1;
            case 3:
                close();
                return 1;
            default:
                // start-up, mode, enable, query: nothing to do without a native engine
                return 1;
        }
    }

    /** The string of command 2: its UTF-8 bytes from 1, up to the zero padding. */
    static String readString(byte[] command, int length) {
        int end = 1;
        while (end < length && command[end] != 0) {
            end++;
        }
        return new String(command, 1, end - 1, StandardCharsets.UTF_8);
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

    private static void connect(final String query) {
        close();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = parseQuery(query);
                String host = params.get("vHubIP");
                if (host == null || host.isEmpty()) {
                    host = params.get("vHubAddress");
                }
                Socket s = null;
                try {
                    s = new Socket(host, Integer.parseInt(params.get("vHubPort")));
                    socket = s;
                    raise(1);
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    while (true) {
                        byte[] event = new byte[Integer.reverseBytes(in.readInt())];
                        in.readFully(event);
                        raise(event);
                    }
                } catch (Exception e) {
                    // connection refused or ended
                } finally {
                    if (s != null && socket == s) {
                        socket = null;
                        closeQuietly(s);
                    }
                    raise(2);
                }
            }
        }, "psrn").start();
    }

    /** Raises an event that is its code alone. */
    private static void raise(int code) {
        byte[] event = new byte[4];
        writeIntLe(event, 0, code);
        raise(event);
    }

    /** Hands the engine event [LE int code][payload] to the callback. */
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
            byte[] message = new byte[8 + length];
            writeIntLe(message, 0, 4 + length);
            writeIntLe(message, 4, code);
            System.arraycopy(data, offset, message, 8, length);
            out.write(message);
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
