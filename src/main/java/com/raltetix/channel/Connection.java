/*
 * Drives one numbered channel through its lifecycle by sending one-byte opcode packets through
 * PacketWriter and tracking progress in StateMachine. connect() moves the state from IDLE to
 * CONNECTING and hands off to ConnectThread, which calls openChannel and then runMessageLoop to
 * read and dispatch messages. disconnect() hands the close to DisconnectThread, and release()
 * returns a DISCONNECTED connection to IDLE. Senders share writeBuffer and always lock it, while
 * only the reading code touches readBuffer, and it does so without a lock. Channel setup and
 * channel close both lock the Connection itself.
 */
package com.raltetix.channel;

import com.raltetix.e.a.packet.PacketWriter;
import com.raltetix.e.a.session.Message;
import com.raltetix.e.a.session.SessionConfig;
import com.raltetix.util.logging.Logger;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class Connection {

	/**
	 * Written as an int right after the opcode byte in every per-channel command, which gives the
	 * 5-byte header of most packets here.
	 */
	final int channelId;
	final String name;
	private final boolean autoRetry;
	final StateMachine stateMachine;
	final MessageBuffer readBuffer = new MessageBuffer();
	final MessageBuffer writeBuffer = new MessageBuffer();
	final PacketWriter nativeBridge = PacketWriter.instance();
	/**
	 * Read on the message-loop thread for each received message. When it is null, messages are
	 * still read and decoded but then dropped.
	 */
	MessageListener messageListener;
	private boolean logCollecting;
	private Callback logCallback;
	
	public Connection(int channelId, String name, boolean autoRetry){
		this.channelId = channelId;
		this.name = name;
		this.autoRetry = autoRetry;
		this.stateMachine = new StateMachine(name);
	}
	
	public Connection(int channelId, String name){
		this(channelId, name, false);
	}
	
	public final String getName(){
		return name;
	}
	
	private int getChannelId(){
		return channelId;
	}
	
	public final ConnectionState getState(){
		return stateMachine.getState();
	}
	
	public final void setMessageListener(MessageListener listener){
		this.messageListener = listener;
	}
	
	public final void addStateListener(StateListener listener){
		stateMachine.addListener(listener);
	}
	
	private void removeStateListener(StateListener listener){
		stateMachine.removeListener(listener);
	}
	
	public final void setLogCollection(boolean enabled, Callback callback) {
		logCollecting = enabled;
		// The callback is kept only while collection is enabled, so disabling clears it and
		// release() then skips the log step.
		logCallback   = !enabled ? null : callback;
	}
	
	/**
	 * Returns false, starting no thread, unless the state is IDLE. True means only that the
	 * attempt has started, and its outcome arrives through state listeners. hostname is passed on
	 * as ConnectThread's sessionName and ends up in sendConnect.
	 */
	public final boolean connect(String hostname, SessionConfig option){
		if (!stateMachine.toConnecting()){
			Logger.error(name + " connection cannot be started :: state = " + stateMachine.getState());
			return false;
		}
		
		new ConnectThread(this, name, hostname, option).start();
		
		return true;
	}
	
	void startReconnectChecker(){
		Thread t = new ReconnectChecker(this, "ReconnectChecker(" + name + ")");
		t.start();
	}
	
	public final void disconnect(){
		// Only the CONNECTING, CONNECTED and RECONNECTING states pass. After the move to
		// DISCONNECTING, further calls from ConnectThread, ReconnectChecker or a user return here,
		// so the close runs once.
		if (!stateMachine.isActive() || !stateMachine.toDisconnecting()){
			return;
		}
		
		Logger.info(name + " start disconnection");
		
		new DisconnectThread(this, "DisconnectingRunner(" + name + ")").start();
	}
	
	public final void release(){
		// Succeeds only from DISCONNECTED, and leaves the connection IDLE so that connect() can be
		// called again.
		if (!stateMachine.toIdle()){
			return;
		}
		
		if (logCallback != null){
			int length;
			{
				PacketWriter writer = PacketWriter.instance();
				ByteBuffer packet = PacketWriter.allocate(5);
				packet.put((byte) 29);
				// The result of the first request is used as the byte length of the log text to
				// fetch.
				length = writer.encode(packet);
			}
			if (length > 0){
				PacketWriter writer = PacketWriter.instance();
				// Example: a length of 12 gives a 17-byte buffer holding the opcode and the int
				// 12, and the text is decoded from offset 5 for 12 bytes.
				ByteBuffer message = PacketWriter.allocate(length + 5);
				message.put((byte) 30);
				message.putInt(length);
				
				writer.encode(message);
				
				try {
					Logger.info(new String(message.array(), 5, length, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					Logger.error("Failed to get log collection :: " + e.getMessage());
				}
			}
			// Called whenever a callback is set, even when the length was 0 or decoding failed.
			logCallback.onComplete();
		}
		
		ByteBuffer packet = PacketWriter.allocate(5);
		packet.put((byte) 1);
		packet.putInt(channelId);
		nativeBridge.encode(packet);
		
		// Dropped under the writers' lock. The next ConnectThread reserves a fresh buffer before
		// anything is sent.
		synchronized(writeBuffer){
			writeBuffer.clear();
		}
		
		Logger.info(name + " is released");
	}
	
	private void reserveWriteBuffer(){
		synchronized(writeBuffer){
			writeBuffer.reserveDefault();
		}
	}
	
	private void clearWriteBuffer(){
		synchronized(writeBuffer){
			writeBuffer.clear();
		}
	}
	
	private boolean isSessionAlive(){
		ByteBuffer packet = PacketWriter.allocate(5);
		packet.put((byte) 16);
		packet.putInt(channelId);
		int errorCode = nativeBridge.encode(packet);
		return errorCode == 43001;
	}
	
	/**
	 * Called on ConnectThread. The setup commands and sendConnect run while holding this
	 * Connection's monitor, so DisconnectThread's close cannot interleave with them. Polling then
	 * runs outside the lock so that a close is not blocked while waiting.
	 */
	final boolean openChannel(String hostname, SessionConfig option){
		// open channel
		synchronized(this){
			// disconnect() may have moved the state away between connect() and the start of this
			// thread.
			if (!stateMachine.isConnecting()){
				Logger.warn(name + " state is changed :: state = " + stateMachine.getState());
				return false;
			}

			ByteBuffer packet = PacketWriter.allocate(5);
			packet.put((byte) 2);
			packet.putInt(channelId);
			int errorCode = nativeBridge.encode(packet);
			if (errorCode != 0){
				Logger.error(name + " is failed to create a channel");
				return false;
			}
			
			Logger.debug(name + " create a channel successful");
			
			if (option.debug){
				ByteBuffer debugPacket = PacketWriter.allocate(5);
				debugPacket.put((byte) 20);
				debugPacket.putInt(channelId);
				nativeBridge.encode(debugPacket);
			}
			
			if (logCollecting){
				ByteBuffer collectPacket = PacketWriter.allocate(5);
				collectPacket.put((byte) 31);
				collectPacket.putInt(channelId);
				int result = PacketWriter.instance().encode(collectPacket);
				Logger.verbose(name + " log collection is created >> " + result);
			}
			// Sent only when the option is not strict and the constructor's autoRetry was true.
			if (!option.strict && autoRetry){
				ByteBuffer checkAutoPacket = PacketWriter.allocate(5);
				checkAutoPacket.put((byte) 21);
				checkAutoPacket.putInt(channelId);
				nativeBridge.encode(checkAutoPacket);
			}
			
			errorCode = nativeBridge.sendConnect(channelId, hostname, option);
			if (errorCode != 0){
				Logger.error(name + " is failed to make a session");
				return false;
			}
		}
		
		// check open channel
		while (stateMachine.isConnecting()){
			// Each poll either ends the wait on 40403 (returns false) or 40404 (returns true), or
			// sleeps 100 ms and polls again. There is no overall timeout, so waiting ends only on
			// these codes, a state change or an interrupt.
			ByteBuffer checkPacket = PacketWriter.allocate(5);
			checkPacket.put((byte) 18);
			checkPacket.putInt(channelId);
			int errorCode = nativeBridge.encode(checkPacket);
			switch (errorCode){
			case 40403:
				Logger.error(name + " is failed to connect a session");
				return false;
				
			case 40404:
				Logger.info(name + " connect a session successful");
				return true;
				
			default:
				break;
			}

			try {
				Logger.verbose(name + " is waiting for connecting session");
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Logger.warn(name + " is interrupted");
				return false;
			}
		}
		
		// Reached when the state left CONNECTING during polling, for example after disconnect().
		Logger.error(name + " cannot connect session :: state = " + stateMachine.getState());
		return false;
	}
	
	private void closeChannel(){
		synchronized(this){
			ByteBuffer packet = PacketWriter.allocate(5);
			packet.put((byte) 11);
			packet.putInt(channelId);
			nativeBridge.encode(packet);
		}
		Logger.info(name + " is disconnected");
	}
	
	private void sendReleaseCommand(){
		ByteBuffer packet = PacketWriter.allocate(5);
		packet.put((byte) 1);
		packet.putInt(channelId);
		nativeBridge.encode(packet);
	}
	
	/**
	 * Accepted while CONNECTED or RECONNECTING. The state check and the encode share the
	 * writeBuffer lock, so writers are serialized.
	 */
	public final boolean sendMessage(Message message){
		int errorCode;
		synchronized(writeBuffer){
			if (!stateMachine.isConnected() && !stateMachine.isReconnecting()){
				Logger.warn("Cannot write on " + name + " :: State = " + stateMachine.getState() + ", Message = " + message);
				return false;
			}
			
			// The header is 1 opcode byte, a 4-byte channel id and a 4-byte size, 9 bytes in all.
			// A 20-byte message gives a packet limit of 29.
			int length = message.getTotalSize() + 9;
			// The same backing buffer is reused from position 0 on every send, so the packet must
			// be fully encoded before the lock is released.
			ByteBuffer packet = writeBuffer.acquire(length);

			PacketWriter nativeBridge = this.nativeBridge;
			int channelId = this.channelId;
			packet.put((byte) 12);
			packet.putInt(channelId);
			packet.putInt(message.getTotalSize());
			
			message.writeTo(packet);
			
			errorCode = nativeBridge.encode(packet);
		}
		
		if (errorCode != 0){
			Logger.error("Cannot write a message on " + name + " :: ErrorCode : " + errorCode + ", Message = " + message);
			return false;
		}
		
		return true;
	}
	
	public final boolean sendPayload(MessageBuffer2 payload){
		int errorCode;
		synchronized(writeBuffer){
			if (!stateMachine.isConnected() && !stateMachine.isReconnecting()){
				Logger.warn("Cannot write on " + name + " :: State = " + stateMachine.getState() + ", Buffer = " + payload);
				return false;
			}

			// The payload bytes are passed as they are, and this method adds no header of its own.
			errorCode = this.nativeBridge.encode(payload.getBytes());
		}
		
		if (errorCode != 0){
			Logger.error("Cannot write a message on " + name + " :: ErrorCode : " + errorCode + ", Buffer = " + payload);
			return false;
		}
		
		return true;
	}
	
	private MessageBuffer2 createPayload(){
		return new MessageBuffer2(channelId);
	}
	
	public final MessageBuffer2 newPayload(){
		return new MessageBuffer2(channelId, (byte) 0);
	}
	
	/**
	 * Runs on ConnectThread while the state is CONNECTED or RECONNECTING. Any read failure throws,
	 * is logged, and ends the loop, after which ConnectThread calls disconnect().
	 */
	void runMessageLoop(){
		Logger.info("Message loop is started :: Channel = " + name);
		readBuffer.reserveDefault();
		try {
			PacketWriter nativeBridge = this.nativeBridge;
			int channelId = this.channelId;
			StateMachine stateMachine = this.stateMachine;
			while (stateMachine.isConnected() || stateMachine.isReconnecting()){
				int errorCode;
				
				// header
				ByteBuffer headerBytes = readBuffer.acquire(17);
				// Asks for 5 header bytes inside a 17-byte window. A non-zero code leaves the
				// loop.
				if ((errorCode = nativeBridge.writeTypeFourteen(channelId, headerBytes, 5)) != 0){ throw new Exception("Failed to read a basic message :: Error Code = " + errorCode); }
				headerBytes.position(0);
				Message message = new Message(headerBytes);
				
				// body if it has
				if (message.hasPayload()){
					int bodySize = message.getLength();
					// acquire reuses readBuffer from position 0, so the body read overwrites the
					// header bytes, and the header was already handed to new Message before this.
					// The window is at least 17 bytes: a body of 3 still gets a limit of 17, but
					// only 3 bytes are requested.
					ByteBuffer bodyBytes = readBuffer.acquire(Math.max(17, bodySize));
					if ((errorCode = nativeBridge.writeTypeFourteen(channelId, bodyBytes, bodySize)) != 0){ throw new Exception("Failed to read a extra message :: Error Code = " + errorCode); }
					bodyBytes.position(0);
					message.readFrom(bodyBytes);
				}
				
				// dispatch message
				if (messageListener != null){
					// The listener runs on this thread, so a slow listener delays the next read.
					messageListener.onMessageReceived(message);
				}
			}
		} catch (Exception e){ Logger.warn(e.getMessage()); }
		
		Logger.info("Message loop is finished :: Channel = " + name);
		// The buffer is released when the loop ends. The next loop reserves a new one at its
		// start.
		readBuffer.clear();
	}
	
	private Message readMessage(){
		try {
			int errorCode;

			// header
			ByteBuffer headerBytes = readBuffer.acquire(17);
			if ((errorCode = nativeBridge.writeTypeFourteen(channelId, headerBytes, 5)) != 0){ throw new Exception("Failed to read a basic message :: Error Code = " + errorCode); }
			headerBytes.position(0);
			Message message = new Message(headerBytes);

			// body if it has
			if (message.hasPayload()){
				int bodySize = message.getLength();
				ByteBuffer bodyBytes = readBuffer.acquire(Math.max(17, bodySize));
				if ((errorCode = nativeBridge.writeTypeFourteen(channelId, bodyBytes, bodySize)) != 0){ throw new Exception("Failed to read a extra message :: Error Code = " + errorCode); }
				bodyBytes.position(0);
				message.readFrom(bodyBytes);
			}
			
			return message;
			
		} catch (Throwable t){
			// Lets a checked exception leave this method without a throws clause.
			throw sneakyThrow(t);
		}
	}
	
	private ByteBuffer readHeader(){
		try {
			MessageBuffer readBuffer = this.readBuffer;
			int errorCode;
			// header
			ByteBuffer headerBytes = readBuffer.acquire(17);
			if ((errorCode = nativeBridge.writeTypeFourteen(channelId, headerBytes, 5)) != 0){ throw new Exception("Failed to read a basic message :: Error Code = " + errorCode); }
			headerBytes.position(0);
			return headerBytes;
		} catch (Throwable t){
			throw sneakyThrow(t);
		}
	}
	
	private ByteBuffer readBody(int bodySize){
		try {
			MessageBuffer readBuffer = this.readBuffer;
			PacketWriter nativeBridge = this.nativeBridge;
			int errorCode;
			// body if it has
				ByteBuffer bodyBytes = readBuffer.acquire(Math.max(17, bodySize));
				if ((errorCode = nativeBridge.writeTypeFourteen(channelId, bodyBytes, bodySize)) != 0){ throw new Exception("Failed to read a extra message :: Error Code = " + errorCode); }
				bodyBytes.position(0);
				return bodyBytes;
		} catch (Throwable t){
			throw sneakyThrow(t);
		}
	}
	
	private void dispatchMessage(Message message){
		// dispatch message
		if (messageListener != null){
			messageListener.onMessageReceived(message);
		}
	}
	
	private static void logException(Exception e){
		Logger.warn(e.getMessage());
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
