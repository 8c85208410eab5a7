/*
 * Closes a connection's channel away from the caller's thread. It sends opcode 11 with the channel
 * id while holding the Connection's monitor, the same lock openChannel holds during setup, so the
 * close cannot interleave with channel creation. It then moves the state from DISCONNECTING to
 * DISCONNECTED.
 */
package com.raltetix.channel;

import com.raltetix.e.a.packet.PacketWriter;
import com.raltetix.util.logging.Logger;
import java.nio.ByteBuffer;

final class DisconnectThread extends Thread {

	final Connection connection;
	
	DisconnectThread(Connection connection, String name){
		super(name);
		this.connection = connection;
	}
	
	@Override
	public final void run(){
		StateMachine stateMachine = connection.stateMachine;

		Logger.verbose(connection.name + " disconnection is started");
		
		// close channel
		// sync for channel
		synchronized(connection){
			ByteBuffer packet = PacketWriter.allocate(5);
			packet.put((byte) 11);
			packet.putInt(connection.channelId);
			connection.nativeBridge.encode(packet);
		}
		
		Logger.info(connection.name + " is disconnected");

		stateMachine.toDisconnected();
			
		Logger.verbose(connection.name + " disconnection is finished");
	}
	
}
