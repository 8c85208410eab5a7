/*
 * Declares sending and reading of packets by short command number, with a byte sub-command for
 * acceptance checks. withContext returns a codec tied to a context.
 */
package com.raltetix.rs.transport;

import android.content.Context;

public interface PacketCodec {

	PacketCodec withContext(Context context);

	void sendMessage(String data);

	void sendCommand(short cmd);
	
	void sendCommandWithData(short cmd, String data);

	boolean isCommandAccepted(short command, byte subCommand);
	
	byte[] getBuffer();
	
	byte[] readPacket();
	
	byte[] readPacketOf(short command);
	
	void reset();
}
