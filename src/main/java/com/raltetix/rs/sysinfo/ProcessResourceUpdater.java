package com.raltetix.rs.sysinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Thread that loads the labels and icons of the processes not resolved yet
 */
public final class ProcessResourceUpdater extends Thread {
	/** Stop the thread if requested = true*/
	volatile boolean stopRequested;
	/** Object to access package information*/
	PackageManager packageManager;
	/**  Object containing all processes*/
	private ProcessList processList;
	/** Object of ProcessManager*/
	final ProcessManager monitor;
	
	ProcessResourceUpdater(ProcessManager monitor, Context context, ProcessList processList) {
		super("ProcessResourceUpdater"); //$NON-NLS-1$
		
		this.monitor = monitor;
		packageManager = context.getPackageManager();
		this.processList = processList;
	}
	
	/**
	 * Resolves the application label and icon of each new process,
	 * registers it by name and sorts the process list if anything was added
	 */
	@Override
	public final void run() {
		boolean needToSort = false;
		// Works on a snapshot so the shared list can be sorted or changed meanwhile without
		// breaking this iterator.
		ArrayList copyOfProcessList = processList.copyProcesses();
		Iterator iter = copyOfProcessList.iterator();
		
		while (iter.hasNext()) {
			// Checked once per entry. A stop skips the remaining entries, the sort and the
			// notification.
			if (stopRequested)
				return;
			
			// If the process details are not set already
			ProcessEntry processEntry = (ProcessEntry) iter.next();
			String processName = processEntry.info.processName;
			
			// processByName also marks which names were already handled, so each name is looked up
			// only once.
			if (!processList.processByName.containsKey(processName)) {
				for (String packageName : processEntry.info.pkgList) {
					// Label and icon are loaded only for a package named exactly like the process.
					// Other processes keep a null label and sort by process name.
					if (processName.equals(packageName)) {
						// Get package manager to retrieve application icon and name 
						try {
							ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
							CharSequence label = packageManager.getApplicationLabel(info);
							if (!TextUtils.isEmpty(label))
								processEntry.label = label.toString();
							
							try {
								Drawable icon = packageManager.getApplicationIcon(info);
								if (icon == null)
									icon = packageManager.getDefaultActivityIcon();

								processEntry.icon = icon;
							} catch (OutOfMemoryError e) {
								RemoteCallLog.error(
										"ProcessInfo", //$NON-NLS-1$
										"OOM when loading : " + packageName + " : " + e.getMessage()); //$NON-NLS-1$
							}
						} catch (PackageManager.NameNotFoundException e) {
						}
					}
				}
				
				// Registered even when the lookup failed, so a later run does not retry it.
				processList.processByName.put(processName, processEntry);
				needToSort = true;
			}
		}
		
		// Sorting happens only when something was added, since labels only change for new entries.
		if (needToSort) {
			processList.sortProcesses();
		}
		
		RemoteCallLog.info("ProcessInfo", "ResourceUpdaterThread_end");
		if (ServiceBinder.obtain(null) != null && ServiceBinder.obtain(null).notifier != null) {
			ServiceBinder.obtain(null).notifier.stopRequested = monitor.getProcessItemsBytes();
		}
		
	}
}
