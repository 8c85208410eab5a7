package com.raltetix.rs.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raltetix.rs.app.ContextContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesTest {
	// Settings read their defaults until written, then what was written (the settings object lives
	// as long as the test JVM's sandbox, so other tests may have written the server ones); the reverse-connection
	// device id is made once and kept.
	@Test
	public void settingsKeepWhatIsWrittenAndTheDeviceIdStays() {
		ContextContainer.getInstance().init(RuntimeEnvironment.getApplication());
		assertEquals(SettingPreferences.DEFAULT_PROXY_PORT, SettingPreferences.getProxyServerPort());

		SettingPreferences.setAuthServerAddress("localhost:8080");
		SettingPreferences.setAuthServerSslEnabled(false);
		SettingPreferences.setProxyServerPort(3128);
		assertEquals("localhost:8080", SettingPreferences.getAuthServerAddress());
		assertFalse(SettingPreferences.getAuthServerSslEnabled());
		assertEquals(3128, SettingPreferences.getProxyServerPort());

		String id = ReverseConnPreferences.getDeviceId();
		assertTrue(id.matches("A_MP_[0-9a-f-]{36}"));
		assertEquals(id, ReverseConnPreferences.getDeviceId());
		ReverseConnPreferences.setDeviceCode("00000001");
		assertEquals("00000001", ReverseConnPreferences.getDeviceCode());
	}
}
