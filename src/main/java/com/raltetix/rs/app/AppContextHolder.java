/*
 * Holds the one shared ContextContainer, created when this class is first loaded.
 */
package com.raltetix.rs.app;

final class AppContextHolder {
	static final ContextContainer instance = new ContextContainer((byte) 0);

	private AppContextHolder() {}
}
