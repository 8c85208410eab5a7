/*
 * Runs one connection attempt on its own thread. It reserves the write buffer, opens the channel
 * through Connection.openChannel, moves the state to CONNECTED, starts a ReconnectChecker when
 * options.retry is set, and then runs the message loop until it ends. Every path, whether failure,
 * cancel or normal end, finishes with disconnect().
 */
package com.raltetix.channel;

import com.raltetix.e.a.session.SessionConfig;
import com.raltetix.util.logging.Logger;

final class ConnectThread extends Thread {
	
	final Connection connection;
	final String sessionName;
	final SessionConfig options;
	
	ConnectThread(Connection connection, String name, String sessionName, SessionConfig options){
		super(name);
		this.connection = connection;
		this.sessionName = sessionName;
		this.options = options;
	}
	
	@Override
	public final void run(){
		Connection connection = this.connection;
		
		Logger.info(connection.name + " connection is started");
		
		synchronized(connection.writeBuffer){
			connection.writeBuffer.reserveDefault();
		}
		
		// open channel
		if (connection.openChannel(sessionName, options)){
			// change state
			if (!connection.stateMachine.toConnected()){
				// canceled
			} else {
				if (options.retry){
					connection.startReconnectChecker();
				}
				
				// Message Loop
				connection.runMessageLoop();
			}
		}

		// This does nothing when the state is no longer active, for example after a failed open
		// that already left CONNECTING.
		connection.disconnect();
	}

}
