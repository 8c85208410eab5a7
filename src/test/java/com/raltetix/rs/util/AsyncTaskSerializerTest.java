package com.raltetix.rs.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncTaskSerializerTest {
	private final List<String> log = new ArrayList<>();
	private final List<TaskCompletionListener> running = new ArrayList<>();

	private void add(AsyncTaskSerializer serializer, String id) {
		serializer.execute(id, sync -> {
			log.add("run " + id);
			running.add(sync);
			return Unit.INSTANCE;
		});
	}

	@Test
	public void runsOneTaskAtATimeUntilItSignalsAndClearDropsTheRest() {
		AsyncTaskSerializer serializer = new AsyncTaskSerializer(MainHandler.getHandler(),
				() -> { log.add("busy"); return Unit.INSTANCE; }, () -> { log.add("idle"); return Unit.INSTANCE; }, 4);
		add(serializer, "a");
		add(serializer, "b");
		add(serializer, "c");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("busy", "run a"), log);

		// each name of the signal finishes the task once; a second signal changes nothing
		running.get(0).notifyFinished();
		running.get(0).complete();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("busy", "run a", "run b"), log);

		serializer.clear();
		running.get(1).onFinished();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("busy", "run a", "run b"), log);

		add(serializer, "d");
		shadowOf(Looper.getMainLooper()).idle();
		running.get(2).onFinished();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("busy", "run a", "run b", "busy", "run d", "idle"), log);
	}

	// Checks queued while a task runs (the update check repeated after the update page) run next,
	// in their order, before the tasks queued at the start.
	@Test
	public void aTaskQueuedByTheRunningTaskRunsNext() {
		AsyncTaskSerializer serializer = new AsyncTaskSerializer(MainHandler.getHandler());
		add(serializer, "checkUpdate");
		add(serializer, "startNextView");
		shadowOf(Looper.getMainLooper()).idle();
		add(serializer, "checkUpdate again");
		add(serializer, "checkPermissions");
		running.get(0).onFinished();
		shadowOf(Looper.getMainLooper()).idle();
		running.get(1).onFinished();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("run checkUpdate", "run checkUpdate again", "run checkPermissions"), log);
	}
}
