/*
 * Keeps a static cache of running processes and turns device, process and app state into byte
 * packets of "&/"- and "&&"-separated UTF-16LE text, and stops processes by restarting their
 * packages. refresh() rebuilds the cache from getRunningProcesses(), which asks ServiceBinder for
 * sessions and falls back to ActivityManager. It marks each entry that has a system package and
 * reads each entry's resident memory. From API 23 on, it may overlay CPU and memory figures from
 * ProcessScorer, and it then starts a ProcessResourceUpdater thread on the same cache.
 * getProcessItemsBytes, isProcessLive and killProcess read that cache. getMemoryInfo stores
 * totalMemory, which getSafeFlag compares against.
 */
package com.raltetix.rs.sysinfo;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.raltetix.common.Constants;
import com.raltetix.rs.activity.RCActivity;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.AppContext;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.SignatureVerifier;
import com.raltetix.util.logging.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringTokenizer;

public final class ProcessManager {

	/**
	 * Static, so every instance and the updater thread share one cache; the shown code locks on
	 * this object while it rebuilds or reads the list.
	 */
	private static final ProcessList processCache = new ProcessList();
	/**
	 * Updated from the installed application list on each getInstalledAppsBytes call; items are
	 * read back through snapshot().
	 */
	private final AppListCache installedApps = new AppListCache();

	/**
	 * Replaced on every refresh(). The previous thread is asked to stop first, and the kill
	 * methods join the new thread so the cache is current before they return.
	 */
	public ProcessResourceUpdater updateThread;

	private final ActivityManager activityManager;
	private Context context;
	LinkedHashSet excludedProcesses;
	private static final String TAG = "ProcessInfo";
	/**
	 * Last total memory in bytes, written only by getMemoryInfo(). It stays 0 until that runs, so
	 * until then getSafeFlag returns "0" for any process with nonzero memory.
	 */
	private static long totalMemory;	

	public ProcessManager(Context context) {
		this.context = context;
		this.activityManager = (ActivityManager) context.getSystemService("activity");
		excludedProcesses = new LinkedHashSet();
	}

	/*
	 * Rebuilds the process cache and starts a new background updater thread.
	 */
	public final void refresh() {
		// get running app processes
		List processInfoList = getRunningProcesses();

		// update processCache
		synchronized (processCache) {
			// Only the list is cleared. An entry already held in processByName under the same name
			// is reused below, so its label, icon and details carry over and only info, selected
			// and timestamp are overwritten.
			processCache.processes.clear();
			
			PackageManager pm = context.getPackageManager();
			
			Iterator iter = processInfoList.iterator();
			// selected is reset at the top of each pass, before the hasNext check ends the loop.
			while (true) {
				// set when one of the process's packages is a system app
				boolean selected = false;
				
				if (!iter.hasNext()) {
					break;
				}
				RunningAppProcessInfo processInfo = (RunningAppProcessInfo) iter.next();
				
				String processName = processInfo.processName;
				String[] pkgList = processInfo.pkgList;				
				
				// Packages that the PackageManager does not know are skipped. The first system
				// package found sets selected and ends the scan for this process.
				for (String pkg : pkgList) {
					try {
						AppEntry appInfo = new AppEntry(pm.getApplicationInfo(pkg, 0));
						if (appInfo.isSystem()) {
							selected = true;
							break;
						}
					} catch (NameNotFoundException e) {
						//No need to deal with this
					}
				}
				
				ProcessEntry pi = (ProcessEntry) processCache.processByName.get(processName);
				if (pi == null) {
					pi = new ProcessEntry();
				}

				pi.info = processInfo;
				pi.selected = selected;
				// timestamp holds the resident memory in bytes, or 0 when it cannot be read; the
				// block below may replace it with the ProcessScorer figure.
				pi.timestamp = readProcessRss(processInfo.pid);
				processCache.processes.add(pi);
			}
		}
		
		RemoteCallLog.info(TAG, "updateProcess_end");

		// From API 23 on, usage is taken from the engine when it is allowed to provide it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Usage is taken from ProcessScorer only when this package's signature matches or the
			// engine version is at least 330; otherwise the entries keep their own memory values
			// and details stays as it was.
			if (SignatureVerifier.matchesOwnPackage(context) || ServiceBinder.obtain(null).getEngineVersion() >= 330) {
				List split = ProcessScorer.createUsageList(processInfoList);
				ProcessScorer.measureCpuUsage(split);
				
				ProcessScorer.measureMemoryUsage(split);
				// Results are matched to cache entries by process name, and only the first
				// matching entry is updated. details becomes the CPU value as a string, which
				// getCpuUsage later returns.
				for(final ProcessUsage usage : (List<ProcessUsage>) split) {
	                for (ProcessEntry entry : (ArrayList<ProcessEntry>) processCache.processes) {
	                    if (entry.info.processName.equals(usage.processName)) {
	                        entry.details = String.valueOf(usage.cpuUsage);
	                        entry.timestamp = usage.memorySize;

	                        break;
	                    }
	                }
	            }
			}else{
				RemoteCallLog.error(TAG, "Cannot update Process Information :: RSPerm version is too low");
			}
		}
		
