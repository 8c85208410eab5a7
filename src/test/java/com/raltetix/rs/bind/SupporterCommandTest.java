package com.raltetix.rs.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.raltetix.rs.activity.lock.ScreenUnlockDialog;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.compression.DataCompressor;
import com.raltetix.rs.engine.EngineInfo;
import com.raltetix.rs.overlay.ClipboardHelper;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rsperm.PermEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The supporter's frames as DataChannel dispatches them, and the frames the device sends back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupporterCommandTest {
	/** The engine's side of the channel: keeps each frame the app sends. */
	private static final class SentFrames implements PermEngine {
		final List<ByteBuffer> frames = new ArrayList<>();
		public EngineInfo getConfig() { return null; }
		public void pause() {}
		public void setEnabled(boolean enabled) {}
		public void setUrl(String url) {}
		public void setMode(int mode) {}
		public void onDataReceived(byte[] data, int length) {
			// [opcode 0][u8 type][LE int length][u8 id][LE int dataLength][data]
			frames.add(ByteBuffer.wrap(Arrays.copyOfRange(data, 1, length)).order(ByteOrder.LITTLE_ENDIAN));
		}
		public void shutdown() {}
		public boolean isAvailable() { return true; }
		public boolean isStopped() { return false; }
		public void start() {}
		public void startEngine() {}
		public List getRunningProcesses() { return null; }
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final SentFrames sent = new SentFrames();
	private DataChannel channel;

	@Before
	public void setUp() {
		com.raltetix.rs.util.AppContext.context = app;
		ServiceBinder.engine = sent;
		channel = new DataChannel(app);
	}

	@After
	public void tearDown() {
		ServiceBinder.engine = null;
	}

	private void receive(int type, int id, byte[] data) {
		ByteBuffer frame = ByteBuffer.allocate(10 + data.length).order(ByteOrder.LITTLE_ENDIAN)
				.put((byte) type).putInt(data.length + 5).put((byte) id).putInt(data.length).put(data);
		channel.dispatch(frame.array(), 0);
	}

	private static byte[] utf16z(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_16LE);
		return Arrays.copyOf(bytes, bytes.length + 2);
	}

	/** The data of the next frame the device sent, which must be (type, id). */
	private byte[] next(int type, int id) {
		ByteBuffer frame = sent.frames.remove(0);
		assertEquals(type + "/" + id, (frame.get() & 0xFF) + "/" + (frame.get(5) & 0xFF));
		int length = frame.getInt();
		byte[] data = new byte[length > 1 ? frame.getInt(6) : 0];
		frame.position(10);
		frame.get(data);
		return data;
	}

	// The clipboard text comes as compressed (215,2) chunks and is put on the clipboard at (215,4).
	@Test
	public void clipboardChunksAreJoinedAndSetAtTheEnd() {
		ClipboardHelper clipboard = ClipboardHelper.getInstance(app);
		clipboard.setText("old");
		byte[] text = utf16z("first half, second half");
		receive(215, 2, new DataCompressor().compress(Arrays.copyOfRange(text, 0, 22)));
		receive(215, 2, new DataCompressor().compress(Arrays.copyOfRange(text, 22, text.length)));
		assertEquals("old", clipboard.getText());
		channel.dispatch(new byte[] {(byte) 215, 1, 0, 0, 0, 4}, 0);
		assertEquals("first half, second half", clipboard.getText());
	}

	// "open" hands the page to AgentService: a browser address gets its scheme, and the
	// supporter's screen-unlock request asks the user.
	@Test
	public void openCommandsStartTheirPages() {
		receive(240, 10, utf16z("browser example.org/help"));
		receive(240, 10, utf16z("screenlock"));
		for (int i = 0; i < 2; i++) {
			Intent request = shadowOf(app).getNextStartedService();
			assertEquals(AgentService.class.getName(), request.getComponent().getClassName());
			Robolectric.buildService(AgentService.class, request).create().startCommand(0, i);
		}
		// Robolectric hands the started activities back newest first.
		assertEquals(ScreenUnlockDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://example.org/help", browser.getDataString());
		assertTrue(AgentService.screenUnlockRequested);
	}

	// Answers go back as (241, command id): the device identity [1][LE int length][UTF-16LE][00 00],
	// the language pair [LE short 342 | 341][UTF-16LE], and a page's items once per request.
	@Test
	public void answersComeBackUnderTheirCommandId() {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("5550100");
		receive(240, 13, new byte[0]);
		byte[] identity = next(241, 13);
		assertEquals(1, identity[0]);
		assertEquals(identity.length - 5, ByteBuffer.wrap(identity, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
		assertTrue(new String(identity, 5, identity.length - 5, StandardCharsets.UTF_16LE).startsWith("MSISDN : 5550100\r\nIMEI : "));

		receive(240, 15, new byte[0]);
		assertEquals(342, ByteBuffer.wrap(next(241, 15)).order(ByteOrder.LITTLE_ENDIAN).getShort());
		byte[] languages = next(241, 15);
		assertEquals(341, ByteBuffer.wrap(languages).order(ByteOrder.LITTLE_ENDIAN).getShort());
		assertTrue(new String(languages, 2, languages.length - 2, StandardCharsets.UTF_16LE).endsWith("end/end"));

		receive(240, 8, new byte[] {99, 0});
		assertEquals(0, sent.frames.size());
	}
}
