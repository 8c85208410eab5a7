package com.raltetix.rs.viewmodel.fragment;

import static org.junit.Assert.assertEquals;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.pref.SettingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hidden gateway settings: Save stores the trimmed address and the SSL flag and says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GatewaySettingViewModelTest {
	@Test
	public void saveStoresTheTrimmedGatewayAddress() {
		// RsupApplication does this at start.
		com.raltetix.rs.app.ContextContainer.getInstance().init(RuntimeEnvironment.getApplication());
		GatewaySettingViewModel viewModel = new GatewaySettingViewModel(RuntimeEnvironment.getApplication());
		viewModel.getServerAddress().onNext("  gateway.test.invalid ");
		viewModel.getServerSslEnabled().onNext(Boolean.FALSE);
		viewModel.onSaveButtonClick();
		assertEquals("gateway.test.invalid", SettingPreferences.getGatewayServerAddress());
		assertEquals(false, SettingPreferences.getGatewayServerSslEnabled());
		assertEquals(RuntimeEnvironment.getApplication().getText(R.string.setting_seaved).toString(),
				viewModel.getToastEvent().getValue().getMessage().toString());
	}
}
