package com.raltetix.rs.util;

import android.os.Handler;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs tasks one after another on the handler's thread. Each task gets a synchronizer and the
 * next task starts only after the task has signalled it, which it may do later and from any
 * thread. onStart runs when the queue starts working, onFinish when it has drained.
 */
public final class AsyncTaskSerializer {

	/** The synchronizer a task gets. */
	public interface TaskSynchronizer extends com.raltetix.rs.util.TaskSynchronizer {
	}

	private final Handler handler;
	private final Function0<Unit> onStart;
	private final Function0<Unit> onFinish;
	private final LinkedList<Task> queue = new LinkedList<>();
	private volatile Task running;
	/** How many tasks were queued while the running task runs; they keep their order. */
	private int followers;

	public AsyncTaskSerializer(Handler handler) {
		this(handler, null, null);
	}

	public AsyncTaskSerializer(Handler handler, Function0<Unit> onStart, Function0<Unit> onFinish) {
		this.handler = handler;
		this.onStart = onStart;
		this.onFinish = onFinish;
	}

	/** The form with Kotlin's default-argument mask; a null callback does nothing. */
	public AsyncTaskSerializer(Handler handler, Function0<Unit> onStart, Function0<Unit> onFinish, int mask) {
		this(handler, onStart, onFinish);
	}

	/**
	 * Queues a task. Ones queued while a task runs (a check it repeats before it signals) run
	 * right after it in the order they came, before the tasks queued earlier.
	 */
	public void execute(String id, Function1<? super TaskSynchronizer, Unit> task) {
		final Task t = new Task(id, task);
		final boolean followsRunning = running != null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (followsRunning) {
					queue.add(followers++, t);
				} else {
					queue.add(t);
				}
				if (running == null) {
					if (onStart != null) onStart.invoke();
					next();
				}
			}
		});
	}

	/** Drops the queued tasks; a running task's later signal is ignored. */
	public void clear() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				queue.clear();
				running = null;
				followers = 0;
			}
		});
	}

	private void next() {
		running = queue.poll();
		followers = 0;
		if (running == null) {
			if (onFinish != null) onFinish.invoke();
			return;
		}
		RemoteCallLog.debug("AsyncTaskSerializer", "run " + running.id);
		running.task.invoke(running);
	}

	private final class Task implements TaskSynchronizer {
		final String id;
		final Function1<? super TaskSynchronizer, Unit> task;
		private boolean finished;

		Task(String id, Function1<? super TaskSynchronizer, Unit> task) {
			this.id = id;
			this.task = task;
		}

		@Override
		public void onFinished() {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (finished) return;
					finished = true;
					if (running == Task.this) next();
				}
			});
		}
	}
}
