package com.raltetix.rs.sysinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

final class ProcessList {
	/** HashMap of all the running processes by name */
	HashMap processByName;
	/** ArrayList of all the running processes */
	ArrayList processes;
	
	ProcessList() {
		processByName = new HashMap();
		processes = new ArrayList();
	}
	
	/**
	 * Creates a copy of the current process list
	 * @return A copy of the list of current processes
	 */
	synchronized final ArrayList copyProcesses() {
		// The copy is taken under the list's lock, so callers can iterate it while the shared list
		// is sorted or changed.
		ArrayList arraycopy = new ArrayList();
		arraycopy.addAll(processes);
		return arraycopy;
	}
	
	/** Sorts the ProcessList by name of the processes */
	synchronized final void sortProcesses() {
		// Sorts in place under the same lock as copyProcesses, so a copy never sees a half-sorted
		// list.
		Collections.sort(processes, new ProcessComparator(this));
	}
}
