package com.raltetix.rs.channel;

import android.os.Environment;

import com.raltetix.rs.transfer.FileInfoPacket;
import com.raltetix.rs.transfer.ServiceHelper;
import com.raltetix.rs.transfer.TransferState;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The session's file transfers, carried as data-channel frames (250, id):
 * 1 a file starts, FileInfoPacket layout [LE int size][LE int idLow][LE int idHigh][UTF-16LE name];
 * 2 a piece [LE int id][bytes]; 3 the end [LE int id]; 4 canceled [LE int id];
 * 5 the supporter asks for a device file [UTF-16LE path]; 6 no such file [UTF-16LE path].
 * Files sent to the device land in its download folder; ServiceHelper shows the progress.
 */
public final class FtpChannel {

	private static final String TAG = "FtpChannel";
	private static final int PIECE = 0x2000;

	private volatile boolean open = true;
	private final Map<Integer, OutputStream> files = new ConcurrentHashMap<>();
	private final Map<Integer, TransferState> states = new ConcurrentHashMap<>();
	private final Map<Integer, TransferState> uploads = new ConcurrentHashMap<>();
	private final AtomicInteger nextUpload = new AtomicInteger(0x10000);

	public final boolean isOpen() {
		return this.open;
	}

	/** Ends the channel with the session: transfers under way stop. */
	public final void close() {
		this.open = false;
		for (Integer id : files.keySet()) {
			finish(id, false);
		}
		ServiceHelper.stop();
	}

	private static byte[] idBytes(int id) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(id).array();
	}

	/** One (250, id) frame from the supporter. */
	final void handle(DataChannel channel, int id, byte[] payload) {
		this.open = true;
		ByteBuffer args = payload == null ? ByteBuffer.allocate(4) : ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
		switch (id) {
		case 1:
			receive(channel, payload);
			break;
		case 2: {
			int transfer = args.getInt();
			OutputStream out = files.get(transfer);
			if (out != null) {
				try {
					out.write(payload, 4, payload.length - 4);
				} catch (IOException e) {
					// a piece that can't be stored (storage full) ends the transfer on both sides
					RemoteCallLog.error(TAG, e.getMessage());
					finish(transfer, false);
					channel.sendData(250, 4, idBytes(transfer), 4);
					break;
				}
				states.get(transfer).advance(payload.length - 4);
			}
			break;
		}
		case 3:
			finish(args.getInt(), true);
			break;
		case 4: {
			int transfer = args.getInt();
			TransferState upload = uploads.get(transfer);
			if (upload != null) {
				upload.canceled = true; // the upload loop stops at its next piece
			}
			finish(transfer, false);
			break;
		}
		case 5: {
			String path = DataChannel.fromUtf16z(payload);
			new Thread(() -> send(channel, path), "FtpUpload").start();
			break;
		}
		default:
			RemoteCallLog.info(TAG, "unknown ftp message " + id);
			break;
		}
	}

	private void receive(DataChannel channel, byte[] payload) {
		FileInfoPacket info = new FileInfoPacket();
		info.parse(payload, payload.length);
		int transfer = (int) info.fileId;
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		folder.mkdirs();
		File file = new File(folder, new File(info.fileName.trim()).getName());
		try {
			files.put(transfer, new FileOutputStream(file));
		} catch (IOException e) {
			// the file can't be made (no storage permission): the supporter is told the transfer ended
			RemoteCallLog.error(TAG, e.getMessage());
			channel.sendData(250, 4, idBytes(transfer), 4);
			return;
		}
		states.put(transfer, ServiceHelper.startDownload(transfer, file.getAbsolutePath(), file.getName(), info.status));
		RemoteCallLog.info(TAG, "receiving " + file + " (" + info.status + " bytes)");
	}

	private void finish(int transfer, boolean complete) {
		OutputStream out = files.remove(transfer);
		TransferState state = states.remove(transfer);
		try {
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
			RemoteCallLog.error(TAG, e.getMessage());
		}
		if (state != null) {
			if (complete) {
				state.complete();
			} else {
				state.canceled = true;
				new File(state.path).delete();
			}
		}
	}

	/** Sends a device file to the supporter; a missing file is answered with (250, 6). */
	final void send(DataChannel channel, String path) {
		File file = new File(path);
		byte[] name = DataChannel.utf16z(file.getName());
		if (!file.isFile()) {
			byte[] missing = DataChannel.utf16z(path);
			channel.sendData(250, 6, missing, missing.length);
			return;
		}
		int transfer = nextUpload.getAndIncrement();
		TransferState state = ServiceHelper.startUpload(transfer, file.getAbsolutePath(), file.getName(), file.length());
		uploads.put(transfer, state);
		byte[] start = ByteBuffer.allocate(12 + name.length).order(ByteOrder.LITTLE_ENDIAN)
				.putInt((int) file.length()).putInt(transfer).putInt(0).put(name).array();
		channel.sendData(250, 1, start, start.length);
		byte[] piece = new byte[4 + PIECE];
		System.arraycopy(idBytes(transfer), 0, piece, 0, 4);
		try (InputStream in = new FileInputStream(file)) {
			int n;
			while ((n = in.read(piece, 4, PIECE)) > 0) {
				if (state.canceled || !this.open) {
					channel.sendData(250, 4, idBytes(transfer), 4);
					return;
				}
				channel.sendData(250, 2, piece, 4 + n);
				state.advance(n);
			}
			channel.sendData(250, 3, idBytes(transfer), 4);
			state.complete();
		} catch (IOException e) {
			RemoteCallLog.error(TAG, e.getMessage());
			state.canceled = true;
			channel.sendData(250, 4, idBytes(transfer), 4);
		} finally {
			uploads.remove(transfer);
		}
	}
}
