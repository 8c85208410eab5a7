package com.raltetix.commons.voicechat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Voice chat from the floating menu: the supporter is told, the SIP client comes up as far as the
 * SDK's licence check, which refuses, so registration fails and voice chat is off again.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
	private static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg != null && item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theVoiceToggleRunsUpToTheLicenceRefusal() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			host.step("back"); // the chat that the session opened goes behind the home screen
			host.step("tap floating_main");
			host.step("tap sub_voice_chat2");
			assertNotNull(session.await("voice chat on", 5000));
			host.waitFor(1000);
			assertTrue("the SDK refuses to register", logged("registerServer : -60087"));
			assertFalse(((P2pApplication) host.current().getApplication()).isInitialized());
			// two registration tries of 10 s each, then voice chat is off again
			assertNotNull(session.await("voice chat off", 25000));
			assertTrue(logged("register server failed"));
		}
	}
}
