/*
 * Holds screen-packet state in static fields and decodes incoming screen commands. Queued send
 * tasks are kept in pendingPackets under the decimal string of their index, and the resume methods
 * start the task for lastIndex + 1 on a new thread. handlePacket reads a type byte and three
 * little-endian ints, and turns them into screen commands on the support service's chat session.
 * The private write helpers copy packet bytes into packet objects.
 */
package com.raltetix.rs.channel;

import android.content.Context;

import com.raltetix.rs.protocol.message.IntPairPacket;
import com.raltetix.rs.protocol.message.LargeDataPacket;
import com.raltetix.rs.protocol.message.VariableDataPacket;
import com.raltetix.rs.service.SupportService;
import com.raltetix.util.ByteUtils;

import java.util.HashMap;

/**
 * This class is used for transferring screen.
 */
public final class ScreenChannel {

    /**
     * Keys are String.valueOf of a long index, so every lookup and removal must convert the index
     * the same way.
     */
    public static HashMap pendingPackets = new HashMap();
    /**
     * Starts at -1, so the first task expected is the one stored under "0".
     */
    public static long lastIndex = -1;
    public static long currentIndex;
    private static final String TAG = "ScreenChannel";
    private static int counter;
    private final int cmdStart = 101;
    private final int cmdStartAck = 102;
    private final int cmdFrameData = 117;
    private final int cmdFrameAck = 118;
    private final int cmdScreenData = 109;
    private final int cmdScreenAck = 110;
    private final int cmdEnd = 255;
    private Context context;
    private IntPairPacket headerWriter;
    private LargeDataPacket frameWriter;
    private IntPairPacket dataWriter;

    public ScreenChannel(Context context) {
        this.setContext(context);
        this.headerWriter = new IntPairPacket();
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public static void removePending(long timestamp) {
        pendingPackets.remove(String.valueOf(timestamp));
    }

    /**
     * Sends the next screen packet.
     */
    public static void resumeNext() {
        long nextIndex = lastIndex + 1L;
        // Starts the task but leaves it in the map; only removePending or clearPending take
        // entries out.
        ModuleSendTask nextTask = (ModuleSendTask) pendingPackets.get(String.valueOf(nextIndex));
        if (nextTask != null) {
            new Thread(nextTask).start();
        }
    }

    public static void resumeIfInOrder() {
        // Example: with lastIndex 4 and currentIndex 5, the task under "5" is started; with
        // currentIndex 7, nothing runs.
        if (currentIndex - lastIndex == 1L) {
            long nextIndex = lastIndex + 1L;
            ModuleSendTask nextTask = (ModuleSendTask) pendingPackets.get(String.valueOf(nextIndex));
            if (nextTask != null) {
                new Thread(nextTask).start();
            }
        }
    }

    public static void clearPending() {
        pendingPackets.clear();
    }

    public static void handlePacket(byte[] data, int offset) {
        System.currentTimeMillis();
        int type = data[offset];
        offset += 1;
        // Only types 101 and 109 are decoded; any other type byte is ignored. Both need nine bytes
        // after the type byte.
        if (type == 101 || type == 109) {
            int key = ByteUtils.readInt32LE(data, offset);
            offset += 4;
            int value = ByteUtils.readInt32LE(data, offset);
            offset += 4;
            int param = ByteUtils.readInt32LE(data, offset);
            // Key 0 applies command 0 and key 2 applies command 1, both with value and param; key
            // 1 clears the command. Other keys are ignored, and keys 0 to 2 need chatSession to be
            // set.
            switch (key) {
                case 0:
                    SupportService.chatSession.applyScreenCommand(0, value, param);
                    break;
                case 1:
                    SupportService.chatSession.clearScreenCommand();
                    break;
                case 2:
                    SupportService.chatSession.applyScreenCommand(1, value, param);
                    break;
            }
        }
    }

    private static boolean writeDataPacket(IntPairPacket writer, byte[] data, int offset) {
        // Rejects only arrays shorter than 5 bytes; the offset is not checked against the length.
        if (5 > data.length) {
            return false;
        } else {
            writer.parseFrom(data, offset);
            return true;
        }
    }

    private static boolean writeHeaderPacket(VariableDataPacket writer, byte[] data, int frameLength) {
        if (frameLength <= 0 && data.length <= 0) {
            return false;
        } else {
            // Reads from the fixed offset 9. It refuses only when both frameLength and the array
            // are empty.
            writer.readFrom(data, 9, frameLength);
            return true;
        }
    }

    private static boolean writeFramePacket(LargeDataPacket writer, byte[] data, int frameLength, int offset) {
        if (frameLength <= 0 && data.length <= 0) {
            return false;
        } else {
            // Reads from 5 bytes past the offset; for example, offset 4 reads from byte 9.
            writer.readFrom(data, offset + 5, frameLength);
            return true;
        }
    }

}
