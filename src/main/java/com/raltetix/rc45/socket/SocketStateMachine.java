/*
 * Holds the single socket-level state and allows only fixed moves: DEFAULT_STATE or DISCONNECTING
 * to IDLE, IDLE to CONNECTING or DEFAULT_STATE, CONNECTING or RECONNECTING to CONNECTED, CONNECTED
 * to RECONNECTING, and any active state to DISCONNECTING. Rc45Socket and ManagerStateListener
 * query it through the is and can methods and move it through the changeTo methods. Each changeTo
 * method returns false and logs a warning, rather than throwing, when a move is refused.
 */
package com.raltetix.rc45.socket;

import com.raltetix.util.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class SocketStateMachine 
{
	/**
	 * Volatile so the unlocked checks see the latest value; it is written only inside the
	 * synchronized block of transitionTo.
	 */
	private volatile SocketState			state = SocketState.DEFAULT_STATE;
	/**
	 * Copy-on-write so iterating in notifyStateChanged does not clash with a concurrent add or
	 * remove.
	 */
	private final List<StateCallback> listeners = new CopyOnWriteArrayList<StateCallback>();
	
	final SocketState getState()
	{
		return state;
	}
	
	final boolean isUninitialized()
	{
		return state == SocketState.DEFAULT_STATE;
	}
	
	private boolean isIdleState()
	{
		return state == SocketState.IDLE;
	}
	
	private boolean isConnecting()
	{
		return state == SocketState.CONNECTING;
	}
	
	private boolean isConnectedState()
	{
		return state == SocketState.CONNECTED;
	}
	
	private boolean isReconnecting()
	{
		return state == SocketState.RECONNECTING;
	}
	
	private boolean isDisconnecting()
	{
		return state == SocketState.DISCONNECTING;
	}
	
	final boolean canRelease()
	{
		return isIdleState();
	}
	
	final boolean canInitialize()
	{
		// DISCONNECTING is accepted so the socket can go back to IDLE after a teardown.
		return isUninitialized()==true||isDisconnecting()==true;
	}
	
	final boolean canConnect()
	{
		return isIdleState();
	}
	
	final boolean isConnectingOrReconnecting()
	{
		return isConnecting()==true||isReconnecting()==true;
	}
	
	final boolean isConnected()
	{
		return isConnectedState();
	}
	
	final boolean isActive()
	{
		return isConnecting()==true||isConnectedState()==true||isReconnecting()==true;
	}
	
	
	final boolean changeToDefault()
	{
		return transitionTo(SocketState.DEFAULT_STATE);
	}
	
	final boolean changeToIdle()
	{
		return transitionTo(SocketState.IDLE);
	}
	
	final boolean changeToConnecting()
	{
		return transitionTo(SocketState.CONNECTING);
	}
	
	final boolean changeToConnected()
	{
		return transitionTo(SocketState.CONNECTED);
	}
	
	final boolean changeToReconnecting()
	{
		return transitionTo(SocketState.RECONNECTING);
	}
	
	final boolean changeToDisconnecting()
	{
		return transitionTo(SocketState.DISCONNECTING);
	}
	
	
	/**
	 * Rules are looked up by target state; a target with no case falls through to false.
	 */
	private boolean canTransitionTo(SocketState state)
	{
		switch(state)
		{
			case DEFAULT_STATE:
			{
				return isIdleState();
			}
			
			case IDLE:
			{
				return canInitialize();
			}
			
			case CONNECTING:
			{
				return isIdleState();
			}
			
			case CONNECTED: 
			{
				return isConnectingOrReconnecting();
			}
			
			case RECONNECTING:
			{
				return isConnectedState();
			}
			
			case DISCONNECTING:
			{
				return isActive();
			}
		}
		
		return false;
	}
	
	private boolean transitionTo(SocketState targetState)
	{
		// A move to the current state is refused, so calling changeToIdle while already IDLE
		// returns false.
		if(this.state==targetState)
		{
			Logger.warn("RC45 Socket state is already " + this.state);
			return false;
		}
		
		// Checked first without the lock so refusals avoid synchronizing, then again inside it
		// because another thread may have changed the state in between.
		if(canTransitionTo(targetState)==false)
		{
			Logger.warn("RC45 Socket state couldn't be changed :: " + this.state + " -/-> " + targetState);
			return false;
		}
		
		synchronized (this)
		{
			if(canTransitionTo(targetState)==false)
			{
				Logger.warn("RC45 Socket state couldn't be changed :: " + this.state + " -/-> " + targetState);
				return false;
			}
			
			SocketState prevState = this.state;
			this.state = targetState;
			notifyStateChanged(prevState, this.state);
			return true;
		}
	}
	
	final void addListener(StateCallback listener) 
	{
		// Null and already-present listeners are ignored, so each instance is normally held once.
		if(listener!=null&&listeners.contains(listener)==false)
		{
			listeners.add(listener);
		}
	}
	
	final void removeListener(StateCallback listener) 
	{
		if(listener!=null&&listeners.contains(listener)==true)
		{
			listeners.remove(listener);
		}
	}
	
	private void notifyStateChanged(SocketState prevState, SocketState newState)
	{
		Logger.debug("RC45 Socket state is changed :: " + prevState + " -> " + newState);
		for(StateCallback listener : listeners)
		{
		}
	}
	
}
