package com.raltetix.commons.reflect;

/** The logcat reader's name for {@link ProcessInvoker}. */
public final class ProcessRunner extends ProcessInvoker {
	private ProcessRunner() {}
}
