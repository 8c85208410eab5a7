/*
 * Forwards capture events to the shared service connection: the stream header, encoded frames and
 * a rejection notice.
 */
package com.raltetix.vdo;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.DisplayUtil;
import com.raltetix.util.logging.Logger;

import java.nio.ByteBuffer;

final class RemoteSender {
    private final ServiceBinder connection = ServiceBinder.getInstance();

    final boolean isReady() {
        // Reports the channel's connecting state; ScreenCapture waits while this is true before
        // starting the encoder.
        return connection.vdoChannel.isConnecting();
    }

    final void notifyRejected() {
        try {
            // A failure here is logged and swallowed, so the rejection path does not throw from
            // this call.
            connection.notifier.sendEvent(231, 121);
        } catch (Exception e) {
            Logger.error("Failed to send a VDO rejected message :: " + e.getMessage());
        }
    }

    final void sendStart(DisplayConfig config, EncoderFormat format) {
        // The width and height are the scaled, swapped encoder size, and the rotation is converted
        // by DisplayUtil before sending.
        connection.vdoChannel.sendFrameInfo(config.width, config.height, DisplayUtil.convertRotation(config.rotation),
                format.getFrameRate());
    }

    final void sendFrame(ByteBuffer frame) {
        connection.vdoChannel.pushBuffer(frame);
    }
}
