package com.raltetix.rs.overlay;

/**
 * PauseTask passes true and CompleteNotifyTask passes false.
 */
public interface StateChangeListener {
	void onStateChanged(boolean paused);
}
