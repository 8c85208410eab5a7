package com.raltetix.rs.sysinfo;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.raltetix.commons.reflect.ProcessInvoker;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class LogcatReader {
	private final int MODE_FIRST_500 = 0;
	private final int MODE_FIRST_1000 = 1;
	private final int MODE_LAST_500 = 2;
	private final int MODE_LAST_1000 = 3;
	private final int MAX_READ_CHARS = 500 * 1000;

	private static final String TAG = "LogInfo";
	private static final String CLOG_LEVEL_KEY = "clog_level";
	private static final String TAG_FILTER_KEY = "tag_filter";
	private static final String PID_FILTER_KEY = "pid_filter";
	ArrayList entries = new ArrayList();
	private static byte[][] chunks;
	private BufferedReader reader;
	private static Context context;
	private String command;
	private ArrayList chunkTexts = new ArrayList();
	private int chunkCount = 0;
	private static final int FLAG_VERBOSE = 1;
	private static final int FLAG_DEBUG = 2;
	private static final int FLAG_INFO = 4;
	private static final int FLAG_WARN = 8;
	private static final int FLAG_ERROR = 16;
	private static final int FLAG_FATAL = 32;
	private static final int FLAG_SILENT = 64;
	private static final int FLAG_OTHER = 128;

	private static Context getContext() {
		return context;
	}

	public LogcatReader(Context context) {
		LogcatReader.context = context;
	}

	public final byte[][] readLogChunks(final int logType,
			final int logLength) {
		try {
			RemoteCallLog.info(TAG, "logType : " + logType + ", logLength : " + logLength);

			if (entries == null) {
				entries = new ArrayList();
				RemoteCallLog.debug(TAG, "Loglist is recreated.");
			}

			chunkTexts.clear();
			entries.clear();

			startLogProcess(logType, logLength);

			if (entries == null || entries.size() == 0) {
				return null;
			}

			final int logcat_count = entries.size();
			RemoteCallLog.info(TAG, "logcat_count : " + logcat_count);
			final StringBuilder sb = new StringBuilder();

			switch (logLength) {
			case MODE_FIRST_500:
				appendUpTo500(sb, logcat_count);
				break;

			case MODE_FIRST_1000:
				appendUpTo1000(sb, logcat_count);
				break;

			case MODE_LAST_500:
				appendLast500(sb, logcat_count);
				break;

			case MODE_LAST_1000:
				appendLast1000(sb, logcat_count);
				break;

			default:
				appendAll(sb, logcat_count);
				break;
			}

			entries.clear();

			if (sb.lastIndexOf("&&") >= (sb.length() - 3)) {
				sb.replace(sb.lastIndexOf("&&"), sb.length(), "");
			}

			int length = sb.length();
			while (length > 50000) {
				String subString = sb.substring(0, 50000);
				chunkTexts.add(subString);
				sb.delete(0, 50000);
				length = sb.length();
			}

			if (length > 0) {
				final String remainString = sb.toString();
				chunkTexts.add(remainString);
				sb.delete(0, sb.length() - 1);
			}

			chunkCount = chunkTexts.size();

			if (chunks == null) {
				chunks = new byte[chunkCount][];
			} else if (chunks.length < chunkCount) {
				for (int i = 0; i < chunks.length; i++) {
					chunks[i] = null;
				}
				chunks = null;
				chunks = new byte[chunkCount][];
			}

			final byte[] nullByte = new byte[] { 0x00, 0x00 };
			int endIndex;

			for (int i = 0; i < chunkCount; i++) {
				final byte[] data = ((String) chunkTexts.get(i))
						.getBytes("UTF-16LE");
				length = data.length;

				if (chunks[i] == null) {
					chunks[i] = new byte[4 + length + 2];
				} else {
					final int preSize = chunks[i].length;
					endIndex = 4 + length + 2;

					if (preSize < endIndex) {
						chunks[i] = null;
						chunks[i] = new byte[endIndex];
					} else {
						Arrays.fill(chunks[i], (byte) 0x00);
					}
				}

				System.arraycopy(ByteUtils.intToBytes(length + 2), 0,
						chunks[i], 0, 4);
				System.arraycopy(data, 0, chunks[i], 4, length);

				endIndex = 4 + length;
				System.arraycopy(nullByte, 0, chunks[i], endIndex, 2);
			}

			return chunks;
		} catch (final UnsupportedEncodingException e) {
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
			return null;
		} catch (final Error e) {
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
			return null;
		}
	}

	private void appendUpTo500(final StringBuilder sb,
			final int logcat_count) {
		int max = logcat_count;
		if (max > 500) {
			max = 500;
		}

		for (int i = 0; i < max; i++) {
			appendCompactEntry(sb, (TextLines) entries.get(i));
		}
	}

	private void appendUpTo1000(final StringBuilder sb,
			final int logcat_count) {
		int max = logcat_count;
		if (max > 1000) {
			max = 1000;
		}

		for (int i = 0; i < max; i++) {
			appendCompactEntry(sb, (TextLines) entries.get(i));
		}
	}

	private void appendLast500(final StringBuilder sb,
			final int logcat_count) {
		if (logcat_count > 500) {
			int start = logcat_count - 500;
			for (int i = start; i < logcat_count; i++) {
				appendCompactEntry(sb, (TextLines) entries.get(i));
			}
		} else {
			for (int i = 0; i < logcat_count; i++) {
				appendCompactEntry(sb, (TextLines) entries.get(i));
			}
		}
	}

	private void appendLast1000(final StringBuilder sb,
			final int logcat_count) {
		if (logcat_count > 1000) {
			int start = logcat_count - 1000;
			for (int i = start; i < logcat_count; i++) {
				appendCompactEntry(sb, (TextLines) entries.get(i));
			}
		} else {
			for (int i = 0; i < logcat_count; i++) {
				appendCompactEntry(sb, (TextLines) entries.get(i));
			}
		}
	}

	private void appendAll(final StringBuilder sb, final int logcat_count) {
		for (int i = 0; i < logcat_count; ++i) {
			appendCompactEntry(sb, (TextLines) entries.get(i));
		}
	}

	private static StringBuilder appendEntry(final StringBuilder sb,
			final TextLines entry) {
		return appendCompactEntry(sb, entry);
	}

	private static StringBuilder appendVerboseEntry(final StringBuilder sb,
			final TextLines entry) {
		sb.append(entry.key);
		sb.append("  ");
		sb.append(entry.label);
		sb.append("  ");
		sb.append(entry.prefix);
		sb.append("(");
		sb.append(entry.index);
		sb.append(")");
		sb.append("\r\n");
		sb.append(entry.getText());
		sb.append("\r\n");
		sb.append("\r\n");
		sb.append("\r\n");
		return sb;
	}

	private static StringBuilder appendCompactEntry(final StringBuilder sb,
			final TextLines entry) {
		sb.append(entry.label);
		sb.append("&/");
		sb.append(entry.key);
		sb.append(" ");
		sb.append(entry.prefix);
		sb.append("(");
		sb.append(entry.index);
		sb.append(")");
		sb.append(entry.getText());
		sb.append("&&");
		return sb;
	}

	private void startLogProcess(int logType, final int logLength) {
		if (reader == null) {
			ServiceBinder.obtain(null);
			if (!ServiceBinder.isEngineBlocked() && !ServiceBinder.isAgentBlocked() && !hasReadLogsPermission()) {
				if (ServiceBinder.getInstance() != null) {
					if (ServiceBinder.getInstance().isStreamingEngine()) {
						final String packageName = ServiceBinder.getInstance().getEngineName();
						if (logLength > 5 || logLength < 0) {
							command = DataChannel.getCommandBuilder().toString();
							command = command.replace("adb ", "");
							if (!command.contains("/system/bin/logcat")) {
								command = command.replace("logcat",	"/system/bin/logcat");
							}
							command = command + " -f /data/data/" + packageName + "/temp.log -v time -d";
							RemoteCallLog.info(TAG, "adbCommand : " + command);
						} else {
							command = "/system/bin/logcat -f /data/data/" + packageName + "/temp.log -d -v time";
						}						
					} else {
						if (logLength > 5 || logLength < 0) {
							command = DataChannel.getCommandBuilder().toString();
							command = command.replace("adb ", "");
							command = command + " -v time -d";
							RemoteCallLog.info(TAG, "adbCommand : " + command);
						} else {
							command = "logcat -d -v time";
						}
					}
				} else {
					if (logLength > 5 || logLength < 0) {
						command = DataChannel.getCommandBuilder().toString();
						command = command.replace("adb ", "");
						command = command + " -v time -d";
						RemoteCallLog.info(TAG, "adbCommand : " + command);
					} else {
						command = "logcat -d -v time";
					} 
				}
			} else {
				if (logLength > 5 || logLength < 0) {
					command = DataChannel.getCommandBuilder().toString();
					command = command.replace("adb ", "");
					command = command + " -v time -d";
					RemoteCallLog.info(TAG, "adbCommand : " + command);
				} else {
					command = "logcat -d -v time";
				} 
			}
		}

		new Thread(new LogReadTask(this, logType, logLength)).start();

		synchronized (this) {
			try {
				this.wait(10000L);
			} catch (final InterruptedException ex2) {
				RemoteCallLog.error(TAG, Log.getStackTraceString(ex2));
				this.notify();
			}
		}
	}

	final ArrayList readEntries(final int logType, final int logLength) {
		String line = null;

		try {
			if (this.reader == null) {
				final String finalCommand = command + " *:V";
				this.reader = openReader(finalCommand);
			}

			if (isUnknownMode(logLength)) {
				int readChars = 0;

				while (readChars < MAX_READ_CHARS) {
					line = this.reader.readLine();
					if (line != null) {
						readChars += line.length();
						final TextLines entry = parseLine(line,
								logType);
						if (entry == null) {
							continue;
						}
						entries.add(entry);
					} else {
						break;
					}
				}
			} else {
				while ((line = this.reader.readLine()) != null) {
					final TextLines entry = parseLine(line, logType);
					if (entry == null) {
						continue;
					}
					entries.add(entry);
				}
			}

			return entries;
		} catch (final Exception e) {
			line = null;
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
			ServiceBinder.obtain(null).notifier.sendEvent(231, 32);
			return null;
		} catch (final Error e) {
			line = null;
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
			ServiceBinder.obtain(null).notifier.sendEvent(231, 32);
			return null;
		} finally {
			// a reader stopped at the character limit stays open for the next read
			if (this.reader != null && line == null) {
				try {
					this.reader.close();
				} catch (final IOException e) {
					RemoteCallLog.error(TAG, Log.getStackTraceString(e));
				}
				this.reader = null;
			}
		}
	}

	@Deprecated
	private static int passThrough(final int logType) {
		return logType;
	}

	private static boolean isUnknownMode(final int logLength) {
		boolean result = true;

		switch (logLength) {
		case 0:
		case 1:
		case 2:
		case 3:
			result = false;
			break;
		default:
			break;
		}

		return result;
	}

	@Deprecated
	private static String nullValue() {
		return null;
	}

	private TextLines parseLine(final String line, final int logType) {
		if (!line.startsWith("--------")) {
			int pId = -1;
			final int bPos = line.indexOf(' ');
			final int stampPos = line.indexOf(' ', bPos + 1);
			final int divPos = line.indexOf(47, stampPos + 1);
			int pIdBPos = line.indexOf("):");
			int pIdSPos = line.lastIndexOf('(', pIdBPos);

			if (bPos != -1 && stampPos != -1 && divPos != -1 && pIdBPos != -1
					&& pIdSPos != -1) {
				if (logType != 0) {
					final char c = line.charAt(divPos - 1);
					switch (c) {
					case 'D':
						if ((logType & FLAG_DEBUG) <= 0) {
							return null;
						}
						break;
					case 'E':
						if ((logType & FLAG_ERROR) <= 0) {
							return null;
						}
						break;
					case 'F':
						if ((logType & FLAG_FATAL) <= 0) {
							return null;
						}
						break;
					case 'I':
						if ((logType & FLAG_INFO) <= 0) {
							return null;
						}
						break;
					case 'S':
						if ((logType & FLAG_SILENT) <= 0) {
							return null;
						}
						break;
					case 'V':
						if ((logType & FLAG_VERBOSE) <= 0) {
							return null;
						}
						break;
					case 'W':
						if ((logType & FLAG_WARN) <= 0) {
							return null;
						}
						break;
					default:
						if ((logType & FLAG_OTHER) <= 0) {
							return null;
						}
						break;

					}
				}

				++pIdSPos;

				try {
					pId = Integer.parseInt(line.substring(pIdSPos, pIdBPos)
							.trim());

					final String logName = line.substring((divPos + 1), pIdSPos - 1);
					final TextLines logItem = new TextLines(this);
					logItem.prefix = logName;
					logItem.index = pId;
					logItem.key = line.substring(0, stampPos);
					logItem.delimiter = line.charAt(divPos - 1);
					
					switch (logItem.delimiter) {
					case 'D':
						logItem.label = "DEBUG";
						break;
					case 'E':
						logItem.label = "ERROR";
						break;
					case 'F':
						logItem.label = "ASSERT";
						break;
					case 'I':
						logItem.label = "INFO";
						break;
					case 'S':
						logItem.label = "SILENT";
						break;
					case 'V':
						logItem.label = "VERBOSE";
						break;
					case 'W':
						logItem.label = "WARN";
						break;
					default:
						logItem.label = "NONE";
						break;
					}

					pIdBPos += 2;
					logItem.text = line.substring(pIdBPos).trim();
					
					return logItem;
				} catch (final Exception e) {
					RemoteCallLog.error(TAG, e.getLocalizedMessage());
					return null;
				}
			} 
		}

		return null;
	}

	private static BufferedReader openReader(final String finalCommand) {
		BufferedReader reader = null;
		ServiceBinder.obtain(null);
		final boolean isEngineBlocked = ServiceBinder.isEngineBlocked();
		final boolean isAgentBlocked = ServiceBinder.isAgentBlocked();

		if (!isAgentBlocked && !isEngineBlocked && !hasReadLogsPermission() &&
				ServiceBinder.getInstance() != null &&
				ServiceBinder.getInstance().isEngineRunning()) {
			RemoteCallLog.info(TAG, "Logcat_type : re");
			reader = openCallbackStream(finalCommand);
		} else {
			if (!isAgentBlocked && !isEngineBlocked && !hasReadLogsPermission() &&
					ServiceBinder.getInstance() != null &&
					ServiceBinder.getInstance().isStreamingEngine()) {
				RemoteCallLog.info(TAG, "Logcat_type : se");
				final String packageName = ServiceBinder.getInstance().getEngineName();
				ServiceBinder.getInstance().openFileDescriptor("/system/bin/rm /data/data/"+packageName+"/temp.log");
				final ParcelFileDescriptor pfd = ServiceBinder.getInstance().openFileDescriptor(finalCommand);

				final InputStream is = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
				final InputStreamReader inputStreamReader = new InputStreamReader(is);
				reader = new BufferedReader(inputStreamReader);
			} else {
				RemoteCallLog.info(TAG, "Logcat_type : self");
				reader = openLocalStream(finalCommand);
			}
		}
		return reader;
	}

	private static boolean hasReadLogsPermission() {
		return LogcatReader.context.checkCallingOrSelfPermission("android.permission.READ_LOGS") == 0;
	}

	private static BufferedReader openLocalStream(final String finalCommand) {
		int resetCount = 0;

		while (true) {
			try {
				final Object process = ProcessInvoker.exec(finalCommand);
				final InputStream inputStream = ProcessInvoker.getInputStream(process);
				final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				return new BufferedReader(inputStreamReader, 32768);
			} catch (final Exception e) {
				RemoteCallLog.error(LogcatReader.TAG, Log.getStackTraceString(e));
				if (++resetCount <= 5) {
					continue;
				}
			}
			break;
		}
		return null;
	}

	private static BufferedReader openCallbackStream(final String finalCommand) {
		final BufferedReader reader = null;
		receivedData = null;

		ServiceBinder.getInstance().attachCallback(finalCommand, new RawBytesHandler());

		int resetCount = 0;
		while (receivedData == null && resetCount <= 150) {
			try {
				Thread.sleep(20L);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			++resetCount;
		}

		if (receivedData != null) {
			return new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(receivedData)),
					32768);
		}

		return reader;
	}

	private static BufferedReader openStreamingStream(final String finalCommand) {
		final String packageName = ServiceBinder.getInstance().getEngineName();
		ServiceBinder.getInstance().openFileDescriptor("/system/bin/rm /data/data/"+packageName+"/temp.log");
		final ParcelFileDescriptor pfd = ServiceBinder.getInstance().openFileDescriptor(finalCommand);

		final InputStream is = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
		final InputStreamReader inputStreamReader = new InputStreamReader(is);
		return new BufferedReader(inputStreamReader);
	}

	static byte[] receivedData = null;

	public final boolean isReading() {
		RemoteCallLog.info(TAG, "isReading : " + (this.reader != null));
		return this.reader != null;
	}

	public static byte[] buildDeviceInfo() {
		final byte[] infoByte = getPhoneInfoBytes();
		final byte[] totalByte = new byte[1 + 4 + infoByte.length];
		final byte[] eventCode = new byte[]{ByteUtils.intToBytes(1)[0]};
		System.arraycopy(eventCode, 0, totalByte, 0, 1);
		final byte[] dataLength = ByteUtils.intToBytes(infoByte.length);
		System.arraycopy(dataLength, 0, totalByte, 1, 4);
		System.arraycopy(infoByte, 0, totalByte, 5, infoByte.length);
		return totalByte;
	}

	private static byte[] getPhoneInfoBytes() {
		String info = "";
		info = info + "MSISDN : " + getPhoneNumber() + "\r\n";
		info = info + "IMEI : " + getImei();
		
		try {
			final byte[] phoneInfoByte = info.getBytes("UTF-16LE");
			final byte[] nullByte = new byte[] {0x00, 0x00};
			final int sourceLength = phoneInfoByte.length;
			final byte[] finalByte = new byte[sourceLength + nullByte.length];
			System.arraycopy(phoneInfoByte, 0, finalByte, 0, sourceLength);
			return finalByte;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	private static String getImei() {
		final TelephonyManager mTelephonyMgr = (TelephonyManager) LogcatReader.context.getSystemService("phone");
		return mTelephonyMgr.getDeviceId();
	}

	private static String getPhoneNumber() {
		final TelephonyManager mTelephonyMgr = (TelephonyManager) LogcatReader.context.getSystemService("phone");
		return mTelephonyMgr.getLine1Number();
	}

	private static String formatPrefix(final TextLines item) {
		final StringBuilder sb = new StringBuilder();
		sb.append("<").append(item.delimiter).append("> ");
		sb.append((item.key == null) ? "" : ("[" + item.key + "] "));
		return sb.toString();
	}

	private static String formatShortLine(final TextLines item) {
		final StringBuilder sb = new StringBuilder();
		sb.append(item.key);
		sb.append(" ");
		sb.append(item.delimiter);
		sb.append("/");
		sb.append(item.prefix);
		sb.append("(");
		sb.append(item.index);
		sb.append(")");
		return sb.toString();
	}

	public final int getChunkCount() {
		return chunkCount;
	}
}
