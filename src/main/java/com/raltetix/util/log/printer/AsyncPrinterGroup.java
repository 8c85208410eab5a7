/*
 * Filters log calls by a minimum level and posts each remaining call as an AsyncLogTask to its own
 * dispatch queue, so printers run on that queue's thread rather than the caller's. The printer
 * list is shared with the tasks, which read it only when they run. A change to the list therefore
 * affects tasks that are already posted but not yet run. Printers are matched by name through
 * their equals methods, and the group itself equals any printer whose name is TAG.
 */
package com.raltetix.util.log.printer;

import com.raltetix.util.DispatchQueue;
import com.raltetix.util.logging.LogLevel;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 등록된 프린터들에게 별도의 큐 스레드에서 로그를 전달하는 Printer 그룹.<br>
 * 시간과 스레드 ID는 메서드를 호출한 시점의 값이 전달됩니다.
 */
public final class AsyncPrinterGroup implements LogPrinter
{
	private static final String TAG = "AsyncLogPrinterGroup";

	/**
	 * Package-private so AsyncLogTask can read it. The copy-on-write list lets tasks iterate while
	 * printers are added or removed on another thread.
	 */
	List                 printers = new CopyOnWriteArrayList();
	private DispatchQueue queue   = new DispatchQueue("AsyncLogPrintQueue");

	private LogLevel minLevel = LogLevel.VERBOSE;

	@Override
	public final void setLogLevel(LogLevel level)
	{
		this.minLevel = level;
	}

	@Override
	public final void println(String tag, LogLevel level, String message)
	{
		if(level.ordinal() < this.minLevel.ordinal()) return;

		// Both values are read here on the caller's thread; read later on the queue thread, they
		// would give the queue's thread and the time of delivery.
		final long thread = Thread.currentThread().getId();
		final long time = System.currentTimeMillis();
		queue.post(new AsyncLogTask(this, time, thread, tag, level, message));
	}

	private void addPrinter(TimestampedLogPrinter printer)
	{
		if(printers.contains(printer)) return;

		printers.add(printer);
	}

	private void removePrinter(TimestampedLogPrinter printer)
	{
		if(!printers.contains(printer)) return;

		printers.remove(printer);
	}

	private void removePrinterByName(String name)
	{
		TimestampedLogPrinter t = null;
		for(Iterator iterator = printers.iterator();
			iterator.hasNext(); )
		{
			TimestampedLogPrinter printer = (TimestampedLogPrinter) iterator.next();
			if(printer.getName().equals(name))
			{
				t = printer;
				break;
			}
		}

		if(t != null) printers.remove(t);
	}

	private TimestampedLogPrinter findPrinter(String name)
	{
		for(Iterator iterator = printers.iterator();
			iterator.hasNext(); )
		{
			TimestampedLogPrinter printer = (TimestampedLogPrinter) iterator.next();
			if(printer.getName().equals(name)) return printer;
		}

		return null;
	}

	private TimestampedLogPrinter[] getPrinters()
	{
		return (TimestampedLogPrinter[]) printers.toArray(new TimestampedLogPrinter[printers.size()]);
	}

	private void clearPrinters()
	{
		printers.clear();
	}

	private void shutdown()
	{
		printers.clear();
		queue.quitSafely();
	}

	@Override
	public final boolean equals(Object obj)
	{
		return obj != null && obj instanceof LogPrinter && TAG.equals(((LogPrinter) obj).getName());
	}

	@Override
	public final int hashCode()
	{
		return TAG.hashCode();
	}

	@Override
	public final String getName()
	{
		return TAG;
	}
}
