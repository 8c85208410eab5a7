/*
 * Notification hook that Connection.release() calls after reading the collected logs.
 */
package com.raltetix.channel;

public interface Callback {
	
	public void onComplete();
	
}
