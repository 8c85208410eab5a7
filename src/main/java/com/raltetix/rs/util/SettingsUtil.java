package com.raltetix.rs.util;

import com.raltetix.config.Settings2;

/** Session settings the screens read. */
public final class SettingsUtil {
	private SettingsUtil() {}

	/** The gateway's prior-agreement option: the user has agreed to the terms beforehand. */
	public static boolean isTermsAgreed() {
		return Settings2.priorAgreeOption;
	}
}
