/*
 * Orders UpdateItems by ascending matchOrder: 0 - 1 = -1 places a MATCH_NONE item before a
 * MATCH_EXACT one, and equal values compare as 0.
 */
package com.raltetix.rs.update;

import java.util.Comparator;

final class UpdateItemComparator implements Comparator {

	final UpdateManager owner;

	UpdateItemComparator(UpdateManager updateManager) {
		owner = updateManager;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		UpdateItem item1 = (UpdateItem) o1;
		UpdateItem item2 = (UpdateItem) o2;

		return compareMatchOrder(item1, item2);
	}

	private static int compareMatchOrder(UpdateItem item1, UpdateItem item2) {
		return item1.matchOrder - item2.matchOrder;
	}

}
