package com.raltetix.rs.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.reconnect.ReconnectManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session channel's frames: their layout, and what the supporter's chat and end frames do. */
@RunWith(RobolectricTestRunner.class)
public class DataChannelTest {

	/** An incoming engine event 4: [LE int 4][frame], the frame being what goes out behind the opcode byte. */
	private static byte[] event(int type, int id, byte[] data) {
		byte[] frame = DataChannel.frame(type, id, data, data == null ? 0 : data.length);
		byte[] event = new byte[frame.length + 3];
		event[0] = 4;
		System.arraycopy(frame, 1, event, 4, frame.length - 1);
		return event;
	}

	// A chat line is (231,41) with its UTF-16LE text and two zero bytes; an id-only frame has length 1.
	@Test
	public void chatGoesOutAsUtf16WithTwoZeroBytesAndAnIdOnlyFrameHasNoData() {
		byte[] chat = DataChannel.utf16z("hé");
		assertArrayEquals(new byte[] {0, (byte) 231, 11, 0, 0, 0, 41, 6, 0, 0, 0, 'h', 0, (byte) 0xE9, 0, 0, 0},
				DataChannel.frame(231, 41, chat, chat.length));
		assertArrayEquals(new byte[] {0, (byte) 201, 1, 0, 0, 0, 2}, DataChannel.frame(201, 2, null, 0));
	}

	// The supporter's chat frame shows on the left, the user's own line on the right, in order.
	@Test
	public void theSupportersLineShowsOnTheLeftAndTheUsersOnTheRight() {
		DataChannel channel = new DataChannel(RuntimeEnvironment.getApplication());
		channel.dispatch(event(231, 41, DataChannel.utf16z("Hello from the supporter")), 4);
		channel.getChat().append("Hi");
		List<ChatItem> items = channel.getChat().getChatObservable().take(2).toList().blockingGet();
		assertEquals(ChatItem.TYPE_LEFT, items.get(0).getType());
		assertEquals("Hello from the supporter", items.get(0).getText());
		assertEquals(ChatItem.TYPE_RIGHT, items.get(1).getType());
		assertEquals("Hi", items.get(1).getText());
	}

	// The supporter's end (200,8) ends the session for good: a reconnect is refused.
	@Test
	public void theSupportersEndIsNotReconnectable() {
		ReconnectManager.reset();
		new DataChannel(RuntimeEnvironment.getApplication()).dispatch(event(200, 8, null), 4);
		assertTrue(ReconnectManager.unrecoverable);
		ReconnectManager.startReconnection(RuntimeEnvironment.getApplication());
		assertEquals(ReconnectManager.STATE_IDLE, ReconnectManager.stateSubject.getValue());
		ReconnectManager.reset();
	}
}
