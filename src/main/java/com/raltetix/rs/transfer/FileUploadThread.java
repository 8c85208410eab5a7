package com.raltetix.rs.transfer;

import android.app.Notification;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.overlay.OperationLog;
import com.raltetix.rs.util.RemoteCallLog;

/**
 * Same polling loop as FileDownloadThread, but without its check for a transfer that finished
 * before the first poll.
 */
public final class FileUploadThread implements Runnable {
	private final String logTag = "UploadThread";
	private int taskId;
	private String fileName;
	private String filePath;
	private Notification notification;
	private int progress;
	private TransferState ti;

	private FileUploadThread(int ftpIndex_, String fileName_, String filePath_) {
		this.initialize(ftpIndex_, fileName_, filePath_, null);
	}

	public FileUploadThread(int ftpIndex_, String fileName_, String filePath_,
			Notification notification_) {
		this.initialize(ftpIndex_, fileName_, filePath_, notification_);
	}

	private void initialize(int ftpIndex_, String fileName_, String filePath_,
			Notification notification_) {
		this.taskId = ftpIndex_;
		this.fileName = fileName_;
		this.filePath = filePath_;
		this.notification = notification_;
	}

	@Override
	public final void run() {
		try {
			while (true) {
				if (ServiceHelper.isStopped()) {
					break;
				}

				// The first state is read only after 1.5 s, and the stop flag is checked only
				// between sleeps.
				Thread.sleep(1500L);
				this.ti = ServiceHelper.getUploadState(this.taskId);
				if (this.ti == null) {
					break;
				}

				this.progress = this.ti.progress;
				// When the same state is both canceled and at 100, cancel wins over completion.
				if (this.ti.canceled) {
					RemoteCallLog.info(logTag,
							"RsFTP UploadThread cancel thread inside : "
									+ this.fileName);
					
					ServiceHelper.onUploadCanceled(this.taskId, this.filePath, this.fileName);
					OperationLog.getInstance();
					OperationLog.logOperation(19, this.fileName);
					break;
				}

				if (this.progress >= 100) {
					RemoteCallLog.info(logTag,
							"RsFTP UploadThread end thread inside : "
									+ this.fileName);
					ServiceHelper.onUploadFinished(this.taskId, this.filePath, this.fileName);
					break;
				}

				ServiceHelper.uploadViews.setProgressBar(R.id.progressftp, 100,
						this.progress, false);
				ServiceHelper.uploadViews.setTextViewText(R.id.content, "Upload : "
						+ this.fileName);
				// The notification id is the task id, so each upload keeps its own entry, but all
				// uploads share ServiceHelper.uploadViews.
				ServiceHelper.notificationManager.notify(this.taskId, this.notification);
			}

			// Runs on every exit through break. A thrown exception, including an interrupt, skips
			// it and leaves the task registered.
			this.reset();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void reset() {
		ServiceHelper.removeUpload(this.taskId);
		this.taskId = 0;
		this.fileName = null;
		this.filePath = null;
		this.notification = null;
	}
}
