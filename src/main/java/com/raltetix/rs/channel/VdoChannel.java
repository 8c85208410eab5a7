/*
 * Runs a video channel that starts screen capture when its connection opens and stops it when the
 * connection closes, pushing buffers through the connection's message buffer. Incoming messages of
 * payload type 201 are answered or ignored depending on their id. sendFrameInfo announces frame
 * geometry, with one extra first announcement per connection.
 */
package com.raltetix.rs.channel;

import com.raltetix.channel.MessageBuffer2;
import com.raltetix.e.a.session.Message;
import com.raltetix.rs.protocol.message.SessionInfoPacket;
import com.raltetix.vdo.ScreenCapture;

import java.nio.ByteBuffer;

public final class VdoChannel extends WritingQueueChannel {
    private static final int MAX_BUFFER_SIZE = 4194304;
    private MessageBuffer2 session;
    private ScreenCapture vdoEngine;
    private boolean started;

    public VdoChannel() {
        super(1, "VDO_CHANNEL");
    }

    private MessageBuffer2 startWritingQueue() {
        MessageBuffer2 session = this.getConnectionConfig();
        session.clear();
        return session;
    }

    @Override
    protected final void onMessage(Message message) {
        // Message id 0 is answered with a queued no-op, ids 1 and 2 are accepted silently, and
        // anything else, including any other payload type, is logged as unknown.
        if (message.getPayloadType() != 201) {
            this.logUnknownMessage(message);
        } else {
            int messageId = message.getMessageId();
            switch (messageId) {
                case 0:
                    this.sendNopQueued();
                    break;
                case 1:
                case 2:
                    break;
                default:
                    this.logUnknownMessage(message);
            }
        }
    }

    @Override
    protected final void onConnecting() {
        // Resetting started here makes the next sendFrameInfo send its first-time announcement
        // again for this connection.
        started = false;
        MessageBuffer2 session = this.getConnectionConfig();
        session.clear();
        // The cleared buffer is kept for pushBuffer, so pushBuffer works only between onConnecting
        // and onDisconnected.
        this.session = session;
        startVdo();
    }

    @Override
    protected final void onDisconnecting() {
        stopVdo();
    }

    @Override
    protected final void onDisconnected() {
        this.session = null;
    }

    public final void sendFrameInfo(int height, int width, int hdHeight, int hdWidth) {
        SessionInfoPacket info = new SessionInfoPacket();
        info.setVersion((byte) hdWidth);
        info.setWidth((short) height);
        info.setHeight((short) width);
        info.setLeft((short) height);
        info.setTop((short) width);
        info.setRight((short) hdHeight);
        byte[] msg = new byte[info.getSize()];
        info.serialize(msg);
        // Example: the first call after connecting sends id 100 and then id 2; each later call
        // sends only id 2.
        if (!started) {
            this.send(242, 100, msg);
            started = true;
        }
        this.send(242, 2, msg);
    }

    public final void pushBuffer(ByteBuffer buffer) {
        session.writeData(buffer);
        sendPacket(session);
    }

    /**
     * Capture starts only while the channel is active. An existing capture is reused and restarted
     * only if it has stopped; synchronization keeps this from interleaving with stopVdo.
     */
    public final synchronized void startVdo() {
        if (isActive()) {
            if (vdoEngine == null) {
                vdoEngine = new ScreenCapture();
            }
            if (!vdoEngine.isActive()) {
                vdoEngine.start();
            }
        }
    }

    public final synchronized void stopVdo() {
        if (vdoEngine != null) {
            vdoEngine.stop();
            vdoEngine = null;
        }
    }
}
