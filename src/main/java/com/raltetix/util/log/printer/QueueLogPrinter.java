/*
 * Keeps the most recent log calls in an in-memory FIFO queue capped at a capacity, for later
 * dumping as text to a string or a file. printAt appends under a lock on the queue; at capacity,
 * it removes the oldest entry and reuses that object for the new call. snapshot copies the queue
 * under the same lock, so dumps format and write outside it. The name falls back to the class's
 * simple name when missing, and the capacity falls back to 5000 when not positive.
 */
package com.raltetix.util.log.printer;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.raltetix.util.logging.LogEntry;
import com.raltetix.util.logging.LogFiles;
import com.raltetix.util.logging.LogLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * FIFO 큐를 사용하는 Log Printer
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public final class QueueLogPrinter implements TimestampedLogPrinter
{
	private final Deque queue;
	private final String name;
	/**
	 * Not final so setCapacity can change it; it is read only in printAt.
	 */
	private int capacity;

	private LogLevel minLevel = LogLevel.VERBOSE;

	private QueueLogPrinter(String name, int capacity)
	{
		queue = new ArrayDeque();

		if(TextUtils.isEmpty(name)) name = getClass().getSimpleName();
		if(capacity <= 0) capacity = 5000;

		this.name = name;
		this.capacity = capacity;
	}

	public QueueLogPrinter()
	{
		this(null, -1);
	}

	@SuppressWarnings("unused")
	private QueueLogPrinter(String name)
	{
		this(name, -1);
	}

	@SuppressWarnings("unused")
	private QueueLogPrinter(int queueSize)
	{
		this(null, queueSize);
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public final void setLogLevel(LogLevel level)
	{
		this.minLevel = level;
	}

	private void setCapacity(int capacity)
	{
		// Nothing is trimmed here. If the queue is longer than the new value, each later print
		// removes one entry and adds one, so the queue's size stays the same.
		this.capacity = capacity;
	}

	@Override
	public final void println(String tag, LogLevel level, String message)
	{
		printAt(System.currentTimeMillis(), Thread.currentThread().getId(), tag, level, message);
	}

	@Override
	public final void printAt(long time, long thread, String tag, LogLevel level, String message)
	{
		if(level.ordinal() < this.minLevel.ordinal()) return;

		synchronized(queue)
		{
			LogEntry entry;
			// Example with capacity 3 holding A, B, C: a new call polls A from the head, rewrites
			// it with the new values and appends it, leaving B, C, new.
			if(queue.size() >= capacity)
			{
				entry = (LogEntry) queue.poll();
				entry.set(time, thread, tag, level, message);
			}
			else
			{
				entry = new LogEntry(time, thread, tag, level, message);
			}

			queue.add(entry);
		}
	}

	private void clear()
	{
		queue.clear();
	}

	private String dumpToString(boolean shouldClearPool)
	{
		return dumpTo(new StringBuilder(), shouldClearPool).toString();
	}

	private StringBuilder dumpTo(StringBuilder builder, boolean shouldClearPool)
	{
		LogEntry[] logs = snapshot(shouldClearPool);
		for(LogEntry log : logs)
		{
			// Each entry ends with a newline. The caller's builder is returned so more text can
			// follow.
			log.appendTo(builder).append("\n");
		}
		return builder;
	}

	private void dumpToFile(String filepath, boolean shouldClearPool) throws IOException
	{
		File f = new File(filepath);
		if(!f.exists()) f = LogFiles.ensureFile(f);

		OutputStreamWriter out = null;
		try
		{
			// Opens without append, so the dump replaces the file's contents. The finally closes
			// the writer even if writing throws.
			out = new OutputStreamWriter(new FileOutputStream(f), Charset.defaultCharset());
			writeDump(out, shouldClearPool);
		} finally
		{
			if(out != null) out.close();
		}
	}

	private void dumpToFile(File f, boolean shouldClearPool) throws IOException
	{
		if(!f.exists()) f = LogFiles.ensureFile(f);

		OutputStreamWriter out = null;
		try
		{
			out = new OutputStreamWriter(new FileOutputStream(f), Charset.defaultCharset());
			writeDump(out, shouldClearPool);
		} finally
		{
			if(out != null) out.close();
		}
	}

	private void writeDump(OutputStreamWriter out, boolean shouldClearPool) throws IOException
	{
		out.write("----- start log -----\n");

		StringBuilder builder = new StringBuilder();
		LogEntry[] logs = snapshot(shouldClearPool);
		for(LogEntry log : logs)
		{
			out.write(log.appendTo(builder).toString());
			out.write("\n");
			builder.setLength(0);
		}

		out.write("----- finish log -----\n");

		out.flush();
	}

	private LogEntry[] snapshot(boolean shouldClearPool)
	{
		synchronized(queue)
		{
			LogEntry[] entries = (LogEntry[]) queue.toArray(new LogEntry[queue.size()]);
			// Cleared under the same lock as the copy, so an entry added between the copy and the
			// clear cannot be lost.
			if(shouldClearPool) queue.clear();

			return entries;
		}
	}

	@Override
	public final boolean equals(Object obj)
	{
		return obj != null && obj instanceof LogPrinter && name.equals(((LogPrinter) obj).getName());
	}

	@Override
	public final int hashCode()
	{
		return name.hashCode();
	}
}
