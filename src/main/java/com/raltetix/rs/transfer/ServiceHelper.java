package com.raltetix.rs.transfer;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.RsupApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the session's file transfers: their states by id, the shared progress notification views
 * and the threads that draw them (FileDownloadThread, FileUploadThread). A finished transfer goes
 * to AgentService ("ftpfiledownload" / "ftpfileupload"), which opens the file.
 */
public final class ServiceHelper {

	private static final String TAG = "ServiceHelper";

	private static final Map<Integer, TransferState> downloads = new ConcurrentHashMap<>();
	private static final Map<Integer, TransferState> uploads = new ConcurrentHashMap<>();
	private static volatile boolean stopped = true;

	public static NotificationManager notificationManager;
	public static RemoteViews downloadViews;
	public static RemoteViews uploadViews;
	/** Set when the user refused transfers of that direction for this session. */
	public static boolean downloadBlocked;
	public static boolean uploadBlocked;

	private ServiceHelper() {
	}

	/** Called when support starts (SupportService). */
	public static void initialize() {
		Context context = AppContext.context;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		downloadViews = new RemoteViews(context.getPackageName(), R.layout.notification_ftp);
		uploadViews = new RemoteViews(context.getPackageName(), R.layout.notification_ftp);
		downloads.clear();
		uploads.clear();
		downloadBlocked = false;
		uploadBlocked = false;
		stopped = false;
	}

	/** The session ended: the file threads stop at their next poll. */
	public static void stop() {
		stopped = true;
		for (TransferState state : downloads.values()) {
			state.canceled = true;
		}
		for (TransferState state : uploads.values()) {
			state.canceled = true;
		}
	}

	public static boolean isStopped() {
		return stopped;
	}

	private static Notification notification(RemoteViews views, String text) {
		Context context = AppContext.context;
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(context, RsupApplication.NOTIFICATION_CHANNEL_ID)
				: new Notification.Builder(context);
		views.setTextViewText(R.id.content, text);
		views.setProgressBar(R.id.progressftp, 100, 0, false);
		return builder.setSmallIcon(android.R.drawable.stat_sys_download).setContent(views)
				.setContentTitle(text).setOngoing(true).build();
	}

	/** A file comes to the device: registers it and starts its progress thread. */
	public static TransferState startDownload(int id, String path, String name, long size) {
		TransferState state = new TransferState(path, name, size);
		downloads.put(id, state);
		Notification notification = notification(downloadViews, "Download : " + name);
		notificationManager.notify(id, notification);
		new Thread(new FileDownloadThread(id, name, path, notification), "Download-" + id).start();
		return state;
	}

	/** A device file goes to the supporter. */
	public static TransferState startUpload(int id, String path, String name, long size) {
		TransferState state = new TransferState(path, name, size);
		uploads.put(id, state);
		Notification notification = notification(uploadViews, "Upload : " + name);
		notificationManager.notify(id, notification);
		new Thread(new FileUploadThread(id, name, path, notification), "Upload-" + id).start();
		return state;
	}

	public static TransferState getDownloadState(int id) {
		return downloads.get(id);
	}

	public static TransferState getUploadState(int id) {
		return uploads.get(id);
	}

	public static int getDownloadProgress(int id) {
		TransferState state = downloads.get(id);
		return state == null ? 0 : state.progress;
	}

	public static void onDownloadFinished(int id, String path, String name) {
		finished(id, path, name, "ftpfiledownload", "Download complete : ");
	}

	public static void onUploadFinished(int id, String path, String name) {
		finished(id, path, name, "ftpfileupload", "Upload complete : ");
	}

	public static void onDownloadCanceled(int id, String path, String name) {
		canceled(id, name, "Download canceled : ");
	}

	public static void onUploadCanceled(int id, String path, String name) {
		canceled(id, name, "Upload canceled : ");
	}

	private static void finished(int id, String path, String name, String type, String text) {
		RemoteCallLog.info(TAG, text + path);
		show(id, text + name);
		Context context = AppContext.context;
		Intent intent = new Intent(context, AgentService.class);
		intent.putExtra("type", type);
		intent.putExtra("filefullname", path);
		intent.putExtra("id", id);
		context.startService(intent);
	}

	private static void canceled(int id, String name, String text) {
		RemoteCallLog.info(TAG, text + name);
		show(id, text + name);
	}

	private static void show(int id, String text) {
		Context context = AppContext.context;
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(context, RsupApplication.NOTIFICATION_CHANNEL_ID)
				: new Notification.Builder(context);
		notificationManager.notify(id, builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
				.setContentTitle(text).setAutoCancel(true).build());
	}

	public static void removeDownload(int id) {
		downloads.remove(id);
	}

	public static void removeUpload(int id) {
		uploads.remove(id);
	}

	/** The transfer is handed on (AgentService opens its file): nothing is kept for it. */
	public static void dequeue(int id) {
		downloads.remove(id);
		uploads.remove(id);
	}
}