		// On every refresh, a thread is started in background,
		// which scans the processCache and updates each process
		// entry with high frequency.
		if (updateThread != null) {
			/*
			 * Whenever a new thread is created, ensure the older one is
			 * stopped before overwriting the variable.
			 */
			updateThread.stopRequested = true;
		}
		// The new thread gets this manager, the context and the shared cache, and starts at once,
		// so the cache is already filled when it first runs.
		updateThread = new ProcessResourceUpdater(this,context, processCache);
		updateThread.start();
	}
	
	/**
	 * Layout: one byte set to 0, four bytes of payload length from ByteUtils.intToBytes, then the
	 * payload from buildMemoryBytes().
	 */
	public final byte[] getMemoryPacket(){
		RemoteCallLog.info(TAG, "getMemoryInfoPacket");
		byte[] memoryInfo = buildMemoryBytes();
		byte[] packetData = new byte[5 + memoryInfo.length];
		packetData[0] = 0;
		System.arraycopy(ByteUtils.intToBytes(memoryInfo.length), 0, packetData, 1, 4);
		System.arraycopy(memoryInfo, 0, packetData, 5, memoryInfo.length);
		return packetData;
	}

	private byte[] buildMemoryBytes() {
		StringBuilder builder = new StringBuilder();
		long[] memInfo = getMemoryInfo();


		// Builds "0&/total&/&&1&/used&/&&2&/available&/status" with human-readable sizes. For
		// example, 4 GB total with 3.4 GB used gives status "0", because 4 GB / 10 * 8 = 3.2 GB is
		// not above 3.4 GB.
		builder.append("0").append("&/").append(formatSize(memInfo[0]))
			.append("&/").append("").append("&&")
			.append("1").append("&/").append(formatSize(memInfo[1]))
			.append("&/").append("").append("&&")
			.append("2").append("&/").append(formatSize(memInfo[2]))
			.append("&/").append(getMemoryStatus(memInfo));

		byte[] memoryBytes = null;
		try {
			// UTF-16LE is a charset every Java platform must support. The array is two bytes
			// longer than the text, and those two zero bytes end the string.
			byte[] dataBytes = builder.toString().getBytes("UTF-16LE");
			memoryBytes = new byte[dataBytes.length + 2];
			System.arraycopy(dataBytes, 0, memoryBytes, 0, dataBytes.length);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}			

		return memoryBytes;
	}

	/**
	 * Unlike the memory packet, this packet has no leading type byte: it is the four-byte length
	 * followed by the chart payload.
	 */
	public final byte[] getChartPacket() {
		RemoteCallLog.info(TAG, "getChartInfoPacket");
		byte[] chartInfo = getChartBytes();
		
		byte[] packetData = new byte[4 + chartInfo.length];
		System.arraycopy(ByteUtils.intToBytes(chartInfo.length), 0, packetData, 0, 4);
		System.arraycopy(chartInfo, 0, packetData, 4, chartInfo.length);
		return packetData;
	}

	@SuppressWarnings("deprecation")
	private byte[] getChartBytes() {
		StringBuilder builder = new StringBuilder();

		// Payload is "memory%&&storage%&&cpu".
		builder.append(getMemoryUsagePercent()).append("&&");

		StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
		// The long block counters exist from API 18; older releases use the int versions.
		long blockLengthData =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
		long availableBlocksInternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
		statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
		long blockLengthExternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
		long availableBlocksExternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();

		// Storage use adds the data and external volumes as block counts. For example, data with
		// 1000 blocks (400 free) and external with 3000 blocks (1600 free) gives 4000 blocks, 2000
		// used, 50%. Math.max shows a result of 0 as 1.
		long blockTotal = blockLengthData + blockLengthExternal;
		long availableTotal = availableBlocksInternal + availableBlocksExternal;
		long usageTotal = blockTotal - availableTotal;

		builder.append(Math.max(1, (int)(usageTotal*100L/(double)blockTotal)))
			.append("&&");
		
		// Before API 23 the CPU total comes from CpuStatsReader over the running processes. From
		// API 23 on, the return value of ProcessScorer.measureCpuUsage on an empty list is
		// appended.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// get running processes
			List processInfoList = getRunningProcesses();

			builder.append(CpuStatsReader.getInstance().getTotalCpuUsage(processInfoList));
		} else {
					builder.append(ProcessScorer.measureCpuUsage(new ArrayList()));
		}
		byte[] chartBytes = null;
		try {
			byte[] dataBytes = builder.toString().getBytes("UTF-16LE");
			chartBytes = new byte[2 + dataBytes.length];
			System.arraycopy(dataBytes, 0, chartBytes, 0, dataBytes.length);
		} catch (UnsupportedEncodingException e) {
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
		}

		return chartBytes;
	}

	private int getMemoryUsagePercent() {
		try {
			long[] memoryInfoList = getMemoryInfo();
			long mi1 = memoryInfoList[0];
			long mi2 = memoryInfoList[1];
			// Used memory as a whole percentage, truncated. For example, 3 GB used of 4 GB gives
			// 75. Any exception logs and yields 0.
			return (int)(mi2 * 100.0 / mi1);
		} catch (Exception e) {
			Logger.error("Failed to get memory usage percent :: " + e.getMessage());
			Logger.warn(e);
			return 0;
		}
	}

	private static int getStorageUsagePercent() {
		StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
		long blockLengthData =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
		long availableBlocksInternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
		statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
		long blockLengthExternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
		long availableBlocksExternal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
		
		long blockTotal = blockLengthData + blockLengthExternal;
		long availableTotal = availableBlocksInternal + availableBlocksExternal;
		long usageTotal = blockTotal - availableTotal;
		
		// Same storage computation as in getChartBytes: used blocks of both volumes over all their
		// blocks, with a floor of 1.
		return Math.max(1, (int)(usageTotal*100L/(double)blockTotal));
	}

	/**
	 * Builds one item per cached entry, in cache order: a type byte, a four-byte text length, a
	 * four-byte icon length, the text, then the optional PNG icon. The whole pass holds the cache
	 * lock.
	 */
	final byte[][] getProcessItemsBytes() {
		// icons are only sent over wifi or ethernet
		boolean connectedWifi = NetworkUtil.INSTANCE.isConnectedViaWifi() || NetworkUtil.INSTANCE.isConnectedViaEthernet();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[][] result;
		// create list from processCache
		synchronized (processCache) {
			int length = processCache.processes.size();
			result = new byte[length][];

			for (int i = 0; i < length; i++) {
				ProcessEntry processEntry = (ProcessEntry) processCache.processes.get(i);
				byte[] iconRawData = null;
				final String title;
				String label;
				// The class check is exact, so Drawable subclasses of BitmapDrawable and other
				// drawables are sent without an icon. The bitmap is compressed to PNG at quality
				// 100 into the shared buffer.
				if (processEntry.icon != null && connectedWifi && processEntry.icon.getClass().equals(BitmapDrawable.class)) {
					if (processEntry.icon.getClass().equals(BitmapDrawable.class)) {
						BitmapDrawable bd = (BitmapDrawable) processEntry.icon;
						
						Bitmap b = bd.getBitmap();
						b.compress(Bitmap.CompressFormat.PNG, 100, bos);
						iconRawData = bos.toByteArray();
					}
				} 
				

				if (processEntry.label != null) {
					if(processEntry.label.equals("Camera")){
						RemoteCallLog.info(TAG, processEntry.info.processName);
						RemoteCallLog.info(TAG, processEntry.info.pkgList[0] + " / ");
					}
					
					// The label is preferred over the process name, and the same value is used
					// when killProcess and isProcessLive match a target.
					title = processEntry.label + "&/";
					label = title;
				} else {
					title = processEntry.info.processName + "&/";
					label = title;
				}
				// Text becomes "name&/cpu %&/size&/systemFlag&/safeFlag". The system flag is "0"
				// for entries with a system package and "1" otherwise. getCpuUsage is evaluated
				// again for the safe flag.
				label += getCpuUsage(processEntry, this.context)+" " + "%&/";
				label += formatSize(processEntry.timestamp) + "&/";
				if (processEntry.selected) {
					label += "0&/";
				} else {
					label += "1&/";
				}
				label += getSafeFlag(getCpuUsage(processEntry, this.context), processEntry.timestamp);
				byte[] fullDataBytes = null;
				try {
					byte[] dataBytes = label.getBytes("UTF-16LE");
					// The two extra zero bytes end the UTF-16LE string, as in the memory payload.
					fullDataBytes = new byte[dataBytes.length + 2];
					System.arraycopy(dataBytes, 0, fullDataBytes, 0, dataBytes.length);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
					
				byte[] tmpPacketData = null;
				if(iconRawData != null)
				{
					tmpPacketData = new byte[9 + fullDataBytes.length + iconRawData.length];
				}else
				{
					tmpPacketData = new byte[9 + fullDataBytes.length + 0];
				}
				
				// header: type byte, text length, icon length; then text and icon
				byte orderValueSet[] = ByteUtils.intToBytes(1);
				// Only the first byte of ByteUtils.intToBytes(1) is written as the type byte.
				System.arraycopy(new byte[]{orderValueSet[0]}, 0, tmpPacketData, 0, 1);
				System.arraycopy(ByteUtils.intToBytes(fullDataBytes.length), 0, tmpPacketData, 1, 4);
				if(iconRawData != null)
				{
					System.arraycopy(ByteUtils.intToBytes(iconRawData.length), 0, tmpPacketData, 5, 4);
				}else
				{
					System.arraycopy(ByteUtils.intToBytes(0), 0, tmpPacketData, 5, 4);
				}
				System.arraycopy(fullDataBytes, 0, tmpPacketData, 9, fullDataBytes.length);
				if(iconRawData != null)
				{
					System.arraycopy(iconRawData, 0, tmpPacketData, 9+fullDataBytes.length, iconRawData.length);
				}
				result[i] = tmpPacketData;

				// Resetting the shared buffer keeps one entry's icon bytes out of the next.
				bos.reset();
			}
		}
		
		try {
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		RemoteCallLog.info(TAG, "return processItemsBytes");
		return result;
	}

	/**
	 * The installed apps, one item each in the layout of the process items: [1][LE int text
	 * length][LE int icon length][UTF-16LE "label&/package&/version&/removable 1|0", 00 00][PNG
	 * icon, on Wi-Fi or Ethernet only].
	 */
	public final byte[][] getInstalledAppsBytes() {
		PackageManager pm = context.getPackageManager();
		ArrayList items = new ArrayList();
		// Every installed application, with flags 0, is turned into a list item by AppEntry.toItem
		// before the cache is updated.
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			items.add(new AppEntry(info).toItem(pm));
		}
		installedApps.update(items);
		boolean connectedWifi = NetworkUtil.INSTANCE.isConnectedViaWifi() || NetworkUtil.INSTANCE.isConnectedViaEthernet();
		ArrayList apps = installedApps.snapshot();
		byte[][] result = new byte[apps.size()][];
		for (int i = 0; i < result.length; i++) {
			AppListItem app = (AppListItem) apps.get(i);
			// The trailing "\0" becomes two zero bytes in UTF-16LE and acts as the same terminator
			// that the other payloads append.
			byte[] text = (app.label + "&/" + app.info.packageName + "&/" + app.version + "&/" + (app.removable ? "1" : "0") + "\0")
					.getBytes(StandardCharsets.UTF_16LE);
			ByteArrayOutputStream icon = new ByteArrayOutputStream();
			if (connectedWifi && app.icon != null) {
				app.icon.compress(Bitmap.CompressFormat.PNG, 100, icon);
			}
			// The ByteBuffer is little-endian, so both lengths are little-endian ints. With no
			// icon, icon.size() is 0 and the item is 9 bytes plus the text.
			result[i] = ByteBuffer.allocate(9 + text.length + icon.size()).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1)
					.putInt(text.length).putInt(icon.size()).put(text).put(icon.toByteArray()).array();
		}
		return result;
	}

	/**
	 * Returns "1" only when CPU is at most 50 and memory is at most half of totalMemory. For
	 * example, with 4 GB total, 30% CPU and 1.5 GB gives "1", and 30% CPU with 2.5 GB gives "0".
	 * cpuUsage must parse as an int.
	 */
	private static String getSafeFlag(String cpuUsage, long timestamp) {
		if (Integer.parseInt(cpuUsage) <= 50 && timestamp <= totalMemory / 2L) {
			return "1";
		}
		return "0";
	}

	private String formatSize(long bytes) {
		// Formats using the context's locale, for example 1536 bytes as about "1.5 kB".
		return Formatter.formatFileSize(context, bytes);
	}

	// Delegate function to manage locking and unlocking on ProcessCache object.
	private void updateProcessList(List processInfoList) {
		// update processCache
		synchronized (processCache) {
			processCache.processes.clear();

			PackageManager pm = context.getPackageManager();

			Iterator iter = processInfoList.iterator();
			while (true) {
				// set when one of the process's packages is a system app
				boolean selected = false;

				if (!iter.hasNext()) {
					break;
				}
				RunningAppProcessInfo processInfo = (RunningAppProcessInfo) iter.next();

				String processName = processInfo.processName;
				String[] pkgList = processInfo.pkgList;

				for (String pkg : pkgList) {
					try {
						AppEntry appInfo = new AppEntry(pm.getApplicationInfo(pkg, 0));
						if (appInfo.isSystem()) {
							selected = true;
							break;
						}
					} catch (NameNotFoundException e) {
						//No need to deal with this
					}
				}

				ProcessEntry pi = (ProcessEntry) processCache.processByName.get(processName);
				if (pi == null) {
					pi = new ProcessEntry();
				}

				pi.info = processInfo;
				pi.selected = selected;
				pi.timestamp = readProcessRss(processInfo.pid);
				processCache.processes.add(pi);
			}
		}

		RemoteCallLog.info(TAG, "updateProcess_end");
	}

	/**
	 * Returns the resident memory of a process in bytes, or 0 if it cannot be read.
	 */
	private static long readProcessRss(long pid) {
		// The path is built from two decoded constant parts around the pid.
		final String rssFileName = 
				AppContext.decode("")+pid+AppContext.decode("");
		String text = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(rssFileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			int numRead = 0;
			while ((numRead = in.read(buffer)) != -1) {
				out.write(buffer, 0, numRead);
			}
			out.close();
			text = out.toString();

			if (text != null) {
				text = text.trim();
				// Token counting starts after the last ')', so spaces or parentheses inside the
				// parenthesized part cannot shift the index.
				final int index = text.lastIndexOf(')');
				if (index != -1) {
					final String TextPart = text.substring(index + 1).trim();
					final StringTokenizer st = new StringTokenizer(TextPart);
					String rss = null;
					int i = 0;
					while (st.hasMoreTokens()) {
						final String s = st.nextToken();
						// The token at index 21 after ')' is taken, and the loop stops once it is
						// found. For example, a value of 1500 gives 1500 * 4 * 1024 = 6,144,000
						// bytes.
						if (i == 21) // value counted in pages
							rss = s;
						if (rss != null)
							break;
						i++;
					}
					if (rss != null)
						return Long.parseLong(rss) * 4L * 1024L;	// pages of 4 KB to bytes
				}
			}
		} catch (FileNotFoundException e) {
			// A missing or unreadable file only logs a warning, and the method falls through to
			// return 0.
			RemoteCallLog.warn(TAG, "Cannot read Usage Information(Permission denied) :: pid = " + pid);
		} catch (SecurityException e) {
			RemoteCallLog.warn(TAG, "Cannot read Usage Information(Permission denied) :: pid = " + pid);
		} catch (Exception e) {
			RemoteCallLog.error(TAG, e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return 0;
	}

	/**
	 * From API 23, when the same signature or version check as refresh() passes, this returns the
	 * stored details string, or "0" if refresh has not set it. Otherwise it asks CpuStatsReader
	 * for this pid.
	 */
	private static String getCpuUsage(ProcessEntry pi, Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (SignatureVerifier.matchesOwnPackage(context) || ServiceBinder.obtain(null).getEngineVersion() >= 330) {
				if (pi.details == null) {
					return "0";
				}

				return pi.details;
			} else {
				return String.valueOf(CpuStatsReader.getInstance().getCpuUsage(pi.info.pid));
			}
			
		} else {
			return String.valueOf(CpuStatsReader.getInstance().getCpuUsage(pi.info.pid));
		}
	}

	/**
	 * Scans for the first line that starts with a decoded token and parses "name: value unit". For
	 * example, a value of 2048000 with unit kB gives 2048000 * 1024 = 2,097,152,000 bytes. An
	 * unknown unit is logged and the bare number is returned.
	 */
	private static long readTotalMemory() {
		final String MemTotalToken = AppContext.decode(""); 
		final File file = new File(
				AppContext.decode(""));
		
		BufferedReader reader = null;
		long intFaceTotalMemory;

		// Return codes: -1 for a malformed line or when no line matches, 0 for an I/O failure.
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)), 1024);
			String memLine;
			while ((memLine = reader.readLine()) != null) {
				if (!memLine.startsWith(MemTotalToken)) {
					continue;
				} else {
					if (TextUtils.isEmpty(memLine)) {
						return -1L;
					}
					int indexColon = memLine.indexOf(':');
					if (indexColon < 0) {
						return -1L;
					}
					memLine = memLine.substring(indexColon + 1).trim();
					int indexSpace = memLine.lastIndexOf(' ');
					if (indexSpace < 0) {
						return -1L;
					}
					String memUnit = memLine.substring(indexSpace + 1);
					try {
						intFaceTotalMemory = Long.parseLong(memLine.substring(0, indexSpace).trim());
						if ("kb".equalsIgnoreCase(memUnit)) {
							intFaceTotalMemory *= 1024L;
						} else if ("mb".equalsIgnoreCase(memUnit)) {
							intFaceTotalMemory *= 1024L * 1024L;
						} else if ("gb".equalsIgnoreCase(memUnit)) {
							intFaceTotalMemory *= 1024L * 1024L * 1024L;
						} else {
							RemoteCallLog.error(TAG, "Unexpected mem unit format: " + memLine);
						}
						return intFaceTotalMemory;
					} catch (Exception e) {
						RemoteCallLog.error(TAG, e.getLocalizedMessage());
						return -1L;
					}
				}
			}
		} catch (IOException e) {
			RemoteCallLog.error(TAG, e.getLocalizedMessage());
			return 0L;
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
				}
		}

		return -1L;
	}

	/**
	 * Returns total, used and available memory on the device, in bytes.
	 */
	private long[] getMemoryInfo() {
		MemoryInfo memInfo = new MemoryInfo();
		activityManager.getMemoryInfo(memInfo);
		long totalmem;
		// MemoryInfo.totalMem exists from API 16; older releases read the total through
		// readTotalMemory(), which may return -1 or 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			totalmem = memInfo.totalMem;
		} else {
			totalmem = readTotalMemory();
		}
		
		// Stored statically for getSafeFlag, so building the memory or chart packet refreshes the
		// threshold that the process items use.
		totalMemory = totalmem;
		
		// The result is {total, used, available}, where used is total minus available. Callers
		// index it by those positions.
		return new long[] { totalmem, totalmem - memInfo.availMem, memInfo.availMem };
	}

	private static String getMemoryStatus(long[] memoryInfo) {
		long totalMem = memoryInfo[0];
		long usedMem = memoryInfo[1];
		// "0" means used memory has reached 80% of total, computed as total / 10 * 8 with integer
		// division; otherwise "1".
		if ((totalMem / 10L) * 8L <= usedMem) {
			return "0";
		}
		
		return "1";
	}

	/**
	 * Parses one "name: value unit" line the same way readTotalMemory does. For example, "X: 512
	 * MB" gives 536,870,912. A null line, or a line with no colon or no space, gives -1.
	 */
	private static long parseMemoryValue(String line) {
		if (line == null) {
			return -1L;
		}

		int index = line.indexOf(':');
		if (index == -1) {
			return -1L;
		}
		line = line.substring(index + 1).trim();
		index = line.lastIndexOf(' ');
		if (index == -1) {
			return -1L;
		}
		String unit = line.substring(index + 1);
		try {
			long value = Long.parseLong(line.substring(0, index).trim());
			if ("kb".equalsIgnoreCase(unit)) {
				value *= 1024L;
			} else if ("mb".equalsIgnoreCase(unit)) {
				value *= 1024L * 1024L;
			} else if ("gb".equalsIgnoreCase(unit)) {
				value *= 1024L * 1024L * 1024L;
			} else {
				RemoteCallLog.error(TAG, "Unexpected mem unit format: " + line);
			}
			return value;
		} catch (Exception e) {
			RemoteCallLog.error(TAG, e.getLocalizedMessage());
			return -1L;
		}
	}

	private boolean isProtectedProcess(String pkgName) {
		boolean protectProc = false;
		for (int i = 0; i < Constants.APP_NAMES.length; i++) {
			// The lower-cased name must equal an APP_NAMES entry exactly. The acore process is
			// added only when this app's own package name is the given constant.
			if (pkgName.toLowerCase().equals(Constants.APP_NAMES[i])) {
				protectProc = true;
				break;
			}
		}

		// acore is only protected for this package
		if (pkgName.toLowerCase().equals("android.process.acore") && context.getPackageName().equals("com.raltetix.rs.activity.lge")) {
			protectProc = true;
		}

		return protectProc;
	}

	/**
	 * Returns without action for protected names. Otherwise it finds the first cache entry whose
	 * label, or process name when it has no label, equals name, and then stops that process.
	 */
	public final void killProcess(String name) {
		// protected process
		boolean isPortectedProcess = false;
		for (int i = 0; i < Constants.APP_NAMES.length; i++) {
			if (name.toLowerCase().equals(Constants.APP_NAMES[i])) {
				isPortectedProcess = true;
				break;
			}
		}

		// acore is only protected for this package
		if (name.toLowerCase().equals("android.process.acore") && context.getPackageName().equals("com.raltetix.rs.activity.lge")) {
			isPortectedProcess = true;
		}

		if (isPortectedProcess == true) {
			return;
		}

		// kill
		int i = 0;
		int max = processCache.processes.size();
		for (; i < max; i++) {
			ProcessEntry info = (ProcessEntry) processCache.processes.get(i);

			String rProcName = "";
			if (info.label != null) {
				rProcName = info.label;
			} else {
				rProcName = info.info.processName;
			}

			if (name.equals(rProcName)) {
				final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				List<RunningAppProcessInfo> procList;
				try	{
					// Sessions come from ServiceBinder first, and any exception falls back to
					// ActivityManager's list. The same pattern is used in every kill method.
					procList = ServiceBinder.obtain(null).getSessions();
				} catch (Exception e) {
					procList = am.getRunningAppProcesses();
				}
				
				if(procList != null)
					procList.size();
				
				// Only the first process with the same name as the entry is checked. If it is
				// foreground or visible, this app is brought to the front, and the two-second
				// sleep gives the target time to leave the foreground before its packages are
				// restarted.
				for (int j=0; j< procList.size(); j++) {
					if (!procList.get(j).processName.equals(info.info.processName))
						continue;
					
					if ((procList.get(j).importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
							|| (procList.get(j).importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)) {
						
						RemoteCallLog.info(TAG, rProcName + " Importance : FOREGROUND");
						
						if (context != null) {
							RemoteCallLog.info(TAG, "activity name : "+context.getClass().getName());
							
							if (context instanceof RCActivity) {
								((RCActivity) context).bringToFront();
							} else {
								AppContext.bringToFront(context);
							}
						}

						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
					break;
				}

				// When the target is this app's own process, the ServiceBinder is disconnected
				// instead of restarting packages.
				if (context.getPackageName().equals(info.info.processName)) {
					ServiceBinder.obtain(null).disconnect();
				} else {
					restartPackages(am, info.info.pkgList);
					// The refresh rebuilds the cache without the stopped process, and join blocks
					// until the new updater thread ends, so callers see the updated cache.
					refresh();
					try {
						updateThread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				break;
			}
		}
	}

	/**
	 * Acts on the first running process whose lower-cased name contains "camera", then refreshes
	 * and waits as killProcess does. If none matches, nothing happens.
	 */
	public final void killCamera() {

		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procList;
		try  {
			procList = ServiceBinder.obtain(null).getSessions();
		} catch (Exception e) {
			procList = am.getRunningAppProcesses();
		}
		
		for (int j = 0; j < procList.size(); j++) {
			if (procList.get(j).processName.toLowerCase().contains("camera")) {
				restartPackages(am, procList.get(j).pkgList);
				refresh();
				try {
					updateThread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	/**
	 * Static, so no cache is involved. It restarts only the first process whose lower-cased name
	 * contains "browser" and does not refresh.
	 */
	public static void killBrowser(Context context) {
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procList;
		try {
			procList = ServiceBinder.obtain(null).getSessions();
		} catch (Exception e) {
			procList = am.getRunningAppProcesses();
		}
		
		for (int j = 0; j < procList.size(); j++) {
			if (procList.get(j).processName.toLowerCase().contains("browser")) {
				restartPackages(am, procList.get(j).pkgList);
				RemoteCallLog.info(TAG, procList.get(j).processName + " killed");
				break;
			}
		}
	}

	private static boolean isRaltetixProcess(String processName) {
		boolean isRaltetixProcess = false;
		// Matches the fixed names exactly, or any name containing the fixed substring. Callers
		// pass lower-cased names.
		if (processName.equals("com.raltetix.uinput")
				|| processName.equals("com.raltetix.input")
				|| processName.equals("com.raltetix.srn")
				|| processName.equals("com.raltetix.ktuinput")
				|| processName.equals("com.raltetix.ktsrn")
				|| processName.equals("")
				|| processName.equals("com.raltetix.lgusrn")
				|| processName.contains("com.raltetix.rsperm")) {
			
			isRaltetixProcess = true;
		}
		return isRaltetixProcess;
	}

	public static void killRaltetixProcesses(Context context) {
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procList;
		try {
			procList = ServiceBinder.obtain(null).getSessions();
		} catch (Exception e) {
			procList = am.getRunningAppProcesses();
		}
		int processCount = procList.size();
		// Unlike killBrowser, the loop does not stop at the first match: the packages of every
		// matching process are restarted.
		for (int i=0; i<processCount; i++) {
			String processName = procList.get(i).processName.toLowerCase();
			if (isRaltetixProcess(processName)) {
				restartPackages(am, procList.get(i).pkgList);
				RemoteCallLog.info(TAG, processName + " killed");
			}
		}
	}

	public static boolean hasRaltetixProcess(Context context) {
		List<RunningAppProcessInfo> procList;
		try {
			procList = ServiceBinder.obtain(null).getSessions();
		} catch (Exception e) {
			procList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
		}
			

		int processCount = procList.size();
		boolean hasRaltetix = false;
		// The loop goes on after a match, but the result is simply whether any process matched.
		for (int i=0; i<processCount; i++) {
			String processName = procList.get(i).processName.toLowerCase();
			if (isRaltetixProcess(processName)) {
				hasRaltetix = true;
			}
		}
		return hasRaltetix;
	}

	/**
	 * A null array does nothing, and null entries are skipped. Each package is passed to
	 * ActivityManager.restartPackage and logged.
	 */
	private static void restartPackages(ActivityManager am, String[] pkgNames) {
		if (pkgNames == null) {
			return;
		}
		
		for (String pkg : pkgNames) {
			if (pkg != null) {
				am.restartPackage(pkg);
				RemoteCallLog.info(TAG, "restartPackage : "+pkg);
			}
		}				
	}

	public static boolean isProcessLive(String name) {
		boolean isLive = false;
		RemoteCallLog.info(TAG, "kill target name : "+name);
		// Reads the cache under its lock and applies the same label-else-process-name rule as
		// killProcess, logging each entry it compares.
		synchronized (processCache) {

			// isLive
			int i = 0;
			int max = processCache.processes.size();
			for (; i < max; i++) {
				ProcessEntry info = (ProcessEntry) processCache.processes.get(i);
				if (info.label != null) {

					RemoteCallLog.info(TAG, "pi.label : "+info.label);
					if (name.equals(info.label)) {
						RemoteCallLog.info(TAG, info.label+" is live!!!");
						isLive = true;
						break;
					}
				} else {
					RemoteCallLog.info(TAG, "pi.procInfo.processName : "+info.info.processName);
					if (name.equals(info.info.processName)) {
						RemoteCallLog.info(TAG, info.info.processName+" is live!!!");
						isLive = true;
						break;
					}
				}
			}
		}
		return isLive;
	}

	private void updateProcessInfo(List processInfoList) {
		// Applies the same ProcessScorer overlay as refresh(), without the API level check.
		if (SignatureVerifier.matchesOwnPackage(context) || ServiceBinder.obtain(null).getEngineVersion() >= 330) {
			final List pcInfoList = ProcessScorer.createUsageList(processInfoList);
			ProcessScorer.measureCpuUsage(pcInfoList);

			ProcessScorer.measureMemoryUsage(pcInfoList);
			for(final ProcessUsage usage : (List<ProcessUsage>) pcInfoList) {
                for (ProcessEntry entry : (ArrayList<ProcessEntry>) processCache.processes) {
                    if (entry.info.processName.equals(usage.processName)) {
                        entry.details = String.valueOf(usage.cpuUsage);
                        entry.timestamp = usage.memorySize;

                        break;
                    }
                }
            }
		} else {
			RemoteCallLog.error(TAG, "Cannot update Process Information :: RSPerm version is too low");
		}
	}

	/**
	 * Prefers the ServiceBinder session list; on any exception it logs and returns
	 * ActivityManager's running processes instead.
	 */
	private List getRunningProcesses() {
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		
		try {
			final ServiceBinder serviceBinder = ServiceBinder.obtain(null);
			return serviceBinder.getSessions();
		} catch (Exception e) {
			Logger.error("Failed to get running app processes :: " + e.getMessage());
			return am.getRunningAppProcesses();
		}
	}

	@Deprecated
	private static int identity(int value) {
		return value;
	}

	@Deprecated
	private static boolean isAvailable() {
		return true;
	}

	@Deprecated
	private static boolean isAllowed() {
		return true;
	}

}
