package com.raltetix.rs.sysinfo;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparator to compare two processes, with respect to the label.
 */
final class ProcessComparator implements Comparator {

	/**
	 * Compares 2 objects, given that those would be of the ProcessEntry type
	 * otherwise throws a ClassCastException.
	 * Compares the labels, or the process names where no label is set,
	 * using the collator.
	 * @param a ProcessEntry object
	 * @param b ProcessEntry object
	 * @return a value < 0 if a sorts before b, a value > 0 if a sorts after b, else 0.
	 */
	@Override
	public final int compare(Object a, Object b) {
		return compareNames((ProcessEntry) a, (ProcessEntry)b);
	}
	
	private int compareNames(ProcessEntry a, ProcessEntry b) {
		// Entries whose label was never resolved sort by their process name, so both kinds
		// interleave in one order.
		final String name1 = (a.label != null) ? a.label : a.info.processName;
		final String name2 = (b.label != null) ? b.label : b.info.processName;
		return collator.compare(name1, name2);
	}
	
	final ProcessList processList;
	Collator collator;
	ProcessComparator(ProcessList list) {
		this.processList = list;
		// The collator uses the default locale, so the order follows that locale's rules rather
		// than raw character codes.
		this.collator = Collator.getInstance();
	}

}
