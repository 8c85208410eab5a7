package com.raltetix.rs.transfer;

import android.app.Notification;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.overlay.OperationLog;
import com.raltetix.rs.util.RemoteCallLog;

/**
 * Polls one download's state every 1.5 seconds and copies its progress into the shared
 * notification views. It reports a cancel or a finish to ServiceHelper at most once per run.
 */
public final class FileDownloadThread implements Runnable {
	private final String logTag = "DownloadThread";
	private int taskId;
	private String fileName;
	private String filePath;
	private Notification notification;
	private int progress;
	private TransferState pi;

	private FileDownloadThread(int ftpIndex_, String fileName_,
			String filePath_) {
		this.initialize(ftpIndex_, fileName_, filePath_, null);
	}

	public FileDownloadThread(int ftpIndex_, String fileName_, String filePath_,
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
		// Stays false only if the service was already stopped before the first poll. Only in that
		// case is the final progress fetched again below.
		boolean loopEntered = false;
		try {
			while (true) {
				if (ServiceHelper.isStopped()) {
					break;
				}
				loopEntered = true;

				Thread.sleep(1500L);
				pi = ServiceHelper.getDownloadState(this.taskId);
				if (pi == null) {
					break;
				}

				this.progress = pi.progress;
				// Cancel is checked before progress, so a canceled task is reported as canceled
				// even at 100.
				if (pi.canceled) {
					RemoteCallLog.info(this.logTag,
							"RsFTP UploadThread cancel thread inside : "
									+ this.fileName);
					ServiceHelper.onDownloadCanceled(this.taskId, this.filePath, this.fileName);
					OperationLog.getInstance();
					OperationLog.logOperation(19, this.fileName);
					break;
				}

				// Breaking here skips the notification update, so this loop never draws the bar at
				// 100.
				if (this.progress >= 100) {
					RemoteCallLog.info(this.logTag,
							"RsFTP DownloadThread end thread inside : "
									+ this.fileName);
					ServiceHelper.onDownloadFinished(this.taskId, this.filePath, this.fileName);
					break;
				}

				ServiceHelper.downloadViews.setProgressBar(R.id.progressftp, 100,
						this.progress, false);
				ServiceHelper.downloadViews.setTextViewText(R.id.content, "Download : "
						+ this.fileName);
				ServiceHelper.notificationManager.notify(this.taskId, this.notification);
			}

			// Stopped before the first poll: check whether the download already completed.
			boolean isTransferFinished = false;
			if (!loopEntered) {
				this.progress = ServiceHelper.getDownloadProgress(this.taskId);
				isTransferFinished = this.progress >= 100;
			}

			if (isTransferFinished) {
				RemoteCallLog.info(this.logTag,
						"RsFTP DownloadThread end thread : " + this.fileName);
				ServiceHelper.onDownloadFinished(this.taskId, this.filePath, this.fileName);
			}

			// Skipped when an exception escapes, including an interrupt during sleep. The task
			// then stays registered.
			this.reset();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void reset() {
		ServiceHelper.removeDownload(this.taskId);
		this.taskId = 0;
		this.fileName = null;
		this.filePath = null;
		this.notification = null;
	}
}
