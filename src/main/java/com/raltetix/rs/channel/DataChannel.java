package com.raltetix.rs.channel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.raltetix.commons.voicechat.PortSIPVoiceChat;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.compression.DataCompressor;
import com.raltetix.rs.overlay.ClipboardHelper;
import com.raltetix.rs.overlay.QuickSetting;
import com.raltetix.rs.protocol.message.TypedIntPacket;
import com.raltetix.rs.protocol.message.VariableDataPacket;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.service.SupportService;
import com.raltetix.rs.sysinfo.LogcatReader;
import com.raltetix.rs.sysinfo.ProcessManager;
import com.raltetix.rs.sysinfo.SystemInfo;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The session's data channel. Every message is a frame
 * [u8 payloadType][LE int length][u8 id] and, when it carries data, [LE int dataLength][data],
 * where length is 1 for an id-only frame and dataLength + 5 otherwise. Outgoing frames go to the
 * engine behind one reserved byte (its opcode 0, see CommandSender.sendBuffer); incoming ones
 * arrive as engine event 4, [LE int 4][frame], and are dispatched one at a time in arrival order.
 *
 * The supporter's commands are frames (240, id); each answer is (241, id) unless said otherwise:
 * 1 system info, 2 ringer/feature info, 3 task-manager monitor on (every 2 s: memory (241,3),
 * chart (241,4), each process-list item (241,5), system info (241,1)), 4 monitor off,
 * 5 kill process [UTF-16LE name], 6 device log [LE int type][LE int length] as chunks (241,6) and
 * an end (241,7), 7 device log by the supporter's command [u8 type][LE int length][UTF-16LE
 * command], 8 quick-settings page [LE short page], 9 quick setting [LE short code][u8 value]
 * (answer [u8 1|0]), 10 open on the device [UTF-16LE "browser URL" | "camera" | "settings:N" |
 * "mainsetting" | "home" | "chat_exit" | "screenlock" (asks the user to let the supporter
 * unlock the protected screen)], 11 text for the device's clipboard
 * [UTF-16LE] (answer (231,26) taken / (231,27) refused), 12 scroll the screen,
 * 13 device identity (LogcatReader.buildDeviceInfo), 14 ask the user's consent [LE int request type]
 * [UTF-16LE detail] (ApplicationLockActivity answers, e.g. (209,52) / (209,53)), 15 the device's
 * language [LE short 342][UTF-16LE] and the languages it offers [LE short 341][UTF-16LE
 * "name/code,...end/end"], two answers, 16 switch the language [UTF-16LE locale, e.g. "en_US"],
 * 17 open a quick-settings page [LE short page], 18 the installed apps, one answer each
 * (ProcessManager.getInstalledAppsBytes).
 * File transfers are frames (250, id), see FtpChannel.
 */
public final class DataChannel {

	private static final String TAG = "DataChannel";

	public static Context context;
	/** The channel is up: set by prepareChannels, cleared when the session stops. */
	public static boolean connected;
	public static boolean ready;
	/** Screen on/off notices (231/206, 231/207) go out only while this is set. */
	public static boolean globalOverride = true;
	public static boolean receiveMobileControlInfo;

	/** Incoming frames keyed by arrival number; lastIndex is the last one dispatched. */
	public static long nextSequence;
	public static long lastIndex = -1L;
	public static final HashMap<String, ChannelSendTask> queue = new HashMap<>();
	private static boolean dispatching;
	private static final ExecutorService worker = Executors.newSingleThreadExecutor();
	private static final StringBuilder commandBuilder = new StringBuilder();

	public Thread keepAlive;
	/** The process list that ProcessResourceUpdater leaves for the supporter. */
	public byte[][] stopRequested;
	StringHandler stringHandler = new ClipboardStringHandler();
	byte[] encodedText;
	byte[] paddedText;
	final byte[] sendBuffer = new byte[0x2000];
	byte[] chunkBuffer;
	DataCompressor compressor;
	byte[] compressedChunk;

	private final ChatHandler chat = new ChatHandler(this);
	private final ByteArrayOutputStream clipboardIn = new ByteArrayOutputStream();
	private boolean relayPath;
	private boolean voiceChat;
	private PortSIPVoiceChat voice;
	private ProcessManager processManager;
	private QuickSetting quickSetting;
	private final LogcatReader logReader;
	/** Made on the binder's thread, which has a looper for its phone-state listener. */
	private final SystemInfo systemInfo;

	/** Handles a text the supporter hands to the device; true when it was taken. */
	interface StringHandler {
		boolean handle(String text);
	}

	/** The default handler puts the text on the device's clipboard. */
	private static final class ClipboardStringHandler implements StringHandler {
		@Override
		public boolean handle(String text) {
			ClipboardHelper.getInstance(context).setText(text);
			return true;
		}
	}

