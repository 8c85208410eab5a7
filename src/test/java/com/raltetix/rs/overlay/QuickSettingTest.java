package com.raltetix.rs.overlay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickSettingTest {
	// A settings page answers [LE code][value] per item; the supporter's switch changes the
	// device, and the next read reports it. Unknown pages answer nothing.
	@Test
	public void pageItemsAreReadAndSwitched() {
		Context context = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		QuickSetting settings = new QuickSetting(context);

		byte[] page = settings.readPacketOf((short) 1);
		assertEquals(6 * 3, page.length);
		assertArrayEquals(new byte[] { 110, 0, 1 }, new byte[] { page[3], page[4], page[5] });

		assertTrue(settings.isCommandAccepted((short) 110, (byte) 0));
		assertFalse(wifi.isWifiEnabled());
		assertEquals(0, settings.readPacketOf((short) 1)[5]);
		assertNull(settings.readPacketOf((short) 2));

		// a switch that was written is reported taken; airplane mode's notice tells the new state
		assertTrue(settings.isCommandAccepted((short) 200, (byte) 1));
		assertTrue(settings.isCommandAccepted((short) 100, (byte) 0));
		List<Intent> sent = shadowOf((Application) context).getBroadcastIntents();
		assertFalse(sent.get(sent.size() - 1).getBooleanExtra("state", true));
	}

	// The language packet is code 342 then the display language in UTF-16LE.
	@Test
	public void languagePacketCarriesTheDisplayLanguage() {
		byte[] packet = new QuickSetting(RuntimeEnvironment.getApplication()).readPacket();
		assertEquals(342, (packet[0] & 0xFF) | (packet[1] & 0xFF) << 8);
		byte[] name = Locale.getDefault().getDisplayLanguage().getBytes(StandardCharsets.UTF_16LE);
		assertEquals(Locale.getDefault().getDisplayLanguage(),
				new String(packet, 2, name.length, StandardCharsets.UTF_16LE));
	}
}
