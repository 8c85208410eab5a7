package com.raltetix.rs.sysinfo;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import com.raltetix.rs.util.RemoteCallLog;

 final class SignalStateListener extends PhoneStateListener {
	final SystemInfo systemInfo;
	
	SignalStateListener(SystemInfo systemInfo) {
		this.systemInfo = systemInfo;
	}
	
	@Override
	public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
		RemoteCallLog.debug("SystemInfo","onSignalStrengthsChanged signalStrength="+ signalStrength); //$NON-NLS-1$
		// The helper is updated before the update request, so the update reads the new level.
		systemInfo.signalHelper.setStrength(signalStrength);
		systemInfo.updateSignalStrength();
	}

	@Override
	public final void onServiceStateChanged(ServiceState state) {
		RemoteCallLog.debug("SystemInfo","onServiceStateChanged state=" + state.getState()); //$NON-NLS-1$
		systemInfo.serviceState = state;
		systemInfo.updateSignalStrength();
	}
	
	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {		
		RemoteCallLog.debug("SystemInfo","onCallStateChanged state=" + state);
		// The call state is stored as networkMode. Unlike the other callbacks, the update here is
		// requested only when needsCallStateUpdate allows it.
		systemInfo.networkMode = state;	
		if (systemInfo.isCdmaMode()) {
			systemInfo.updateSignalStrength();
		}
	}
	
	@Override
	public final void onDataConnectionStateChanged(int state, int networkType) {
		RemoteCallLog.debug("SystemInfo","onDataConnectionStateChanged: "+
		"state="+state+" type="+networkType); //$NON-NLS-1$
		// A negative state resets the helper with null, but no update is requested here.
		if (state < 0) {
			systemInfo.signalHelper.setStrength(null);
		}
	}
	
	@Override
	public final void onDataActivity(int direction) {
		// Only logged; data activity changes no state.
		RemoteCallLog.debug("SystemInfo","onDataActivity: "+ //$NON-NLS-1$
		"direction="+direction); //$NON-NLS-1$
	}
}