	public DataChannel(Context context) {
		setContext(context);
		this.logReader = new LogcatReader(context);
		this.systemInfo = new SystemInfo(context);
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}

	// ──── Outgoing ──────────────────────────────────────────────────

	/** Builds the engine buffer for one frame: the reserved opcode byte, then the frame. */
	static byte[] frame(int type, int id, byte[] data, int size) {
		boolean hasData = data != null && size > 0;
		ByteBuffer buf = ByteBuffer.allocate(1 + 6 + (hasData ? 4 + size : 0)).order(ByteOrder.LITTLE_ENDIAN);
		buf.put((byte) 0).put((byte) type).putInt(hasData ? size + 5 : 1).put((byte) id);
		if (hasData) {
			buf.putInt(size).put(data, 0, size);
		}
		return buf.array();
	}

	/** Sends one frame; false when no engine is bound or the engine refuses it. */
	public final boolean sendData(int type, int id, byte[] data, int size) {
		if (ServiceBinder.isEngineMissing()) {
			return false;
		}
		byte[] buf = frame(type, id, data, size);
		try {
			ServiceBinder.onDataReceived(buf, buf.length);
			return true;
		} catch (RuntimeException e) {
			RemoteCallLog.error(TAG, "[Send] " + type + "/" + id + " : " + e.getMessage());
			return false;
		}
	}

	public final boolean send(int type, int id) {
		return sendData(type, id, null, 0);
	}

	public final void sendEvent(int type, int id) {
		send(type, id);
	}

	/** Kind 1 and kind 3 carry a TypedIntPacket as the data of frame (215, kind). */
	public final void sendTypedPacket(int kind, TypedIntPacket packet) {
		byte[] data = new byte[packet.size()];
		packet.writeTo(data, 0);
		sendData(215, kind, data, data.length);
	}

