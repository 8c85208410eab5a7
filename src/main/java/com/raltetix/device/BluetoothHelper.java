package com.raltetix.device;

import android.bluetooth.BluetoothAdapter;

import java.lang.reflect.Method;

/** Bluetooth on/off and discoverability through the default adapter; none means off. */
public final class BluetoothHelper {
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	public int getBluetoothState() {
		return adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
	}

	@SuppressWarnings("MissingPermission")
	public void enable() {
		if (adapter != null) {
			adapter.enable();
		}
	}

	@SuppressWarnings("MissingPermission")
	public void disable() {
		if (adapter != null) {
			adapter.disable();
		}
	}

	@SuppressWarnings("MissingPermission")
	public int getScanMode() {
		return adapter == null ? BluetoothAdapter.SCAN_MODE_NONE : adapter.getScanMode();
	}

	/** The setter is hidden: 23 = connectable and discoverable, 21 = connectable only. */
	public void setScanMode(int mode) {
		if (adapter == null) {
			return;
		}
		try {
			Method setter = BluetoothAdapter.class.getMethod("setScanMode", int.class);
			setter.invoke(adapter, mode);
		} catch (Exception e) {
			// Not available on this device or without BLUETOOTH_PRIVILEGED.
		}
	}
}
