package com.raltetix.rs.viewmodel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltetix.rs.app.ContextContainer;
import com.raltetix.rs.pref.ReverseConnPreferences;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings' save rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingViewModelTest {
	private SettingViewModel open() {
		ContextContainer.getInstance().init(RuntimeEnvironment.getApplication()); // RsupApplication does this at start
		return new SettingViewModel(RuntimeEnvironment.getApplication());
	}

	// The one server address serves both the auth and the update server; a port that is no number,
	// or too long for one, falls back to the proxy's default.
	@Test
	public void saveStoresTheTrimmedAddressForBothServers() {
		SettingViewModel viewModel = open();
		viewModel.getServerAddress().onNext(" host.test:81 ");
		viewModel.getServerSslEnabled().onNext(false);
		viewModel.getProxyServerPort().onNext("port");
		viewModel.onSaveButtonClick();
		assertEquals("host.test:81", SettingPreferences.getAuthServerAddress());
		assertEquals("host.test:81", SettingPreferences.getUpdateServerAddress());
		assertFalse(SettingPreferences.getAuthServerSslEnabled());
		assertEquals(8080, SettingPreferences.getProxyServerPort());

		viewModel.getProxyServerPort().onNext("81");
		viewModel.onSaveButtonClick();
		viewModel.getProxyServerPort().onNext("99999999999");
		viewModel.onSaveButtonClick();
		assertEquals(8080, SettingPreferences.getProxyServerPort());
	}

	// On a registered device a new server is asked for first: cancel keeps the stored one, confirm
	// saves it and drops the registration, which belonged to the old server.
	@Test
	public void aRegisteredDeviceConfirmsAServerChange() {
		SettingViewModel viewModel = open();
		SettingPreferences.setUpdateServerAddress("old.test");
		SettingPreferences.setRegisterDeviceEnabled(true);
		ReverseConnPreferences.INSTANCE.setDeviceCode("1234");
		ReverseConnPreferences.INSTANCE.setDeviceRegistered(true);
		try {
			viewModel.getServerAddress().onNext("new.test");
			viewModel.onSaveButtonClick();
			MessageDialog dialog = viewModel.getMessageDialogEvent().getValue();
			assertNotNull(dialog);
			assertEquals("old.test", SettingPreferences.getUpdateServerAddress());
			dialog.getNegativeButton().getOnClick().invoke();
			assertEquals("old.test", viewModel.getServerAddress().getValue().toString());

			viewModel.getServerAddress().onNext("new.test");
			viewModel.onSaveButtonClick();
			viewModel.getMessageDialogEvent().getValue().getPositiveButton().getOnClick().invoke();
			assertEquals("new.test", SettingPreferences.getUpdateServerAddress());
			assertFalse(DeviceRegister.isRegistered());
		} finally {
			DeviceRegister.clearDeviceCode();
			SettingPreferences.setRegisterDeviceEnabled(false);
		}
	}
}