	static byte[] utf16z(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_16LE);
		byte[] padded = new byte[bytes.length + 2];
		System.arraycopy(bytes, 0, padded, 0, bytes.length);
		return padded;
	}

	static String fromUtf16z(byte[] data) {
		int n = data == null ? 0 : data.length & ~1;
		while (n >= 2 && data[n - 1] == 0 && data[n - 2] == 0) {
			n -= 2;
		}
		return n <= 0 ? "" : new String(data, 0, n, StandardCharsets.UTF_16LE);
	}

	/** A chat line to the supporter: (231, 41), UTF-16LE with two zero bytes. */
	public final void sendChat(String text) {
		byte[] data = utf16z(text);
		sendData(231, 41, data, data.length);
	}

	/** Asks the supporter to call the given number: (231, 60), same text layout as chat. */
	public final void requestCall(String phoneNumber) {
		byte[] data = utf16z(phoneNumber);
		sendData(231, 60, data, data.length);
	}

	/** Sends the clipboard to the supporter: a size announcement, compressed chunks, an end. */
	public final void sendClipboard() {
		worker.execute(new TextChunkSend(this));
	}

	/**
	 * Voice chat on (231, 70) or off (231, 71), asked of the supporter. On, the SIP client comes
	 * online on its own thread (its registration waits up to 20 s); when it cannot, voice chat is
	 * off again and the supporter is told so.
	 */
	public final void toggleVoiceChat() {
		this.voiceChat = !this.voiceChat;
		send(231, this.voiceChat ? 70 : 71);
		if (this.voiceChat) {
			final PortSIPVoiceChat voice = new PortSIPVoiceChat(context, null);
			this.voice = voice;
			new Thread(() -> {
				if (!voice.online() && this.voice == voice) {
					this.voice = null;
					this.voiceChat = false;
					send(231, 71);
				}
			}, "VoiceChat").start();
		} else if (this.voice != null) {
			this.voice.offline();
			this.voice = null;
		}
	}

	public final ChatHandler getChatHandler() {
		return this.chat;
	}

	public final ChatHandler getChatLog() {
		return this.chat;
	}

	public final ChatHandler getChat() {
		return this.chat;
	}

	public static StringBuilder getCommandBuilder() {
		return commandBuilder;
	}

	public final void setRelayPath(boolean relay) {
		this.relayPath = relay;
		RemoteCallLog.info(TAG, "data path : " + (relay ? "relay" : "direct"));
	}

	// ──── Session life ──────────────────────────────────────────────

	/** Resets the incoming order and marks the channel up, before start. */
	public static void prepareChannels() {
		clearPending();
		nextSequence = 0L;
		lastIndex = -1L;
		connected = true;
		ready = true;
	}

	/** Starts the 10 s keep-alive (201, 2) for the session. */
	public final void start() {
		this.keepAlive = new NopSenderThread(this);
		this.keepAlive.start();
	}

	/** After the engine reconnected the path: the channel is up again and says so. */
	public final void onReconnected() {
		connected = true;
		send(201, 2);
	}

	/** The whole screen changed, so the supporter's pointer and drawing no longer fit it. */
	public final void clearDrawing() {
		ActivityLogger session = SupportService.chatSession;
		if (session != null) {
			session.clearScreenCommand();
		}
	}

	public final void stopAll() {
		connected = false;
		ready = false;
		clearPending();
	}

	/** Stops for a restart: the chat stays for the next connection. */
	public final void shutdown() {
		connected = false;
		clearPending();
	}

	/** Drops what is left of the last session before the engine is bound again. */
	public final void release() {
		stopAll();
		this.keepAlive = null;
		this.clipboardIn.reset();
	}

	// ──── Incoming ──────────────────────────────────────────────────

	/** Runs the queued frame that comes next, if none is running. */
	public static synchronized void flush() {
		if (dispatching || queue.isEmpty()) {
			return;
		}
		long next = Long.MAX_VALUE;
		for (String key : queue.keySet()) {
			next = Math.min(next, Long.parseLong(key));
		}
		dispatching = true;
		worker.execute(queue.get(String.valueOf(next)));
	}

	public static synchronized void resumeNext() {
		dispatching = false;
		flush();
	}

	public static synchronized void removePending(long index) {
		queue.remove(String.valueOf(index));
	}

	public static synchronized void clearPending() {
		queue.clear();
		dispatching = false;
	}

	/** One engine event-4 buffer: the frame starts at offset. */
	public final void dispatch(byte[] data, int offset) {
		try {
			ByteBuffer buf = ByteBuffer.wrap(data, offset, data.length - offset).order(ByteOrder.LITTLE_ENDIAN);
			int type = buf.get() & 0xFF;
			int length = buf.getInt();
			int id = buf.get() & 0xFF;
			byte[] payload = null;
			if (length > 1) {
				payload = new byte[buf.getInt()];
				buf.get(payload);
			}
			RemoteCallLog.info(TAG, "[Recv] " + type + "/" + id + " : " + (payload == null ? 0 : payload.length) + "Byte");
			handle(type, id, payload);
		} catch (RuntimeException e) {
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
		}
	}

	/** What the supporter's side sends; unknown frames are only logged. */
	void handle(int type, int id, byte[] payload) {
		switch (type) {
		case 200:
			if (id == 8) {
				// The supporter ended the session: no reconnect.
				ReconnectManager.disconnect(false, true);
				ServiceBinder.stopAgentService();
			}
			break;
		case 201:
			if (id == 0 || id == 2) {
				send(201, 1);
			}
			break;
		case 215:
			if (id == 2 && payload != null) {
				byte[] text = DataCompressor.decompress(payload);
				if (text != null) {
					this.clipboardIn.write(text, 0, text.length);
				}
			} else if (id == 4) {
				this.stringHandler.handle(fromUtf16z(this.clipboardIn.toByteArray()));
				this.clipboardIn.reset();
			} else if (id == 3) {
				sendClipboard();
			}
			break;
		case 231:
			if (id == 41) {
				this.chat.receive(fromUtf16z(payload));
			}
			break;
		case 240:
			handleCommand(id, payload);
			break;
		case 250:
			ServiceBinder.getInstance().ftpChannel.handle(this, id, payload);
			break;
		default:
			RemoteCallLog.info(TAG, "unhandled message " + type + "/" + id);
			break;
		}
	}

	private ProcessManager processes() {
		if (this.processManager == null) {
			this.processManager = new ProcessManager(context);
		}
		return this.processManager;
	}

	private QuickSetting quickSettings() {
		if (this.quickSetting == null) {
			this.quickSetting = new QuickSetting(context);
		}
		return this.quickSetting;
	}

	private void reply(int id, byte[] data) {
		if (data != null) {
			sendData(241, id, data, data.length);
		}
	}

	/** The supporter's commands (240, id); the ids are listed at the top of the class. */
	void handleCommand(int id, byte[] payload) {
		ByteBuffer args = payload == null ? ByteBuffer.allocate(0) : ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
		switch (id) {
		case 1:
			reply(1, this.systemInfo.buildInfoPacket());
			break;
		case 2:
			reply(2, this.systemInfo.buildRingerPacket());
			break;
		case 3:
			if (!ServiceBinder.sessionEnded) {
				ServiceBinder.sessionEnded = true;
				processes().refresh();
				new Thread(new KeepAliveLoop(this), "TaskMonitor").start();
			}
			break;
		case 4:
			ServiceBinder.sessionEnded = false;
			break;
		case 5:
			processes().killProcess(fromUtf16z(payload));
			processes().refresh();
			break;
		case 6:
			sendLog(args.getInt(), args.getInt());
			break;
		case 7: {
			VariableDataPacket packet = new VariableDataPacket();
			packet.readFrom(payload, 0, payload.length);
			new Thread(new ChannelSendRunnable(this, packet), "LogCommand").start();
			break;
		}
		case 8:
			reply(8, quickSettings().readPacketOf(args.getShort()));
			break;
		case 9: {
			boolean accepted = quickSettings().isCommandAccepted(args.getShort(), args.get());
			reply(9, new byte[] {(byte) (accepted ? 1 : 0)});
			break;
		}
		case 10:
			open(fromUtf16z(payload));
			break;
		case 11:
			new Thread(new DelayedStringSend(this, fromUtf16z(payload)), "TextToDevice").start();
			break;
		case 12:
			new Timer("Scroll").schedule(new ScrollTimerTask(this), 0L, 100L);
			break;
		case 13:
			reply(13, LogcatReader.buildDeviceInfo());
			break;
		case 14: {
			// A request that needs the user's consent; the popup sends the answer.
			// The detail is the file (1 to 5) or the package (9, uninstall) that the request names.
			AgentService.lastExtra = payload.length > 4 ? fromUtf16z(java.util.Arrays.copyOfRange(payload, 4, payload.length)) : "";
			AgentService.lastType = AgentService.lastExtra;
			AgentService.uri = android.net.Uri.fromParts("package", AgentService.lastExtra, null);
			ApplicationLockActivity.requestConfirm(args.getInt());
			Intent intent = new Intent(context, AgentService.class);
			intent.putExtra("type", "userconfirm");
			context.startService(intent);
			break;
		}
		case 15:
			reply(15, quickSettings().readPacket());
			reply(15, quickSettings().getBuffer());
			break;
		case 16:
			quickSettings().sendMessage(fromUtf16z(payload));
			break;
		case 17:
			quickSettings().sendCommand(args.getShort());
			break;
		case 18:
			for (byte[] app : processes().getInstalledAppsBytes()) {
				reply(18, app);
			}
			break;
		default:
			RemoteCallLog.info(TAG, "unknown command " + id);
			break;
		}
	}

	/** Reads the device log and sends it in chunks, then the end; logType is the level mask. */
	private void sendLog(int logType, int logLength) {
		byte[][] chunks = this.logReader.readLogChunks(logType, logLength);
		// The reader keeps its chunk array from read to read: only the first getChunkCount() are this read's.
		for (int i = 0; chunks != null && i < this.logReader.getChunkCount(); i++) {
			reply(6, chunks[i]);
		}
		send(241, 7);
	}

	/** Opens a page on the device through AgentService, which may start activities. */
	private void open(String what) {
		Intent intent = new Intent(context, AgentService.class);
		int space = what.indexOf(' ');
		if (space > 0) {
			intent.putExtra("url", what.substring(space + 1));
			what = what.substring(0, space);
		}
		intent.putExtra("type", what);
		context.startService(intent);
	}

	// The task-manager monitor's five steps (KeepAliveLoop), every 2 s while it is on.
	static void access$4800(DataChannel channel) {
		channel.processes().refresh();
	}

	static void access$4900(DataChannel channel) {
		channel.reply(3, channel.processes().getMemoryPacket());
	}

	static void access$5000(DataChannel channel) {
		channel.reply(4, channel.processes().getChartPacket());
	}

	static void access$5100(DataChannel channel) {
		byte[][] items = channel.stopRequested;
		if (items != null) {
			for (byte[] item : items) {
				channel.reply(5, item);
			}
		}
	}

	static void access$5200(DataChannel channel) {
		channel.reply(1, channel.systemInfo.buildInfoPacket());
	}

	/** A text command the supporter sent as a VariableDataPacket (ChannelSendRunnable). */
	final void handlePayload(byte[] payload) {
		commandBuilder.setLength(0);
		if (payload != null) {
			commandBuilder.append(fromUtf16z(payload));
		}
	}

	static byte[] extractPayload(VariableDataPacket packet) {
		return packet.data;
	}

	/** The touch that ScrollTimerTask injects: action 0 down, 2 move, 1 up. */
	static void access$5300(DataChannel channel, int action, short x, short y) {
		ServiceBinder binder = ServiceBinder.getInstance();
		if (binder != null) {
			binder.getStreamSource().injectTouch(action, x, y);
		}
	}

	/** Runs the supporter's log command that handlePayload stored. */
	static void access$4700(DataChannel channel, byte[] payload) {
		channel.sendLog(0, -1);
	}
}
