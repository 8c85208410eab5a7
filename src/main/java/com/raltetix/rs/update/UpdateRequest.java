/*
 * Serializes the not-yet-installed items of a list into a JSON array string for the update
 * request, each entry with a file path, a first-entry flag, the server's extraInfo and the package
 * name.
 */
package com.raltetix.rs.update;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateRequest {

	public static final String TYPE_SOLUTION = "solution";

	public static final String TYPE_ASP = "asp";

	/**
	 * json 요청 생성 메서드. 서버 주소를 기반으로 최종 패킷을 생성한다.
	 */
	public static String buildRequest(ServerInfo serverInfo, List list) {
		// A null or empty list gives "", while a list whose items are all installed gives "[]".
		if (list == null || list.size() == 0)
			return "";

		JSONArray resArry = new JSONArray();
		int i = 0;
		for (int j = 0; j < list.size(); j++) {
			UpdateItem item = (UpdateItem) list.get(j); // get node
			if (!item.installed) {
				String downUrl = item.downUrl;
				String packageName = item.packageName;

				JSONObject jobj = new JSONObject();
				try {
					String path = null;
					try {
						// 경로를 가져온다. derivedaddr 에 대해 ex(dn/) 부터 시작한다.
						String derivedaddr = serverInfo.downDefaultAddress;
						// 전체주소를 가져온다.
						URL url = new URL(derivedaddr);
						// Only the URL path is kept: with a base address whose path is /dn/ and
						// downUrl app.apk, filePath is /dn/app.apk.
						path = url.getPath();
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					jobj.put("filePath", String.format("%s%s", path, downUrl));
					// 첫 항목만 업데이트 필요로 표시한다.
					boolean upNeeval = false;
					// i counts appended entries only, so installed items earlier in the list do
					// not take the flag.
					if (i == 0)
						upNeeval = true;
					i++;
					jobj.put("isUpdateNeeded", upNeeval);
					jobj.put("serverInfo", serverInfo.extraInfo);
					jobj.put("packageName", packageName);
					resArry.put(jobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		String reqPkt = resArry.toString();
		// Removes every backslash, which turns escaped slashes that org.json writes, such as
		// \/dn\/app.apk, back into /dn/app.apk.
		reqPkt = reqPkt.replace("\\", "");

		return reqPkt;
	}

}
