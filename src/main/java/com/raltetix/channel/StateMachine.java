/*
 * Guards a Connection's lifecycle. Allowed moves are IDLE->CONNECTING->CONNECTED,
 * CONNECTED<->RECONNECTING, any active state->DISCONNECTING->DISCONNECTED->IDLE. Each toX call
 * returns false for any other move, and callers rely on this to turn repeated or late calls into
 * no-ops. The state is volatile so that it can be read without locking, and listeners are told on
 * the calling thread.
 */
package com.raltetix.channel;

import static com.raltetix.channel.ConnectionState.*;

import com.raltetix.util.logging.Logger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StateMachine {
	private volatile ConnectionState state = IDLE;
	/**
	 * Copy-on-write lets notifyStateChanged iterate a snapshot while listeners are added or
	 * removed from other threads.
	 */
	private final List<StateListener> listeners = new CopyOnWriteArrayList<StateListener>();
	private final String name;
	
	StateMachine(String name){
		this.name = name;
	}
	
	final ConnectionState getState(){
		return state;
	}
	
	@SuppressWarnings("unused")
	private boolean isIdle(){
		return state == IDLE;
	}
	
	final boolean isConnecting(){
		return state == CONNECTING;
	}
	
	final boolean isConnected(){
		return state == CONNECTED;
	}
	
	final boolean isReconnecting(){
		return state == RECONNECTING;
	}
	
	@SuppressWarnings("unused")
	private boolean isDisconnecting(){
		return state == DISCONNECTING;
	}
	
	@SuppressWarnings("unused")
	private boolean isDisconnected(){
		return state == DISCONNECTED;
	}

	final boolean toIdle(){
		return changeState(IDLE);
	}

	final boolean toConnecting(){
		return changeState(CONNECTING);
	}

	final boolean toConnected(){
		return changeState(CONNECTED);
	}

	final boolean toReconnecting(){
		return changeState(RECONNECTING);
	}

	final boolean toDisconnecting(){
		return changeState(DISCONNECTING);
	}

	final boolean toDisconnected(){
		return changeState(DISCONNECTED);
	}
	
	private boolean canTransitionTo(ConnectionState newState){
		switch (newState){
		case IDLE: return state == DISCONNECTED;
		case CONNECTING: return state == IDLE;
		case RECONNECTING: return isConnected();
		case CONNECTED: return isConnecting() || isReconnecting();
		// Allowing this from CONNECTING lets disconnect() cancel a pending connect, which ends
		// openChannel's polling loop.
		case DISCONNECTING: return isActive();
		case DISCONNECTED: return state == DISCONNECTING;
		default: return false;
		}
	}
	
	@SuppressWarnings("unused")
	private boolean isEstablishing(){
		return isConnecting() || isReconnecting();
	}
	
	@SuppressWarnings("unused")
	private boolean isLive(){
		return isConnected();
	}
	
	final boolean isActive(){
		return isConnecting() || isConnected() || isReconnecting();
	}
	
	/**
	 * The unlocked check is a fast path. Repeating it under the lock means two threads racing from
	 * the same state, such as disconnect() and ReconnectChecker, cannot both succeed. Listeners
	 * are called after the lock is released.
	 */
	private boolean changeState(ConnectionState toState){
		// A request for the current state fails, so a second toDisconnecting returns false.
		if (state == toState){ Logger.warn(name + " state is already " + state); return false; }
		if (!canTransitionTo(toState)) {
			Logger.warn(name + " state couldn't be changed :: " + state + " -/-> " + toState);
			return false;
		}

		ConnectionState fromState;
		synchronized (this){
			if (!canTransitionTo(toState)){
				Logger.warn(name + " state couldn't be changed :: " + state + " -/-> " + toState);
				return false;
			}
			
			fromState = state;
			state = toState;
		}
		
		notifyStateChanged(fromState, toState);
		return true;
	}
	
	final void addListener(StateListener listener){
		if (listener == null) return;
		// A listener added twice is stored once and gets one call per change.
		if (!listeners.contains(listener))
		listeners.add(listener);
	}
	
	final void removeListener(StateListener listener){
		if (listener == null) return;
		listeners.remove(listener);
	}
	
	private void notifyStateChanged(ConnectionState fromState, ConnectionState toState){
		Logger.debug(name + " state is changed :: " + fromState + " -> " + toState);
		
		for (StateListener listener : listeners){
			listener.onStateChanged(fromState, toState);
		}
	}
	
	@SuppressWarnings("unused")
	private boolean isFullyDisconnected(){
		return state == DISCONNECTED;
	}
	
	@SuppressWarnings("unused")
	private boolean isFullyIdle(){
		return state == IDLE;
	}
	
	@SuppressWarnings("unused")
	private boolean isStopping(){
		return state == DISCONNECTING;
	}
}
