package com.raltetix.rs.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Compares signing certificates as the package manager reports them. The known key is the
 * platform's: the certificate that signs the system package "android". No key is held here.
 */
public final class SignatureVerifier {
	private SignatureVerifier() {}

	private static final String SYSTEM_PACKAGE = "android";

	@SuppressWarnings("deprecation")
	private static Signature[] signatures(Context context, String packageName) {
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			return signatures != null ? signatures : new Signature[0];
		} catch (PackageManager.NameNotFoundException e) {
			return new Signature[0];
		}
	}

	private static boolean sameSigner(Signature[] a, Signature[] b) {
		if (a.length == 0 || a.length != b.length) return false;
		for (Signature s : a) {
			boolean found = false;
			for (Signature t : b) {
				if (s.equals(t)) { found = true; break; }
			}
			if (!found) return false;
		}
		return true;
	}

	/** The hash codes of the platform's signing certificates. */
	public static int[] getSystemHashes(Context context) {
		Signature[] signatures = signatures(context, SYSTEM_PACKAGE);
		int[] hashes = new int[signatures.length];
		for (int i = 0; i < signatures.length; i++) {
			hashes[i] = signatures[i].hashCode();
		}
		return hashes;
	}

	/** This app is signed with the platform key. */
	public static boolean isSignedByKnownKey(Context context) {
		return sameSigner(signatures(context, context.getPackageName()), signatures(context, SYSTEM_PACKAGE));
	}

	/** This app's first certificate is the platform's first certificate. */
	public static boolean isSignedByPrimary(Context context) {
		Signature[] own = signatures(context, context.getPackageName());
		Signature[] system = signatures(context, SYSTEM_PACKAGE);
		return own.length > 0 && system.length > 0 && own[0].equals(system[0]);
	}

	/** The package manager finds this app's signature equal to the platform's. */
	public static boolean matchesOwnPackage(Context context) {
		return context.getPackageManager().checkSignatures(context.getPackageName(), SYSTEM_PACKAGE) == PackageManager.SIGNATURE_MATCH;
	}

	/** The package is signed by the same certificates as this app. */
	@SuppressWarnings("deprecation")
	public static boolean matchesPackageInfo(Context context, PackageInfo packageInfo) {
		return packageInfo.signatures != null && sameSigner(packageInfo.signatures, signatures(context, context.getPackageName()));
	}
}
