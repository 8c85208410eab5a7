package com.raltetix.rs.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltetix.config.Settings2;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rsperm.PermEngine;
import com.raltetix.start.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The consent popup's answers, per request type: yes and no send the type's own event pair (the
 * FTP types' yes and no tell download from upload), a no that only closes the popup still reports
 * it unanswered, and the notice of an unsupported file sends no answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentAnswersTest {
	/** The frames the app hands the engine, as "type/id". */
	private final List<String> sent = new ArrayList<>();
	private AppHost host;
	private ServiceBinder binder;

	private void session() throws Exception {
		ServiceBinder.clearInstance();
		host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
		binder = ServiceBinder.obtain(RuntimeEnvironment.getApplication());
		PermEngine engine = (PermEngine) Proxy.newProxyInstance(PermEngine.class.getClassLoader(), new Class<?>[] {PermEngine.class}, (proxy, method, args) -> {
			if (method.getName().equals("onDataReceived")) {
				byte[] frame = (byte[]) args[0];
				synchronized (sent) {
					sent.add((frame[1] & 0xFF) + "/" + (frame[6] & 0xFF));
				}
			}
			return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
		});
		Field field = ServiceBinder.class.getDeclaredField("engine");
		field.setAccessible(true);
		field.set(null, engine);
		ServiceBinder.sessionActive = true;
		// the session's service, with its floating overlay
		RuntimeEnvironment.getApplication().startService(new android.content.Intent(RuntimeEnvironment.getApplication(), com.raltetix.rs.service.SupportService.class));
		host.settle();
	}

	@After
	public void tearDown() throws Exception {
		Field field = ServiceBinder.class.getDeclaredField("engine");
		field.setAccessible(true);
		field.set(null, null);
		ServiceBinder.sessionActive = false;
		ServiceBinder.clearInstance();
		com.raltetix.rs.activity.edit.floating.ActivityLogger.flush();
		host.settle();
	}

	/** The supporter's request (240, 14) [LE int type][UTF-16LE detail]; then the user taps a button. */
	private void answer(int type, String button, String... expected) {
		byte[] detail = "report.pdf\0".getBytes(StandardCharsets.UTF_16LE);
		ByteBuffer frame = ByteBuffer.allocate(10 + 4 + detail.length).order(ByteOrder.LITTLE_ENDIAN);
		frame.put((byte) 240).putInt(4 + detail.length + 5).put((byte) 14).putInt(4 + detail.length).putInt(type).put(detail);
		synchronized (sent) {
			sent.clear();
		}
		binder.notifier.dispatch(frame.array(), 0);
		host.settle();
		assertEquals("type " + type, ApplicationLockActivity.class, host.current().getClass());
		host.step("tap " + button);
		host.waitFor(1300);
		List<String> answers = new ArrayList<>();
		synchronized (sent) {
			for (String event : sent) {
				if (!event.equals("231/206") && !event.equals("231/207")) {
					answers.add(event);
				}
			}
		}
		assertEquals("type " + type + " " + button, java.util.Arrays.asList(expected), answers);
		assertFalse(host.current() instanceof ApplicationLockActivity);
	}

	/** The supporter's "open screenlock" (240, 10) asks for the unlock; no keeps the screen protected. */
	@Test
	public void theUnlockIsAskedAndAnswered() throws Exception {
		session();
		byte[] what = "screenlock\0".getBytes(StandardCharsets.UTF_16LE);
		ByteBuffer frame = ByteBuffer.allocate(10 + what.length).order(ByteOrder.LITTLE_ENDIAN);
		frame.put((byte) 240).putInt(what.length + 5).put((byte) 10).putInt(what.length).put(what);
		for (String button : new String[] {"reject", "accept"}) {
			Settings2.screenLocked = true;
			binder.notifier.dispatch(frame.array(), 0);
			host.settle();
			assertEquals(ScreenUnlockDialog.class, host.current().getClass());
			host.step("tap " + button);
			assertEquals(button.equals("reject"), Settings2.screenLocked);
		}
		assertEquals(java.util.Arrays.asList("231/194", "231/193"), sent);
	}

	@Test
	public void eachRequestTypeAnswersWithItsOwnEvents() throws Exception {
		session();
		answer(1, "accept", "209/52");
		answer(3, "reject", "209/53");
		answer(2, "accept", "209/54");
		answer(4, "reject", "209/55");
		answer(5, "accept", "209/56");
		answer(5, "reject", "209/57");
		answer(7, "accept", "213/7");
		answer(7, "reject", "213/8");
		answer(11, "accept", "235/1");
		answer(11, "reject", "235/2");
		answer(12, "accept", "232/3");
		answer(12, "reject", "232/4");
		answer(13, "accept");
		assertTrue(sent.contains("231/207"));
	}
}
