/*
 * Listener type that SocketStateMachine keeps in its listener list.
 */
package com.raltetix.rc45.socket;

public interface StateCallback 
{
	public void onStateChange();
}
