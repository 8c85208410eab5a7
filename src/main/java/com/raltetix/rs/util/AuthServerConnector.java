package com.raltetix.rs.util;

import android.content.Context;

import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;

/** Asks the auth server for the session of a connection code or phone number. */
public final class AuthServerConnector {
	private AuthServerConnector() {}

	public static void connect(Context context, short type, String value) throws RCException {
		GateInfo.getInstance().connect(type, context, value);
	}
}
