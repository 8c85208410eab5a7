package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.ConnFragment;
import com.raltetix.rs.fragment.DeviceRegisterFragment;
import com.raltetix.rs.pref.ReverseConnPreferences;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device registration from the app's start: with the setting on, the start leads to the screen that
 * registers the device and shows its number until the supporter's approval comes over the push
 * server; with the setting turned off, a registration left over is cancelled at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegisterTest {
	private AppHost host;

	private AppHost start(StandIn web, boolean registration) throws InterruptedException {
		ReverseConnTest.newProcess();
		host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port);
		// as the settings screen stores them
		SettingPreferences.setReverseConnEnabled(false);
		SettingPreferences.setRegisterDeviceEnabled(registration);
		host.launch(null);
		SessionStart.passStartChecks(host);
		host.waitFor(1000);
		return host;
	}

	@After
	public void leave() throws InterruptedException {
		ReverseConnTest.leave(host);
	}

	private static Fragment screen(AppHost host) {
		return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.contentsLayout);
	}

	@Test
	public void theDeviceNumberShowsUntilTheBrokersMessageMarksItRegistered() throws Exception {
		DeviceRegister.clearDeviceCode();
		try (PushBroker broker = new PushBroker(); StandIn web = new StandIn("WebServer", "--mqtt", broker.address())) {
			AppHost host = start(web, true);
			assertTrue(screen(host) instanceof DeviceRegisterFragment);
			String line = ReverseConnTest.awaitRunning(host, web, "/reverse_device/push_server_save", 30000);
			assertNotNull("the push server is saved once connected", line);
			assertTrue(line, line.contains("connectType=R"));
			String number = ReverseConnPreferences.getDeviceCode();
			assertEquals(number, ((TextView) host.find("device_register_number")).getText().toString());
			assertFalse(DeviceRegister.isRegistered());

			broker.publish("SERVICES/RC/" + ReverseConnector.getDeviceKey() + "/REVERSE_SUPPORT",
					"{\"action\":\"REVERSE_DEVICE_NUMBER_REGISTER_OK\"}");
			for (int i = 0; i < 50 && !(screen(host) instanceof ConnFragment); i++) {
				host.waitFor(200);
			}
			assertTrue("registered: on to the code entry", screen(host) instanceof ConnFragment);
			assertTrue(DeviceRegister.isRegistered());
		}
	}

	@Test
	public void aRegistrationLeftWhenTheSettingIsOffIsCancelledAtTheServer() throws Exception {
		try (StandIn web = new StandIn("WebServer")) {
			HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + web.port + "/reverse_device/register").openConnection();
			post.setDoOutput(true);
			post.getOutputStream().write(("devicekey=" + ReverseConnector.getDeviceKey()).getBytes(StandardCharsets.UTF_8));
			String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			ReverseConnPreferences.setDeviceCode(answer.replaceAll(".*\"deviceNo\":\"(\\d+)\".*", "$1"));
			ReverseConnPreferences.setDeviceRegistered(true);

			AppHost host = start(web, false);
			assertTrue(screen(host) instanceof ConnFragment);
			String cancel = ReverseConnTest.awaitRunning(host, web, "/reverse_device/register_cancel", 10000);
			assertNotNull("the code entry cancels the registration on resume", cancel);
			host.waitFor(500);
			assertEquals("", ReverseConnPreferences.getDeviceCode());
			assertFalse(ReverseConnPreferences.getDeviceRegistered());
		}
	}
}
