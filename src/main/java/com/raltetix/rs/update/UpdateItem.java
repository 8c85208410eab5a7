/*
 * Describes one package the update flow can install, parsed from a server JSON node, plus state
 * that is set later: installed, by UpdateManager.installItem, and matchOrder, by matchPackage for
 * sorting. Keys are read in order, so a missing key leaves it and all later fields at their
 * defaults.
 */
package com.raltetix.rs.update;

import org.json.JSONObject;

/**
 * <pre>
 * 업데이트에 대한 정보를 담고 있다.
 * 생성시 JSON 값을 대입하여 생성한다.
 * </pre>
 * 
 */
public final class UpdateItem {

	public static final int MATCH_NONE = 0;

	public static final int MATCH_EXACT = 1;

	public int versionCode;

	String versionName;

	/**
	 * Stays true when RunNeed or any earlier key is missing.
	 */
	boolean runNeeded = true;

	boolean signing;

	public String packageName = "";

	String downUrl = "";

	String marketUri = "";

	boolean installed = false;

	String label = "";

	boolean skipped = false;

	int matchOrder = MATCH_NONE;

	public UpdateItem() {
	}

	public UpdateItem(JSONObject node) {
		try {
			versionCode = node.getInt("VersionCode");
			versionName = node.getString("VersionName");
			runNeeded = node.getBoolean("RunNeed");
			signing = node.getBoolean("Signing");
			packageName = node.getString("PackageName");
			downUrl = node.getString("DownUrl");
			marketUri = node.getString("MarketUri");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * matchPackage(packageName) gives MATCH_EXACT (1), and any other name gives MATCH_NONE (0).
	 */
	public final void matchPackage(String matchPkg) {
		matchOrder = (matchPkg.equals(packageName) ? 1 : 0);
	}

	private static boolean contains(String str) {
		return str.contains(str);
	}

	private boolean hasMarketUri() {
		return !marketUri.equals("") && marketUri.length() > 0;
	}

	/**
	 * Prints the fields to standard output and returns Object's default text, so every toString
	 * call, including one from string concatenation, writes output.
	 */
	@Override
	public final String toString() {
		System.out.println("---------------------------");
		System.out.println("VersionCode : " + versionCode);
		System.out.println("VersionName : " + versionName);
		System.out.println("RunNeed : " + runNeeded);
		System.out.println("Signing : " + signing);
		System.out.println("PackageName : " + packageName);
		System.out.println("DownUrl : " + downUrl);
		System.out.println("MarketUri : " + marketUri);
		return super.toString();
	}
}
