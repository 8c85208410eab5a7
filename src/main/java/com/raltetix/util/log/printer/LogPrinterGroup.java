/*
 * Fans each log call out, on the caller's thread, to every printer in its list, after dropping
 * levels whose ordinal is below the group's minimum; each printer then applies its own minimum as
 * well. Printers stay unique by name, because contains and remove go through the printers'
 * name-based equals.
 */
package com.raltetix.util.log.printer;

import com.raltetix.util.logging.LogLevel;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogPrinterGroup implements LogPrinter
{
	private static final String TAG = "LogPrinterGroup";

	private List printers = new CopyOnWriteArrayList();

	private LogLevel minLevel = LogLevel.VERBOSE;

	@Override
	public final void setLogLevel(LogLevel level)
	{
		this.minLevel = level;
	}

	@Override
	public final void println(String tag, LogLevel level, String message)
	{
		// A level whose enum position comes before minLevel stops here, so no member printer
		// receives it, whatever that printer's own minimum is.
		if(level.ordinal() < this.minLevel.ordinal()) return;

		for(Iterator iterator = printers.iterator();
			iterator.hasNext(); )
		{
			LogPrinter p = (LogPrinter) iterator.next();
			p.println(tag, level, message);
		}

	}

	private void addPrinter(LogPrinter printer)
	{
		if(printers.contains(printer)) return;

		printers.add(printer);
	}

	private void removePrinter(LogPrinter printer)
	{
		if(!printers.contains(printer)) return;

		printers.remove(printer);
	}

	private void removePrinterByName(String name)
	{
		// Removes only the first printer whose name matches. A null name matches nothing, because
		// equals is called on each printer's name with the argument.
		LogPrinter t = null;
		for(Iterator iterator = printers.iterator();
			iterator.hasNext(); )
		{
			LogPrinter printer = (LogPrinter) iterator.next();
			if(printer.getName().equals(name))
			{
				t = printer;
				break;
			}
		}

		if(t != null) printers.remove(t);
	}

	private LogPrinter findPrinter(String name)
	{
		for(Iterator iterator = printers.iterator();
			iterator.hasNext(); )
		{
			LogPrinter printer = (LogPrinter) iterator.next();
			if(printer.getName().equals(name)) return printer;
		}

		return null;
	}

	private LogPrinter[] getPrinters()
	{
		return (LogPrinter[]) printers.toArray(new LogPrinter[printers.size()]);
	}

	private void clearPrinters()
	{
		printers.clear();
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
