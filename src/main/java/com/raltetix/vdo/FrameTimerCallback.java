/*
 * Applies bitrate steps from the frame timer: when the controller reports a level change, the new
 * rate goes to both the stored format and the live encoder.
 */
package com.raltetix.vdo;

final class FrameTimerCallback implements FrameTimerListener {
    final EncoderSession session;

    FrameTimerCallback(EncoderSession session) {
        this.session = session;
    }

    @Override
    public final void onHeadroom() {
        if (session.rateController.tryIncrease()) {
            // Calling getBitrate here also stamps the change time that the controller uses to pace
            // its next steps.
            int newBitrate = session.rateController.getBitrate();
            session.format.setBitrate(newBitrate);
            session.encoder.setBitrate(newBitrate);
        }
    }

    @Override
    public final void onOverrun() {
        if (session.rateController.tryDecrease()) {
            int newBitrate = session.rateController.getBitrate();
            session.format.setBitrate(newBitrate);
            session.encoder.setBitrate(newBitrate);
        }
    }
}
