package com.raltetix.rs.app;

final class AppContextHolder {
	/**
	 * Built when this class is first loaded; later calls get this same instance.
	 */
	static final AppContext instance = new AppContext((byte) 0);

	private AppContextHolder() {}
}
