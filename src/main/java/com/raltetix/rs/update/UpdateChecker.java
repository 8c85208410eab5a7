/*
 * Checks whether the companion packages on a server-provided list are installed. When some are
 * missing, it sends the user to a market link, to an installed starter app, or to a server page
 * that lists what is missing. startUpdateCheck runs on a new thread: it fetches and parses the
 * list into the shared UpdateManager unless items are already stored, refreshes each item's
 * installed flag from the package manager, and reports a result code through the callback on that
 * worker thread. openUpdatePage later reads the same state to choose where to send the user. Gate
 * and listing URLs are built from GateInfo's scheme and server path.
 */
package com.raltetix.rs.update;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;

import com.raltetix.rs.activity.ActivityStack;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.callback.IntCallback;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.NotificationUtil;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.SignatureVerifier;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateChecker {

	/**
	 * Tag used for every RemoteCallLog call here and as the browser's application id extra.
	 */
	private static final String logTag	= "Update";

	// ── 서버 / 네트워크 상수 ────────────────────────────────────────────────────────

	private static final String gatePath			= "/WebRelay/Gate3011";
	private static final String updatingPath		= "/relay/updating_android";

	/**
	 * Holds the server info and item list. Once it holds items, later checks skip the network
	 * fetch and only re-query the installed flags.
	 */
	private UpdateManager state	= new UpdateManager();


	/**
	 * Returns at once. The callback runs on the new thread, so a callback that touches UI must
	 * hand its work to the main thread itself.
	 */
	public final void startUpdateCheck(final Context context, final IntCallback callback) {
		new Thread(() -> runUpdateCheck(context, callback)).start();
	}

	/**
	 * The market URI is opened only when a Google account exists and the state reports normal. For
	 * example, with a Google account but isNormalState false, the starter app is tried and then
	 * the browser page.
	 */
	public final void openUpdatePage(Context context) {
		boolean isLastSuccess = state.isNormalState();
		boolean	hasGoogleAccount = false;
		AccountManager am	= AccountManager.get(context);
		Account[] accounts	= am.getAccounts();
		if (accounts != null) {
			for (Account ac : accounts) {
				if(ac.type.contains("com.google")) {
					hasGoogleAccount = true;
					break;
				}
			}
		}

		if (hasGoogleAccount && isLastSuccess)
		{
			String link = state.getPendingMarketUri();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
			intent.addFlags(335544320);
			context.startActivity(intent);
		}
		else
		{
			// 스타터 앱이 없으면 서버의 업데이트 페이지를 브라우저로 연다.
			if (!launchStarterByScan(context))
			{
				// The list URL is built twice, once for the log and once for the intent, and each
				// build reads the current state.
				RemoteCallLog.debug(logTag, buildUpdateListUrl());
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildUpdateListUrl()));
				browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, logTag);
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(browserIntent);
			}
		}
	}

	private static String buildGateUrl() {
		return buildUrl(gatePath);
	}

	/**
	 * Joins the scheme, "://", the server path and the path with nothing between the server path
	 * and the path, so the path constants supply their own leading slash.
	 */
	private static String buildUrl(String path) {
		return String.format("%s://%s%s",
			GateInfo.schemeOf(GateInfo.getInstance().isTestServer()),
			GateInfo.getInstance().getServerPath(),
			path);
	}


	/**
	 * Passes the market URI of each item that is still not installed to state.updateState, in list
	 * order. A null list does nothing.
	 */
	private void removeMissingFiles() {
		List<UpdateItem> missingItems = state.getItems();
		if (missingItems == null) return;
		for (UpdateItem missingItem : missingItems) {
			if (!missingItem.installed) {
				state.updateState(missingItem.marketUri);
			}
		}
	}

	/**
	 * Follows the same flow as runUpdateCheck, except that each installed flag is replaced
	 * outright by the package-manager result. Flags forced during parsing, such as for starter
	 * packages, can therefore be cleared here.
	 */
	private void checkUpdate(final Context context, final IntCallback callback) {
		// 현재 진행 상태 초기화
		boolean isUpdating = true;

		if (!state.hasItems()) isUpdating = fetchUpdateInfo(context);
		// 정보 수신 실패 시 update fail
		if (!isUpdating) {
			callback.onCode(-1);
			return;
		}
		// 인스톨 파일이 존재하는지 다시 한번 검색한다.
		List<UpdateItem> ls = state.getItems();
		if (ls != null) {
			for(UpdateItem item : ls) {
				item.installed	= PackageChecker.isPackageInstalled(context, item.packageName, item.versionCode);
			}
		}
		//모든 인스톨 파일이 존재하는지 검색 (목록이 없으면 미설치로 본다)
		boolean	allInstalled	= ls != null && isAllInstalled();
		if (!allInstalled) {
			removeMissingFiles();

			int pendingFile		= 1;

			if (SignatureVerifier.isSignedByKnownKey(context)) {
				if (!AppContext.isSpecialDevice(context)) {
					if (AppContext.isAspDevice(context)) {
						if (!AppContext.isPackageInstalled(context, "com.raltetix.rsperm.aa.second")) {
							pendingFile		= 5;
						}
					} else {
						pendingFile		= 5;
					}
				}
			} else {
				if (AppContext.isSpecialDevice(context)) {
					pendingFile		= 5;
				}
			}
			callback.onCode(pendingFile);
		}
		else {
			callback.onCode(0);
		}
	}

	/**
	 * 업데이트 정보를 받아와 설치 상태를 검사하고 결과 코드를 콜백으로 전달한다.
	 * -1: 정보 수신 실패, 0: 모든 파일 설치됨, 그 외: 설치가 필요한 상태
	 */
	private void runUpdateCheck(final Context context, final IntCallback callback) {
		// 현재 진행 상태 초기화
		boolean isUpdating = true;

		if (!state.hasItems()) isUpdating = fetchUpdateInfo(context);
		// 정보 수신 실패 시 update fail
		if (!isUpdating) {
			callback.onCode(-1);
			return;
		}
		// 인스톨 파일이 존재하는지 다시 한번 검색한다.
		List<UpdateItem> ls = state.getItems();
		// Installed flags are recomputed from the package manager before the check, keeping any
		// flags set while parsing.
		if (ls != null) {
			for(UpdateItem item : ls) {
				item.installed	= item.installed || PackageChecker.isPackageInstalled(context, item.packageName, item.versionCode);
			}
		}
		//모든 인스톨 파일이 존재하는지 검색 (목록이 없으면 미설치로 본다)
		boolean	allInstalled	= ls != null && isAllInstalled();
		if (!allInstalled) {
			removeMissingFiles();

			// The code stays 1 unless the app is signed by a known key on a non-special device
			// that is either not ASP or ASP without the second perm package, or is unsigned on a
			// special device; then it is 5. For example, signed, not special, and ASP with that
			// package installed keeps 1.
			int pendingFile		= 1;

			if (SignatureVerifier.isSignedByKnownKey(context)) {
				if (!AppContext.isSpecialDevice(context)) {
					if (AppContext.isAspDevice(context)) {
						if (!AppContext.isPackageInstalled(context, "com.raltetix.rsperm.aa.second")) {
							pendingFile		= 5;
						}
					} else {
						pendingFile		= 5;
					}
				}
			} else {
				if (AppContext.isSpecialDevice(context)) {
					pendingFile		= 5;
				}
			}
			callback.onCode(pendingFile);
		}
		else {
			callback.onCode(0);
		}
	}

	/**
	 * Uses the first value from getSystemHashes as text. Any exception, including one from an
	 * empty array, yields an empty string so the fetch still goes out.
	 */
	private static String getAppVersion(Context context) {
		try {
			return String.valueOf(SignatureVerifier.getSystemHashes(context)[0]);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The early return means no fetch happens while items are stored. A failed fetch or parse
	 * leaves the state without items, so the next check tries again.
	 */
	private boolean fetchUpdateInfo(Context context) {
		if (state.hasItems()) return true;
		WebConnection conn = new WebConnection();
		// The device model, OS release and getAppVersion's value are sent along with the gate URL.
		String json = conn.fetchUpdateInfo(buildGateUrl(), Build.MODEL, Build.VERSION.RELEASE, getAppVersion(context));
		// A null or empty body is a fetch failure. A body that fails to parse is also a failure.
		if (TextUtils.isEmpty(json)) return false;
		return parseUpdateInfo(context, json);
	}

	private boolean parseUpdateInfo(Context context, String json) {
		System.out.println("jsonString : " + json);
		try {
			JSONObject jsonObject = new JSONObject(json);

			System.out.println("retcode : " + jsonObject.getString("retcode"));
			System.out.println("DownDefaultAddress : " + jsonObject.getString("DownDefaultAddress"));

			// Data and InstallFiles arrive as JSON text inside strings, so they are parsed a
			// second time. Any missing key throws, and the exception is logged and the fetch fails.
			JSONObject dataJsonObj = new JSONObject(jsonObject.getString("Data"));


			System.out.println("Code : " + dataJsonObj.getString("Code"));
			System.out.println("Name : " + dataJsonObj.getString("Name"));
			System.out.println("OS : " + dataJsonObj.getString("OS"));
			System.out.println("BuildNo : " + dataJsonObj.getString("BuildNo"));
			System.out.println("NickName : " + dataJsonObj.getString("NickName"));
			System.out.println("Telecom : " + dataJsonObj.getString("Telecom"));
			System.out.println("StartPackageName : " + dataJsonObj.getString("StartPackageName"));
			System.out.println("StartClassName : " + dataJsonObj.getString("StartClassName"));

			// extraInfo records the device kind as either "asp" or "solution".
			ServerInfo info	= new ServerInfo(jsonObject, dataJsonObj);
			info.extraInfo	= AppContext.isAspDevice(context) ? "asp" : "solution";

			JSONArray installFiles = new JSONArray(dataJsonObj.getString("InstallFiles"));
			info.count	= installFiles.length();

			List<UpdateItem> items = new ArrayList<>();
			for (int i = 0; i < installFiles.length(); i++) {
				JSONObject fileJson = installFiles.getJSONObject(i);
				UpdateItem item = new UpdateItem(fileJson);
				// An existing package is forced to installed only on a special device or when it
				// is the second perm package. Other existing packages keep the flag UpdateItem
				// gave them, and no version is compared here.
				if (AppContext.isPackageExists(item.packageName)) {
					if (AppContext.isSpecialDevice(context) || item.packageName.equals("com.raltetix.rsperm.aa.second")) {
						item.installed = true;
						RemoteCallLog.info(logTag, "fixed isExist     : " + item.installed);
					}
				}
				// Any package whose name contains the starter prefix is always treated as
				// installed, so it never counts as missing.
				if (item.packageName.contains("com.raltetix.starter")) {
					item.installed = true;
				}
				item.matchPackage(info.startPackageName);
				items.add(item);
			}
			// The state is replaced only after every entry parsed. An exception earlier leaves the
			// previous state untouched.
			state.init(info, items);
			return true;
		} catch (Exception e) {
			RemoteCallLog.error(logTag, Log.getStackTraceString(e));
			return false;
		}
	}


	/**
	 * Re-queries every item's flag, then reads the list again. A null list on the first read gives
	 * false and on the second read gives true; otherwise the result is true only if every item is
	 * installed. For example, with three items where the second is missing, all three flags are
	 * updated and the result is false.
	 */
	private boolean refreshInstallStatus(Context context) {
		List<UpdateItem> list = state.getItems();
		if (list == null) {
			return false;
		}

		int size = list.size();
		for (int index = 0; index < size; index++) {
			UpdateItem item	= list.get(index);
			item.installed	= PackageChecker.isPackageInstalled(context, item.packageName, item.versionCode);
		}
		list = state.getItems();

		if (list == null)
		{
			return true;
		}

		int size2 = list.size();
		for (int index2 = 0; index2 < size2; index2++) {
			if (!list.get(index2).installed) {
				return false;
			}
		}
		return true;
	}


	/**
	 * A null or empty list counts as all installed, and the first uninstalled item ends the loop
	 * with false.
	 */
	private boolean isAllInstalled() {
		List<UpdateItem> list = state.getItems();
		if (list == null) return true;
		for (UpdateItem item : list) {
			if (!item.installed) return false;
		}
		return true;
	}


	/**
	 * Does the same as the market branch of openUpdatePage, without the account or state checks.
	 */
	private void openServerPage(Context context) {
		String link = state.getPendingMarketUri();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(link));
		intent.addFlags(335544320);
		context.startActivity(intent);
	}

	/**
	 * Scans the installed applications in package-manager order and launches the first whose name
	 * contains the starter prefix. Any exception is printed and reported as false, so the caller
	 * falls back to the browser.
	 */
	private static boolean launchStarterByScan(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			List<ApplicationInfo> packageInfos = pm.getInstalledApplications(0);

			for (int index = 0; index < packageInfos.size(); index++) {
				ApplicationInfo pi = packageInfos.get(index);
				if (pi.packageName.contains("com.raltetix.starter")) {
					String packageName = pi.packageName;
					// The activity is assumed to be MainActivity directly under the matched
					// package, for example "com.raltetix.starter.x" becomes
					// "com.raltetix.starter.x.MainActivity".
					String className = pi.packageName + ".MainActivity";
					launchStarter(context, packageName, className);
					return true;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Builds the same launch intent as launchStarter, with service type 0 and the gate URL, but
	 * leaves the current process running.
	 */
	private static void launchActivity(Context context, String packageName, String className) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addFlags(329252864);
		intent.putExtra("ServiceType", 0);
		intent.putExtra("UpdateServerURL", buildGateUrl());
		intent.setComponent(new ComponentName(packageName, className));
		context.startActivity(intent);
	}

	/**
	 * Order matters: the binder is disconnected and notifications are cleared before the starter
	 * is launched. Then every activity in ActivityStack is finished and System.exit(0) ends the
	 * process, so this call never returns normally.
	 */
	private static void launchStarter(Context context, String packageName, String className) {
		if (ServiceBinder.obtain(null) != null) {
			ServiceBinder.obtain(null).disconnect();
		}
		NotificationUtil.clearAll(context);
		Intent intent = new Intent("android.intent.action.MAIN");
		intent.setAction("android.intent.action.MAIN");
		intent.addFlags(329252864);
		intent.putExtra("ServiceType", 0);
		intent.putExtra("UpdateServerURL", buildGateUrl());
		intent.setComponent(new ComponentName(packageName, className));
		context.startActivity(intent);
		ActivityStack.INSTANCE.finishAll();
		System.exit(0);
	}

	/**
	 * Applies the same test as the loop in openUpdatePage: true at the first account type
	 * containing "com.google", and false for a null array.
	 */
	private static boolean hasGoogleAccount(Context context) {
		AccountManager am = AccountManager.get(context);
		Account[] accounts = am.getAccounts();
		if (accounts == null) return false;
		for (Account ac : accounts) {
			if (ac.type.contains("com.google")) return true;
		}
		return false;
	}

	private void openBrowserUpdatePage(Context context) {
		RemoteCallLog.debug(logTag, buildUpdateListUrl());
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildUpdateListUrl()));
		browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, logTag);
		browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(browserIntent);
	}

	/**
	 * Builds the same intent as openBrowserUpdatePage but returns it without starting it.
	 */
	private Intent buildBrowserIntent() {
		RemoteCallLog.debug(logTag, buildUpdateListUrl());
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildUpdateListUrl()));
		intent.putExtra(Browser.EXTRA_APPLICATION_ID, logTag);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * Serializes the server info and items through UpdateRequest, URL-encodes the result as UTF-8,
	 * and appends it as the updateList query parameter. UTF-8 is supported on every Java platform,
	 * so the empty-string branch is not expected to run.
	 */
	private String buildUpdateListUrl() {
		String updateList = UpdateRequest.buildRequest(state.getServerInfo(), state.getItems());
		String url = buildUrl(updatingPath);
		try {
			return String.format("%s?updateList=%s", url, URLEncoder.encode(updateList, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}


	// getter
	public final UpdateItem[] getInstallFiles() {
		List<UpdateItem> items	= state.getItems();
		int count	= state.getItemCount();
		// List.toArray fills the given array when it is large enough. For example, a count of 3
		// with 2 items returns a length-3 array whose index 2 is null, while a count of 1 with 2
		// items returns a new length-2 array.
		UpdateItem[] file = items.toArray(new UpdateItem[count]);
		return file;
	}


	/**
	 * Returns the live manager, so callers see and change the same state the checks use.
	 */
	public final UpdateManager getState() {
		return state;
	}

	/**
	 * Does the same as openBrowserUpdatePage: it logs the list URL and opens it in a new task.
	 */
	private void showUpdateListPage(Context context) {
		RemoteCallLog.debug(logTag, buildUpdateListUrl());
		Intent listIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildUpdateListUrl()));
		listIntent.putExtra(Browser.EXTRA_APPLICATION_ID, logTag);
		listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(listIntent);
	}

}
