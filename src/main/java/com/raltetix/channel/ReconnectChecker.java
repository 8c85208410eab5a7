/*
 * Polls the reconnect status of an open connection and mirrors it into the state machine. It polls
 * every second while connected and every 100 ms while reconnecting. It stops when the state leaves
 * CONNECTED and RECONNECTING, or after it triggers disconnect() itself.
 */
package com.raltetix.channel;

import android.os.SystemClock;
import com.raltetix.e.a.packet.PacketWriter;
import com.raltetix.util.logging.Logger;

final class ReconnectChecker extends Thread {

	final Connection connection;
	
	ReconnectChecker(Connection connection, String name){
		super(name);
		this.connection = connection;
	}
	
	@Override
	public final void run(){
		Logger.verbose(getName() + " is started");

		final int channelId = connection.channelId;
		final byte[] checkReconnect = PacketWriter.buildMessage(channelId);
		
		PacketWriter nativeBridge = connection.nativeBridge;
		StateMachine stateMachine = connection.stateMachine;
		// 42: connected, 41: reconnecting
		int reconnectState = 42;
		while (stateMachine.isConnected() || stateMachine.isReconnecting()){
			// check reconnecting
			int checkReconnect1 = nativeBridge.encode(checkReconnect);
			// Only a change from the last seen value is acted on, so repeated identical results
			// cost nothing.
			if (reconnectState != checkReconnect1){
				Logger.verbose(connection.name + " Reconnect State is changed :: " + reconnectState + " -> " + checkReconnect1);

				if (reconnectState == 42){
					Logger.debug(connection.name + " is start reconnection");
					stateMachine.toReconnecting();
					// The value is set to 41 whatever was actually read. Trace: 42 then 40 enters
					// reconnecting, then a further 40 differs from 41 and disconnects, while 42
					// would reconnect instead.
					reconnectState = 41;
				} else {
					if (checkReconnect1 != 42){
						Logger.debug(connection.name + " failed to reconnection");
						connection.disconnect();
						break;
						
					} else {
						Logger.debug(connection.name + " is reconnected");
						stateMachine.toConnected();
						reconnectState = 42;
					}
				}
			}
			
			SystemClock.sleep(reconnectState == 41 ? 100 : 1000);
		}

		Logger.verbose(getName() + " is finished");
	}
	
}
