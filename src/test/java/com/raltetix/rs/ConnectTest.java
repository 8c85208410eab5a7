package com.raltetix.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.service.SupportService;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Connect with a connection code: the auth server takes the code, the engine connects to the
 * session at the address of its answer, and the session starts (notification, floating menu, chat).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
	@Test
	public void anIssuedCodeStartsTheSessionAndOpensTheChatScreen() throws Exception {
		try (StandIn session = new StandIn("SessionServer"); StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			assertNotNull("the web server took the code", web.await("accepted: room", 1));
			assertTrue(ServiceBinder.sessionActive);
			assertNotNull("the session channel carries frames", session.await("<< (201,2)", 5000));
			assertEquals(ChatActivity.class, host.current().getClass());
			assertNotNull(host.service(SupportService.class));
			NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			assertEquals(1, notifications.getActiveNotifications().length);
			assertNotNull("the floating menu", SupportService.chatSession);
			assertNotNull("the text overlay", SupportService.supportSession);
		}
	}
}
