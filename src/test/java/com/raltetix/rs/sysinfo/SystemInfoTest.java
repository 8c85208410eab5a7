package com.raltetix.rs.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemInfoTest {
	// The supporter's system-info request: type 0, LE length, then "key&/value&/&&" entries in
	// UTF-16LE, with the battery level the device last broadcast.
	@Test
	public void infoPacketCarriesModelAndBattery() {
		Application app = RuntimeEnvironment.getApplication();
		com.raltetix.rs.util.AppContext.context = app;
		SystemInfo info = new SystemInfo(app);
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
		shadowOf(Looper.getMainLooper()).idle();

		byte[] packet = info.buildInfoPacket();
		assertEquals(0, packet[0]);
		int length = ByteBuffer.wrap(packet, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
		assertEquals(packet.length - 5, length);
		String text = new String(packet, 5, length, StandardCharsets.UTF_16LE);
		assertTrue(text, text.contains("3&/" + Build.MODEL + "&/&&"));
		assertTrue(text, text.contains("6&/90%&/&&"));
		info.unregisterListeners();
	}
}
