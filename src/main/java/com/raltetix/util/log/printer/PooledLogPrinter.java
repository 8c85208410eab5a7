/*
 * Keeps recent log calls in memory in a fixed-size ring buffer instead of printing them, and dumps
 * them later as text to a string or a file. printAt stores entries under a lock on the buffer and
 * reuses an entry object once the buffer is full. snapshot copies the contents under the same
 * lock, so formatting and file writes happen outside it. The name falls back to the class's simple
 * name when missing, and the size falls back to 5000 when not positive.
 */
package com.raltetix.util.log.printer;

import android.text.TextUtils;

import com.raltetix.util.logging.LogEntry;
import com.raltetix.util.logging.LogFiles;
import com.raltetix.util.logging.LogLevel;
import com.raltetix.util.ring.RingBuffer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * 원형 버퍼를 사용하는 Log Printer
 */
public final class PooledLogPrinter implements TimestampedLogPrinter
{
	private final RingBuffer buffer;
	private final String     name;

	private LogLevel minLevel = LogLevel.VERBOSE;

	private PooledLogPrinter(String name, int bufferSize)
	{
		if(TextUtils.isEmpty(name)) name = getClass().getSimpleName();
		// Example: new PooledLogPrinter() passes -1, which becomes a 5000-entry buffer.
		if(bufferSize <= 0) bufferSize = 5000;

		this.name = name;
		buffer = new RingBuffer(bufferSize);
	}

	public PooledLogPrinter()
	{
		this(null, -1);
	}

	@SuppressWarnings("unused")
	private PooledLogPrinter(String name)
	{
		this(name, -1);
	}

	@SuppressWarnings("unused")
	private PooledLogPrinter(int bufferSize)
	{
		this(null, bufferSize);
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

	@Override
	public final void println(String tag, LogLevel level, String message)
	{
		printAt(System.currentTimeMillis(), Thread.currentThread().getId(), tag, level, message);
	}

	@Override
	public final void printAt(long time, long thread, String tag, LogLevel level, String message)
	{
		if(level.ordinal() < this.minLevel.ordinal()) return;

		synchronized(buffer)
		{
			LogEntry entry;
			// Once the buffer is full, the object returned by peek is overwritten in place with
			// this call's values and added again, so a full buffer allocates no new entries.
			if(buffer.isFull())
			{
				entry = (LogEntry) buffer.peek();
				entry.set(time, thread, tag, level, message);
			}
			else
			{
				entry = new LogEntry(time, thread, tag, level, message);
			}

			buffer.add(entry);
		}
	}

	private void clearPool()
	{
		buffer.clear();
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
			// FileOutputStream opens without append, so a dump replaces any earlier contents. The
			// finally closes the writer even when writing fails.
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
			// Resets the shared builder so each written line holds only one entry.
			builder.setLength(0);
		}

		out.write("----- finish log -----\n");

		out.flush();
	}

	private LogEntry[] snapshot(boolean shouldClearPool)
	{
		synchronized(buffer)
		{
			LogEntry[] entries = (LogEntry[]) buffer.toArray(new LogEntry[buffer.size()]);
			// Clearing inside the same lock as the copy means no entry added between the two steps
			// is lost.
			if(shouldClearPool) buffer.clear();

			return entries;
		}
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Equality is by name only, so two printers of any type with the same name are equal.
		return obj != null && obj instanceof LogPrinter && name.equals(((LogPrinter) obj).getName());
	}

	@Override
	public final int hashCode()
	{
		return name.hashCode();
	}
}
