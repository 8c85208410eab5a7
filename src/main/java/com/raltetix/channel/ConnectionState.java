/*
 * Lifecycle of a Connection. StateMachine decides which moves are allowed.
 */
package com.raltetix.channel;

public enum ConnectionState {
	IDLE, CONNECTING, CONNECTED, RECONNECTING, DISCONNECTING, DISCONNECTED;
}
