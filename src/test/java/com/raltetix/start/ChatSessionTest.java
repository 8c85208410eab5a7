package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.CloseActivity;
import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.service.SupportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat during a session: two messages each way, an empty one not sent, the chat menu's call
 * request, screen lock and unlock reaching the supporter, and the user's end leading to the close
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {

	@Test
	public void chatBothWaysTheMenuRequestsAndTheUsersEnd() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			assertEquals(ChatActivity.class, host.current().getClass());

			host.step("tap sendButton"); // nothing typed: nothing is sent
			host.step("type messageInputText Hello supporter");
			host.step("tap sendButton");
			assertEquals("<< (231,41) chat: Hello supporter", session.await("chat:", 5000));
			host.step("type messageInputText Second line");
			host.step("tap sendButton");
			assertNotNull(session.await("chat: Second line", 5000));

			session.type("chat Hello user");
			session.type("chat How can I help?");
			host.waitFor(1000);
			ListAdapter chat = ((ListView) host.find("chatListView")).getAdapter();
			assertEquals(4, chat.getCount());
			assertEquals("Hello user", ((ChatItem) chat.getItem(2)).getText());
			assertEquals(ChatItem.TYPE_LEFT, ((ChatItem) chat.getItem(3)).getType());
			assertEquals("How can I help?", ((ChatItem) chat.getItem(3)).getText());

			host.step("tap menuButton");
			host.step("tap menuItemRequestCall");
			host.step("type contentText 0101234567");
			host.step("tap positiveButton");
			assertNotNull(session.await("request call: 0101234567", 5000));

			host.step("tap menuButton");
			host.step("tap menuItemScreenLock");
			assertNotNull(session.await("screen locked", 5000));
			host.step("tap menuButton");
			host.waitFor(500);
			host.step("tap menuItemScreenUnlock");
			assertNotNull(session.await("screen unlocked", 5000));

			host.step("tap menuButton");
			host.step("tap menuItemExit");
			host.step("tap positiveButton");
			assertNotNull(session.await("session end", 5000));
			host.waitFor(2000);
			assertEquals(CloseActivity.class, host.current().getClass());
			assertNull(host.service(SupportService.class));
			host.step("tap quitButton");
			assertEquals(IntroActivity.class, host.current().getClass());
		}
	}
}
