/*
 * Carries one log call's values, captured by the caller, to the dispatch thread. When run, it
 * hands the same time, thread ID, tag, level and message to each printer in the group's list as it
 * stands at that moment.
 */
package com.raltetix.util.log.printer;

import com.raltetix.util.logging.LogLevel;

import java.util.Iterator;

final class AsyncLogTask implements Runnable
{
	final AsyncPrinterGroup group;
	final long             timestamp;
	final long             threadId;
	final String           tag;
	final LogLevel         level;
	final String           message;

	AsyncLogTask(AsyncPrinterGroup group, long time, long thread, String tag, LogLevel level, String message)
	{
		this.group = group;
		timestamp = time;
		threadId = thread;
		this.tag = tag;
		this.level = level;
		this.message = message;
	}

	@Override
	public final void run()
	{
		for(Iterator iterator = group.printers.iterator();
			iterator.hasNext(); )
		{
			TimestampedLogPrinter printer = (TimestampedLogPrinter) iterator.next();
			printer.printAt(timestamp, threadId, tag, level, message);
		}

	}
}
