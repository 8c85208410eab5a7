/*
 * Keeps the items and server info of one update check, marks which items are installed, and tracks
 * a normal or error state. init stores the list and sorts it by matchOrder; Collections.sort is
 * stable, so items with equal matchOrder keep the server's order. installItem sets the marks that
 * isAllInstalled and getPendingMarketUri read.
 */
package com.raltetix.rs.update;

import android.content.Context;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class UpdateManager {

	public static final int STATE_NORMAL = 100;

	public static final int STATE_ERROR = 200;

	private ServerInfo serverInfo;

	private List items = new ArrayList();

	private int state = 100;

	public final void init(ServerInfo info, List list) {
		serverInfo = info;
		items = list;
		if (items != null && items.size() > 0)
			Collections.sort(items, comparator);
	}

	private void sortItems() {
		if (items != null && items.size() > 0)
			Collections.sort(items, comparator);
	}

	/**
	 * An empty list counts as all installed; items must not be null.
	 */
	public final boolean isAllInstalled() {
		for (Iterator localIterator = items.iterator(); localIterator.hasNext();) {
			UpdateItem localUpdateItem = (UpdateItem) localIterator.next();
			if (!localUpdateItem.installed)
				return false;
		}
		return true;
	}

	/**
	 * Marks the first item whose name matches and whose installed version is at least its
	 * versionCode; a NullPointerException, such as from a null list, is swallowed and gives false.
	 */
	public final boolean installItem(Context context, String pkgName) {
		try {
			for (Iterator localIterator = items.iterator(); localIterator.hasNext();) {
				UpdateItem localUpdateItem = (UpdateItem) localIterator.next();
				if ((pkgName.equals(localUpdateItem.packageName)) && (PackageChecker.isPackageInstalled(context, localUpdateItem.packageName, localUpdateItem.versionCode))) {

					RemoteCallLog.info("Update", "Install package : " + localUpdateItem.packageName);
					localUpdateItem.installed = true;
					return true;
				}
			}
		} catch (NullPointerException localNullPointerException) {
		}
		return false;
	}

	/**
	 * True even with no items once server info is set.
	 */
	public final boolean hasItems() {
		return (items != null && items.size() > 0) || serverInfo != null;
	}

	public final List getItems() {
		return items;
	}

	public final int getItemCount() {
		return items.size();
	}

	@SuppressWarnings("unused")
	private UpdateItem getItem(int i) {
		return (UpdateItem) items.get(i);
	}

	public final ServerInfo getServerInfo() {
		return serverInfo;
	}

	@SuppressWarnings("unused")
	private void resetState() {
		state = STATE_NORMAL;
	}

	public final boolean isNormalState() {
		return state == STATE_NORMAL;
	}

	@SuppressWarnings("unused")
	private boolean isErrorState() {
		return state == STATE_ERROR;
	}

	/**
	 * Error is sticky: null or "" moves to STATE_ERROR, and after that any value keeps it there,
	 * because the normal branch needs the state to be normal already.
	 */
	public final void updateState(String value) {
		if (value != null && !value.equals("") && state == STATE_NORMAL)
			state = STATE_NORMAL;
		else
			state = STATE_ERROR;
	}

	private String buildAddress(String derivedaddr) {
		return serverInfo.downDefaultAddress + derivedaddr;
	}

	/**
	 * Returns the first non-empty market URI, in sorted order, of an item not yet installed, or ""
	 * if there is none.
	 */
	public final String getPendingMarketUri() {
		for (Iterator localIterator = items.iterator(); localIterator.hasNext();) {
			UpdateItem localUpdateItem = (UpdateItem) localIterator.next();
			if ((!localUpdateItem.installed) && (localUpdateItem.marketUri != null) && (!localUpdateItem.marketUri.equals("")))
				return localUpdateItem.marketUri;
		}
		return "";
	}

	/**
	 * Instance initializers run at construction, before init can be called, so declaring this last
	 * still leaves it set for sorting.
	 */
	private final Comparator comparator = new UpdateItemComparator(this);

}
