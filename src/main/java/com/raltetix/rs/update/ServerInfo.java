/*
 * Holds update-server details read from two JSON objects: the download base address from the first
 * and the server description fields from the second. Fields are read in order, so a missing key
 * leaves that field and every later one at its empty default.
 */
package com.raltetix.rs.update;

import org.json.JSONObject;

public final class ServerInfo {

	String downDefaultAddress = "";

	String name = "";

	String os = "";

	String buildNo = "";

	String nickName = "";

	String telecom = "";

	String startPackageName = "";

	String startClassName = "";

	String extraInfo;

	int count;

	public ServerInfo() {
	}

	public ServerInfo(JSONObject jobj, JSONObject sobj) {
		try {
			downDefaultAddress = jobj.getString("DownDefaultAddress");
			name = sobj.getString("Name");
			os = sobj.getString("OS");
			buildNo = sobj.getString("BuildNo");
			nickName = sobj.getString("NickName");
			telecom = sobj.getString("Telecom");
			startPackageName = sobj.getString("StartPackageName");
			startClassName = sobj.getString("StartClassName");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
