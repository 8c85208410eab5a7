package com.raltetix.rs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that the code entry screen leads to: settings and About through its drop-down menu,
 * the hidden gateway settings through the keypad, the terms after a code is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Each test is a process of its own. */
	@Before
	@After
	public void endTheProcess() {
		AppHost.endProcess();
		SettingPreferences.setReverseConnEnabled(false);
	}

	private static Fragment screen(AppHost host) {
		return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.contentsLayout);
	}

	private static void typeCode(AppHost host, StandIn web) throws Exception {
		SessionStart.typeCode(host, SessionStart.issueCode(web));
		host.step("tap keypadOk");
	}

	/** Runs the app until the view shows the text, ten seconds at most. */
	private static void awaitText(AppHost host, String id, String text) {
		for (int i = 0; i < 20; i++) {
			try {
				if (text.equals(((TextView) host.find(id)).getText().toString())) {
					return;
				}
			} catch (IllegalStateException notShownYet) {
				// the screen is still on its way
			}
			host.waitFor(500);
		}
		assertEquals(text, ((TextView) host.find(id)).getText().toString());
	}

	@Test
	public void aSavedServerAddressIsTheOneTheNextConnectAsks() throws Exception {
		try (StandIn web = new StandIn("WebServer"); StandIn other = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			host.step("tap menuButton");
			host.step("tap menuItemSetting");
			assertTrue(screen(host) instanceof SettingFragment);
			host.step("type serverAddressInputText localhost:" + other.port);
			host.step("tap save_button");
			assertTrue(screen(host) instanceof ConnFragment);
			assertEquals("", ((TextView) host.find("actionBarTitle")).getText().toString()); // not "Settings"
			typeCode(host, other);
			assertNotNull(other.await("/WebRelay/GATE100M", 5000));
		}
	}

	@Test
	public void turningReverseConnectionOnLeadsToTheReverseScreen() throws Exception {
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			host.step("tap menuButton");
			host.step("tap menuItemSetting");
			host.step("tap reverseConnEnabledToogle");
			host.step("tap save_button");
			assertTrue(SettingPreferences.getReverseConnEnabled());
			assertTrue(screen(host) instanceof ReverseConnFragment);
		}
	}

	@Test
	public void theHiddenKeysOpenTheGatewaySettings() throws Exception {
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			for (String key : new String[] {"keypadNum4", "keypadNum9", "keypadDelete", "keypadDelete", "keypadOk"}) {
				host.step("tap " + key);
			}
			assertTrue(screen(host) instanceof GatewaySettingFragment);
			host.step("type serverAddressInputText localhost:1");
			host.step("tap save_button");
			assertEquals("localhost:1", SettingPreferences.getGatewayServerAddress());
			assertTrue(screen(host) instanceof ConnFragment);
		}
	}

	@Test
	public void aboutShowsTheVersionAndLeadsToTheLicences() throws Exception {
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			host.step("tap menuButton");
			host.step("tap menuItemAbout");
			assertEquals("1.0", ((TextView) host.find("versionText")).getText().toString());
			host.step("tap openSourceLinkText");
			host.waitFor(500);
			assertTrue(((TextView) host.find("licence_text")).getText().toString().contains("RxJava"));
		}
	}

	// The accepted code leads to the terms: the notice is the server's, and agreeing (also after
	// the language picker was closed unanswered) has the engine connect to the session.
	@Test
	public void theTermsShowTheServersNoticeAndAgreementGoesOnToTheSession() throws Exception {
		File data = folder.newFolder();
		Files.createDirectories(data.toPath().resolve("legal"));
		Files.write(data.toPath().resolve("legal/en.txt"), "English\nThe stand-in's terms of use.\n".getBytes());
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--data", data.getPath(), "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.toCodeEntry(web);
			typeCode(host, web);
			awaitText(host, "termsTextView", "The stand-in's terms of use.");
			assertTrue(screen(host) instanceof TermsFragment);
			host.step("tap selectLanguageLayout"); // the language picker, closed with back
			host.waitFor(500);
			host.step("back");
			host.waitFor(500);
			if (!((CheckBox) host.find("agreeCheckBox")).isChecked()) {
				host.step("tap agreeCheckBox");
			}
			host.step("tap acceptButton");
			SessionStart.awaitView(host, "positiveButton", 5000); // the agreement dialog
			host.step("tap positiveButton");
			host.waitFor(1000);
			assertNotNull(session.await("link opened", 5000));
		}
	}
}
