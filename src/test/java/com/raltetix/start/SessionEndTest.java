package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.CloseActivity;
import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.service.SupportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Session end and reconnection: a dropped connection leads to the close screen, whose Reconnect
 * asks the web server (ConnRetry, retry_info) and joins the session again; the supporter's end
 * leads to the close screen with no Reconnect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeSleep.class)
public class SessionEndTest {

	@Test
	public void aDropReconnectsAndTheSupportersEndCloses() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			assertNotNull("the keep-alive runs", session.await("keep-alive", 5000));

			session.type("drop");
			waitForScreen(host, CloseActivity.class);
			assertNull(host.service(SupportService.class));
			assertEquals(View.VISIBLE, host.find("reconnectButton").getVisibility());

			host.step("tap reconnectButton");
			assertNotNull(web.await("/SupportApp/4/ConnRetry", 10000));
			assertNotNull(web.await("/SupportApp/retry_info", 15000));
			waitForScreen(host, ChatActivity.class);
			assertTrue(ServiceBinder.sessionActive);
			assertEquals(2, session.lines().stream().filter(line -> line.equals("<< link opened")).count());

			session.type("end");
			waitForScreen(host, CloseActivity.class);
			assertEquals(View.GONE, host.current().findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.reconnectButton).getVisibility());
			host.step("tap quitButton");
			assertEquals(IntroActivity.class, host.current().getClass());
		}
	}

	private static void waitForScreen(AppHost host, Class<?> screen) {
		for (int i = 0; i < 300 && !screen.isInstance(host.current()); i++) {
			host.waitFor(100);
		}
		assertEquals(screen, host.current().getClass());
	}
}
