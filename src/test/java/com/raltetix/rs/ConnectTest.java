package com.raltetix.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.UrlSchemeActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.fragment.ConnFragment;
import com.raltetix.rs.service.SupportService;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Connect with a connection code: the auth server takes the code, the engine connects to the
 * session at the address of its answer, and the session starts (notification, floating menu, chat);
 * the screen's code checks, the auth server's refusal, and the same connect from a link.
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
			SessionStart.end(host, session);
		}
	}

	@Test
	public void aShortCodeIsRefusedOnTheScreenAndAWrongCodeGetsTheServersError() throws Exception {
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			String codeLength = RuntimeEnvironment.getApplication().getString(R.string.manual_codelength);
			ShadowToast.reset();
			host.step("tap keypadOk"); // nothing typed
			assertEquals(codeLength, ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
			SessionStart.typeCode(host, "123");
			host.step("tap keypadOk");
			assertEquals(codeLength, ShadowToast.getTextOfLatestToast());
			assertNull("no code went to the auth server", web.await("GATE100M", 1));

			SessionStart.typeCode(host, "456"); // 123456, a code the web server never issued
			host.step("tap keypadOk");
			SessionStart.awaitView(host, "contentText", 10000);
			assertNotNull(web.await("GATE100M", 1));
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_connno), ((TextView) host.find("contentText")).getText().toString());
			host.step("tap positiveButton");
			assertFalse(ServiceBinder.sessionActive);
			assertTrue(((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof ConnFragment);
		}
	}

	@Test
	public void aLinkWithAnAccessCodeConnectsFromTheStart() throws Exception {
		try (StandIn session = new StandIn("SessionServer"); StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			String app = RuntimeEnvironment.getApplication().getPackageName();
			Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app + "://connect?accesscode=" + SessionStart.issueCode(web)))
					.setClassName(app, UrlSchemeActivity.class.getName());
			AppHost host = SessionStart.toSession(SessionStart.toCodeEntry(web, link), session);
			assertNotNull("the web server took the link's code", web.await("accepted: room", 1));
			assertTrue(ServiceBinder.sessionActive);
			assertEquals(ChatActivity.class, host.current().getClass());
		}
	}
}
