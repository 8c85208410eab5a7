package com.raltetix.util.log.printer;

import android.text.TextUtils;

import com.raltetix.util.logging.LogFiles;
import com.raltetix.util.logging.LogLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 파일로써 기록하는 Log Printer입니다.
 */
@Deprecated
public final class FileLogPrinter implements TimestampedLogPrinter
{
	/**
	 * Produces e.g. "03-07 14:05:09.042". In printAt it is used only under the builder lock, since
	 * SimpleDateFormat is not thread-safe.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

	private OutputStreamWriter    writer  = null;
	/**
	 * One buffer is reused for every line and guarded by its own lock.
	 */
	private final StringBuilder   builder = new StringBuilder();

	private File     file;
	private final String name;
	private LogLevel minLevel = LogLevel.VERBOSE;

	/**
	 * 지정한 파일로 기록하는 프린터를 생성합니다.
	 * 
	 * @param filepath
	 *            기록될 파일의 경로입니다.
	 * @throws IOException
	 */
	private FileLogPrinter(String filepath) throws IOException
	{
		this(null, new File(filepath));
	}

	/**
	 * 지정한 파일로 기록하는 프린터를 생성합니다.
	 * 
	 * @param logFile
	 *            기록될 파일입니다.
	 * @throws IOException
	 */
	private FileLogPrinter(File logFile) throws IOException
	{
		this(null, logFile);
	}

	/**
	 * 프린터의 구분자 이름과 기록된 파일의 경로를 사용하여 새로운 프린터를 생성합니다.
	 * 
	 * @param name
	 *            프린터의 구분자 이름
	 * @param filepath
	 *            기록될 파일의 경로
	 * @throws IOException
	 *             파일을 열 수 없는 경우 발생
	 * @throws NullPointerException
	 *             <code>filepath == null</code>
	 */
	private FileLogPrinter(String name, String filepath) throws IOException
	{
		this(name, new File(filepath));
	}

	/**
	 * 프린터의 구분자 이름과 기록될 파일을 사용하여 새로운 프린터를 생성합니다.
	 * 
	 * @param name
	 *            프린터의 구분자 이름
	 * @param logFile
	 *            기록될 파일
	 * @throws IOException
	 * @throws NullPointerException
	 *             파일에 대한 오류 등
	 */
	private FileLogPrinter(String name, File logFile) throws IOException
	{
		if(TextUtils.isEmpty(name))
		{
			// The default name includes the absolute path, so printers on different files are not
			// equal.
			name = getClass().getSimpleName() + "[" + logFile.getAbsolutePath() + "]";
		}
		if(logFile == null) throw new NullPointerException("logFile == null");

		this.name = name;
		// If the file cannot be opened, the constructor throws IOException.
		openFile(logFile);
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

	/** {@inheritDoc} */
	@Override
	public final void println(String tag, LogLevel level, String message)
	{
		printAt(System.currentTimeMillis(), Thread.currentThread().getId(), tag, level, message);
	}

	@Override
	public final void printAt(long time, long thread, String tag, LogLevel level, String message)
	{
		if(level.ordinal() < this.minLevel.ordinal()) return;

		final String log;

		synchronized(this.builder)
		{
			// Line format: date, thread id, level label "/" tag, then message, e.g. "03-07
			// 14:05:09.042 12 <label>/Net connected".
			log = this.builder.append(this.dateFormat.format(time)).append(" ").append(thread).append(" ").append(level.getLabel()).append("/").append(tag).append(" ").append(message).append("\n").toString();
			this.builder.setLength(0);
		}

		this.writeLine(log);
	}

	/**
	 * 한 줄을 로그 파일에 입력합니다.
	 */
	private void writeLine(String line)
	{
		// After closeWriter, getFile or deleteFile, the writer is null and lines are dropped until
		// openFile or switchFile.
		if(this.writer == null) return;

		try
		{
			this.writer.write(line);
			// Flushed per line so each line reaches the file without waiting for close.
			this.writer.flush();
		} catch(IOException e)
		{
			// Write errors are printed and swallowed, so printAt never throws to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * 파일 출력 스트림을 닫습니다.
	 */
	private void closeWriter()
	{
		if(this.writer == null) return;

		try
		{
			this.writer.write("----- finish log [" + this.dateFormat.format(System.currentTimeMillis()) + "] -----\n");
			this.writer.flush();
			this.writer.close();
		} catch(Exception e)
		{
			e.printStackTrace();
		} finally
		{
			// Nulled in finally even when closing fails, so no later write uses that writer.
			this.writer = null;
		}
	}

	/**
	 * 현재 사용중인 파일을 지웁니다.
	 */
	private boolean deleteFile()
	{
		// Having no file counts as a successful delete.
		if(this.file == null) return true;

		// The writer is closed first so the finish marker is written and the stream released
		// before deleting.
		this.closeWriter();
		boolean result = this.file.delete();
		this.file = null;
		return result;
	}

	/**
	 * 현재 사용 중인 파일을 얻어옵니다.
	 */
	private File getFile()
	{
		// Calling getFile ends logging to this file. The returned file is already closed.
		if(this.writer != null) closeWriter();
		return this.file;
	}

	/**
	 * 지정한 파일을 사용할 수 있는 상태로 준비합니다.
	 * 
	 * @param file
	 *            로그 파일
	 * @throws IOException
	 * @throws NullPointerException
	 */
	private void openFile(File file) throws IOException
	{
		// The previous file gets its finish marker before the new one is opened.
		if(this.writer != null) closeWriter();

		this.file = file.exists() ? file : LogFiles.ensureFile(file);
		// FileOutputStream replaces any existing contents of the new file.
		this.writer = new OutputStreamWriter(new FileOutputStream(this.file), Charset.defaultCharset());

		this.writer.write("----- start log [" + this.dateFormat.format(System.currentTimeMillis()) + "] -----\n");
		this.writer.flush();
	}

	/**
	 * 로그 파일을 지정한 파일로 전환합니다.
	 * 
	 * @param filepath
	 *            파일의 경로
	 * @throws IOException
	 * @throws NullPointerException
	 */
	private File switchFile(String filepath) throws IOException
	{
		File oldFile = this.file;
		openFile(new File(filepath));

		// The returned old file has already been closed, and it is null after deleteFile.
		return oldFile;
	}

	/**
	 * 로그 파일을 지정한 파일로 전환합니다.
	 * 
	 * @param file
	 *            로그 파일
	 * @throws IOException
	 * @throws NullPointerException
	 */
	private File switchFile(File file) throws IOException
	{
		File oldFile = this.file;
		openFile(file);

		return oldFile;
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
