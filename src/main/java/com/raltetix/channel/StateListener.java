/*
 * Receives each successful state change together with its old and new state.
 */
package com.raltetix.channel;

public interface StateListener {
	void onStateChanged(ConnectionState fromState, ConnectionState toState);
}
