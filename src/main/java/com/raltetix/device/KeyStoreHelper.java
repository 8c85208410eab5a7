package com.raltetix.device;

/** The state of the credential storage, through the hidden android.security.KeyStore. */
public final class KeyStoreHelper {
	/** KeyStore's NO_ERROR: the storage is unlocked and usable. */
	public static final int noErrorCode = 1;
	private static final int UNAVAILABLE = -1;

	private KeyStoreHelper() {
	}

	public static int getKeyStoreTestResult() {
		try {
			Class<?> keyStore = Class.forName("android.security.KeyStore");
			Object instance = keyStore.getMethod("getInstance").invoke(null);
			return (Integer) keyStore.getMethod("test").invoke(instance);
		} catch (Exception | LinkageError e) {
			return UNAVAILABLE;
		}
	}
}
