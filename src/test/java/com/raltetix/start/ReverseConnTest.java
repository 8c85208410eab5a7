package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.raltetix.rs.activity.ActivityStack;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.ReverseConnFragment;
import com.raltetix.rs.fragment.TermsFragment;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Reverse connection from the app's start: with the setting on, the start leads to the screen that
 * shows a request code from the update server with its countdown while the app waits on the push
 * server; the supporter's push brings the code that the app connects with (on to the terms, as a
 * typed code goes), and a code that runs out is expired.
 */
@RunWith(RobolectricTestRunner.class)
public class ReverseConnTest {
	private static final String TOPIC = "SERVICES/RC/%s/REVERSE_SUPPORT";
	private AppHost host;

	private AppHost start(StandIn web) throws InterruptedException {
		newProcess();
		host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port);
		// as the settings screen stores them
		SettingPreferences.setReverseConnEnabled(true);
		SettingPreferences.setRegisterDeviceEnabled(false);
		DeviceRegister.clearDeviceCode();
		host.launch(null);
		SessionStart.passStartChecks(host);
		host.waitFor(1000);
		assertTrue(screen(host) instanceof ReverseConnFragment);
		return host;
	}

	private static Fragment screen(AppHost host) {
		return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.contentsLayout);
	}

	/**
	 * As a new process: the engine events of an earlier test's session run out first, then its
	 * session, screens and auth answer are dropped.
	 */
	static void newProcess() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			Thread.sleep(150);
			shadowOf(Looper.getMainLooper()).idle();
		}
		AppHost.endProcess();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		app.clearNextStartedActivities();
		while (app.getNextStartedService() != null) {
			// started by the earlier session's end
		}
	}

	/** The screens end and the settings object, which outlives the test, has the defaults again for the next start. */
	@After
	public void leave() throws InterruptedException {
		leave(host);
	}

	static void leave(AppHost host) throws InterruptedException {
		if (host != null) {
			ActivityStack.finishAll();
			host.waitFor(300);
		}
		SettingPreferences.setReverseConnEnabled(false);
		SettingPreferences.setRegisterDeviceEnabled(false);
		DeviceRegister.clearDeviceCode();
		newProcess();
	}

	/** Lets the app run until the web stand-in has printed a line holding the text, for up to the given time. */
	static String awaitRunning(AppHost host, StandIn web, String text, long millis) throws InterruptedException {
		for (long waited = 0; waited < millis; waited += 200) {
			String line = web.await(text, 0);
			if (line != null) {
				return line;
			}
			host.waitFor(200);
		}
		return web.await(text, 0);
	}

	private static long codeRequests(StandIn web) {
		return web.lines().stream().filter(line -> line.contains("/reverse_device/accesscode {")).count();
	}

	/** The code issued by the web stand-in for this device, from its output line. */
	private static String issuedCode(AppHost host, StandIn web) throws InterruptedException {
		String line = awaitRunning(host, web, "issued connection code", 10000);
		assertNotNull("the app asks for a request code", line);
		return line.replaceAll(".*code (\\d{6}).*", "$1");
	}

	@Test
	public void theRequestCodeCountsDownAndTheSupportersPushConnectsWithIt() throws Exception {
		try (PushBroker broker = new PushBroker(); StandIn web = new StandIn("WebServer", "--mqtt", broker.address())) {
			AppHost host = start(web);
			String code = issuedCode(host, web);
			assertNotNull("the push server is saved once connected", awaitRunning(host, web, "/reverse_device/push_server_save", 30000));
			host.waitFor(500);
			TextView timeout = (TextView) host.find("reverse_conn_timeout");
			assertTrue(timeout.getText().toString(), timeout.getText().toString().matches(".*4:5\\d.*"));

			broker.publish(String.format(TOPIC, ReverseConnector.getDeviceKey()),
					"{\"action\":\"REVERSE_ZVIEWER_WAIT_CONNECT_OK\",\"body\":{\"accessCode\":\"" + code + "\"}}");
			String gate = awaitRunning(host, web, "/WebRelay/GATE100M", 10000);
			assertNotNull("the pushed code goes to the auth server", gate);
			assertTrue(gate, gate.contains("conn_no=" + code));
			// the terms, as after a typed code: from there on the connect is the code connect's (ConnectTest)
			SessionStart.awaitView(host, "acceptButton", 10000);
			assertTrue(screen(host) instanceof TermsFragment);
		}
	}

	@Test
	public void aCodeThatRunsOutIsExpiredAndARetryAsksForANewOne() throws Exception {
		try (PushBroker broker = new PushBroker(); StandIn web = new StandIn("WebServer", "--mqtt", broker.address())) {
			AppHost host = start(web);
			String code = issuedCode(host, web);
			assertNotNull(awaitRunning(host, web, "/reverse_device/push_server_save", 30000));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
			String expire = awaitRunning(host, web, "/reverse_device/accesscode_expire", 10000);
			assertNotNull("the code that ran out is expired at the server", expire);
			assertTrue(expire, expire.contains("accesscode=" + code));
			for (int i = 0; i < 50 && !host.current().findViewById(R.id.retryButton).isShown(); i++) {
				host.waitFor(200); // the expiry's answer leads to retry mode
			}
			host.step("tap retryButton");
			for (int i = 0; i < 50 && codeRequests(web) < 2; i++) {
				host.waitFor(200);
			}
			assertEquals("a retry asks for a new code", 2, codeRequests(web));
		}
	}
}
