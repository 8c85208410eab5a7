package com.raltetix.rs.util;

/** The synchronizer of an {@link AsyncTaskSerializer} task. */
public interface TaskSynchronizer extends TaskCompletionListener {
}
