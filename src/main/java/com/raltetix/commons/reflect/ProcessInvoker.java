package com.raltetix.commons.reflect;

import java.io.IOException;
import java.io.InputStream;

/** Runs a shell command and reads its output. */
public final class ProcessInvoker {
	private ProcessInvoker() {}

	public static Process exec(String command) throws IOException {
		return Runtime.getRuntime().exec(command);
	}

	public static InputStream getInputStream(Object process) {
		return ((Process) process).getInputStream();
	}

	public static int waitFor(Object process) throws InterruptedException {
		return ((Process) process).waitFor();
	}
}
