/*
 * Writes log calls to Android's logcat under the caller's tag, skipping levels below its minimum.
 */
package com.raltetix.util.log.printer;

import android.util.Log;

import com.raltetix.util.logging.LogLevel;

public final class LogcatPrinter implements LogPrinter
{
	public static final String TAG = "LogcatPrinter";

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

		switch(level)
		{
			case VERBOSE: Log.v(tag, message); break;
			case DEBUG: Log.d(tag, message); break;
			case INFO: Log.i(tag, message); break;
			case WARN: Log.w(tag, message); break;
			// ERROR, ASSERT, REPORT and WTF share Log.e, so logcat shows all four at error
			// priority.
			case ERROR:
			case ASSERT:
			case REPORT:
			case WTF: Log.e(tag, message); break;
		}
	}

	@Override
	public final boolean equals(Object o)
	{
		// Equal to any printer named TAG, so a group's duplicate check keeps at most one of these.
		return o != null && o instanceof LogPrinter && TAG.equals(((LogPrinter) o).getName());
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
