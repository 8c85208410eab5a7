package com.raltetix.rs.util;

/**
 * Handed to each task of an {@link AsyncTaskSerializer}: the task calls it when it is done, and
 * the next task starts. The callers use three names for the one signal.
 */
public interface TaskCompletionListener {
	void onFinished();

	default void notifyFinished() { onFinished(); }

	default void complete() { onFinished(); }
}
