package com.raltetix.rs.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.channel.ScreenChannel;
import com.raltetix.rs.service.SupportService;
import com.raltetix.start.AppHost;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The supporter's screen-channel messages drive the pointer overlay: key 0 moves it (pinned to the
 * nearest edge and turned towards a point off the screen), key 2 shows a click, key 1 takes it away.
 */
@RunWith(RobolectricTestRunner.class)
public class PointerCommandTest {
	private static final int OFFSET = 4;

	private static void message(int type, int key, int value, int param) {
		ByteBuffer buf = ByteBuffer.allocate(OFFSET + 13).order(ByteOrder.LITTLE_ENDIAN);
		buf.position(OFFSET);
		buf.put((byte) type).putInt(key).putInt(value).putInt(param);
		ScreenChannel.handlePacket(buf.array(), OFFSET);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() {
		AppHost.endProcess();
	}

	@After
	public void tearDown() {
		ActivityLogger.flush();
		shadowOf(Looper.getMainLooper()).idle();
		SupportService.chatSession = null;
	}

	@Test
	public void pointerFollowsMoveClickAndClear() {
		ActivityLogger pointer = new ActivityLogger(RuntimeEnvironment.getApplication());
		SupportService.chatSession = pointer;
		DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();

		message(101, 0, 40, 60);
		assertEquals(View.VISIBLE, pointer.getPointView().getVisibility());
		assertTrue(pointer.getPointView().getParent() != null);
		assertEquals(40, pointer.getPointParams().x);
		assertEquals(60, pointer.getPointParams().y);
		assertTrue(pointer.getPointView().getBackground() == pointer.pointDrawable);

		message(109, 0, -30, 60);
		assertEquals(0, pointer.getPointParams().x);
		assertTrue("off the left edge the pointer turns left", pointer.getPointView().getBackground() == pointer.leftDrawable);

		message(101, 0, 10, metrics.heightPixels + 50);
		assertEquals(metrics.heightPixels - 1, pointer.getPointParams().y);
		assertTrue(pointer.getPointView().getBackground() == pointer.downDrawable);

		message(101, 2, 25, 35);
		assertTrue("a click shows the click animation", pointer.getPointView().getBackground() instanceof AnimationDrawable);
		assertEquals(25, pointer.getPointParams().x);
		assertEquals(35, pointer.getPointParams().y);

		message(101, 1, 0, 0);
		assertEquals(View.GONE, pointer.getPointView().getVisibility());

		// other message types and unknown keys leave the pointer as it is
		message(102, 0, 70, 70);
		message(101, 7, 70, 70);
		assertEquals(View.GONE, pointer.getPointView().getVisibility());
		assertEquals(25, pointer.getPointParams().x);
		assertSame(pointer, SupportService.chatSession);
	}
}
