package com.raltetix.rs.sysinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

 final class BatteryReceiver extends BroadcastReceiver {
	final SystemInfo systemInfo;
	
	BatteryReceiver(SystemInfo systemInfo) {
		this.systemInfo = systemInfo;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
			int max_level = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			// Multiplies before dividing so integer division keeps precision: level 45 on scale 50
			// gives 90. A scale extra of 0 makes this throw.
			int level = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100) / max_level;
				 
			BatteryInfo.level =  String.valueOf(level) + "%"; //$NON-NLS-1$
			
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);

			switch(status) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				BatteryInfo.status = "CHARGING"; //$NON-NLS-1$
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				BatteryInfo.status = "DISCHARGING"; //$NON-NLS-1$
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				BatteryInfo.status = "FULL"; //$NON-NLS-1$
				break;
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				BatteryInfo.status = "NOT_CHARGING"; //$NON-NLS-1$
				break;
			default:
				BatteryInfo.status = "Unknown"; //$NON-NLS-1$
			}
			
			BatteryInfo.technology = 
				intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

			// The voltage extra is in millivolts. A dot after the first digit turns 4123 into
			// 4.123, which reads correctly only for a four-digit value.
			StringBuffer buf = new StringBuffer(String.valueOf(
					intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
			if (!buf.toString().equals("0")) //$NON-NLS-1$
				buf.insert(1, "."); //$NON-NLS-1$
			BatteryInfo.voltage = buf.toString();
			
			// The temperature extra is in tenths of a degree Celsius. A dot before the last digit
			// turns 315 into 31.5. A zero value is left without a dot.
			buf = new StringBuffer(String.valueOf(
					intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)));
			if (!buf.toString().equals("0")) //$NON-NLS-1$
				buf.insert(buf.length() - 1, "."); //$NON-NLS-1$
			BatteryInfo.temperature = buf.toString();
			
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			
			// Only AC and USB are named. Any other source falls through to UNPLUGGED.
			switch(plugged) {
			case BatteryManager.BATTERY_PLUGGED_AC:
				BatteryInfo.plugged = "PLUGGED_AC"; //$NON-NLS-1$
				break;
			case BatteryManager.BATTERY_PLUGGED_USB:
				BatteryInfo.plugged = "PLUGGED_USB"; //$NON-NLS-1$
				break;
			default:
				BatteryInfo.plugged= "UNPLUGGED"; //$NON-NLS-1$
			}
			
			// serialInfo carries the same percentage string as BatteryInfo.level.
			SystemInfo.serialInfo = String.valueOf(level) + "%"; //$NON-NLS-1$
		}
	}
}
