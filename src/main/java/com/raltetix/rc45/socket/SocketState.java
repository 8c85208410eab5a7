/*
 * Socket lifecycle states; DEFAULT_STATE means uninitialized, IDLE means channels built.
 */
package com.raltetix.rc45.socket;

public enum SocketState 
{
	DEFAULT_STATE,
	IDLE,
	CONNECTING,CONNECTED,RECONNECTING,
	DISCONNECTING
}
