package com.raltetix.rs.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.resources.CustomResources;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay.OperationLog;
import com.raltetix.rs.service.AgentService;
import com.raltetix.config.ConnectionState;
import com.raltetix.config.Settings2;

/**
 * Static helpers that fill a shared confirm layout for each request type. Each show method expects
 * applock_desc in the activity's current content view, since that TextView is used without a null
 * check. accept and reject are optional, except in showNotSupportedDialog.
 */
public final class PopupDialogs {

    private static ProgressBar progressBar;
    /**
     * Among the show methods here, only showFtpConfirmDialog sets this. dismissDialog therefore
     * closes the last FTP confirm activity.
     */
    public static Activity currentActivity;
    public static boolean dismissable = true;
    public static int dialogType;

    @SuppressWarnings("unused")
    private static void placeholder() {}

    /**
     * Sends event 231/206 only outside user engine mode and only while DataChannel.globalOverride
     * is set. Otherwise nothing is sent.
     */
    private static void logDialogOpened() {
        ServiceBinder.getInstance();
        if (ServiceBinder.isUserEngine()) {
            return;
        }
        if (!DataChannel.globalOverride) {
            return;
        }
        ServiceBinder.obtain((Context) null).notifier.sendEvent(231, 206);
    }

    /**
     * Counterpart of logDialogOpened, sending 231/207. It is package-private so click listeners
     * can call it when they close the dialog.
     */
    static void logDialogClosed() {
        ServiceBinder.getInstance();
        if (ServiceBinder.isUserEngine()) {
            return;
        }
        if (!DataChannel.globalOverride) {
            return;
        }
        ServiceBinder.obtain((Context) null).notifier.sendEvent(231, 207);
    }

    public static void clearState() {
    }

    /*
     * Layout for the ftp confirm dialog
     */
    public static int getFtpConfirmLayout() {
        return R.layout.ftpconfirm;
    }

    public static void showNotSupportedDialog(Activity activity) {
        logDialogOpened();
        TextView descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
        String notSupportedDesc = activity.getString(R.string.not_supported_file_desc);
        descriptionText.setText(notSupportedDesc);
        Button confirmButton = (Button) activity.findViewById(R.id.accept);
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ConfirmClickListener(confirmButton, activity));
            confirmButton.setText(activity.getResources().getString(R.string.common_confirm));
            confirmButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        // reject and btn_line must exist in the layout, since they are hidden without a null
        // check.
        activity.findViewById(R.id.reject).setVisibility(View.GONE);
        activity.findViewById(R.id.btn_line).setVisibility(View.GONE);
    }

    /*
     * Screen Capture Request
     */
    public static void showScreenCaptureDialog(Activity activity) {
        logDialogOpened();
        TextView descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
        String captureText = "\n" + activity.getResources().getString(R.string.screencaptur_reqest) + "\n";
        descriptionText.setText(captureText);
        Button acceptButton = (Button) activity.findViewById(R.id.accept);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(new ScreenCaptureConfirmClickListener(acceptButton, activity));
            acceptButton.setText(activity.getResources().getString(R.string.common_yes));
            acceptButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        Button rejectButton = (Button) activity.findViewById(R.id.reject);
        if (rejectButton != null) {
            rejectButton.setOnClickListener(new ScreenCaptureRejectClickListener(rejectButton, activity));
            rejectButton.setText(activity.getResources().getString(R.string.common_no));
            rejectButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
    }

    /*
     * Screen Record Request
     */
    public static void showScreenRecordDialog(Activity activity) {
        logDialogOpened();
        TextView descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
        String recordText = "\n" + activity.getResources().getString(R.string.screenrecord_reqest) + "\n";
        descriptionText.setText(recordText);
        Button acceptButton = (Button) activity.findViewById(R.id.accept);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(new ScreenRecordConfirmClickListener(acceptButton, activity));
            acceptButton.setText(activity.getResources().getString(R.string.common_yes));
            acceptButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        Button rejectButton = (Button) activity.findViewById(R.id.reject);
        if (rejectButton != null) {
            rejectButton.setOnClickListener(new ScreenRecordRejectClickListener(rejectButton, activity));
            rejectButton.setText(activity.getResources().getString(R.string.common_no));
            rejectButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
    }

    /*
     * Answers to the screen capture and screen record requests
     */
    static void handleScreenCaptureConfirm() {
        postSendLockStateOne();
    }

    static void handleScreenCaptureReject() {
        postSendLockStateTwo();
    }

    static void handleScreenRecordConfirm() {
        postSendLockStateThree();
    }

    static void handleScreenRecordReject() {
        postSendLockStateFour();
    }

    /*
     * FTP download/upload request (types 1 to 4): yes accepts, no rejects with the "apply to all"
     * choice saved.
     */
    public static void showConfirmDialog(final Activity activity, final int type) {
        showFtpConfirmDialog(activity, type);
        Button rejectButton = (Button) activity.findViewById(R.id.reject);
        if (rejectButton != null) {
            rejectButton.setOnClickListener(view -> {
                view.setEnabled(false);
                ApplicationLockActivity.suppressConfirm = true;
                handleAllConfirmResult(activity, type);
            });
        }
    }

    /**
     * Each post waits 1200 ms. new Handler() binds to the calling thread's Looper, so these must
     * be called on a thread that has one.
     */
    private static void postSendLockStateOne() {
        new Handler().postDelayed(new SendLockStateOneRunnable(), 1200);
    }

    private static void postSendLockStateTwo() {
        new Handler().postDelayed(new SendLockStateTwoRunnable(), 1200);
    }

    private static void postSendLockStateThree() {
        new Handler().postDelayed(new SendLockStateThreeRunnable(), 1200);
    }

    private static void postSendLockStateFour() {
        new Handler().postDelayed(new SendLockStateFourRunnable(), 1200);
    }

    /**
     * Types 1 to 4 pick the download, upload, folder download and folder upload texts, formatted
     * with AgentService.lastType. Any other type gives an empty string.
     */
    private static String buildFtpMessage(Activity activity, int type) {
        String message = "";
        String lastType = AgentService.lastType;
        if (type == 1) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpdownload), lastType);
        } else if (type == 2) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpupload), lastType);
        } else if (type == 3) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpdownloadfolder), lastType);
        } else if (type == 4) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpuploadfolder), lastType);
        }
        return message;
    }

    /**
     * The count comes from ApplicationLockActivity.lastRequest.
     * ConnectionState.isConnectedState(type) decides which of the two format strings wraps it.
     */
    private static String buildAgreeScopeText(Activity activity, int type) {
        int fileCount = ApplicationLockActivity.lastRequest;
        String formatKey;
        Object[] args = {fileCount};
        if (ConnectionState.isConnectedState(type)) {
            formatKey = activity.getResources().getString(R.string.user_confirm_ftpagreescope);
        } else {
            formatKey = activity.getResources().getString(R.string.user_confirm_ftpagreescope_file);
        }
        return String.format(formatKey, args);
    }

    /**
     * Throws ClassCastException if the drawable is not a BitmapDrawable.
     */
    private static Bitmap loadDeleteBitmap(View view) {
        Drawable drawable = view.getResources().getDrawable(R.drawable.img_num_delete);
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public static void showFtpConfirmDialog(Activity activity, int type) {
        logDialogOpened();
        String message;
        // A count of 0 or less swaps in the single-file layout. Otherwise the current layout must
        // already hold allconfirmchk, which is shown and labelled with the count.
        if (ApplicationLockActivity.lastRequest <= 0) {
            activity.setContentView(R.layout.ftpconfirmone);
        } else {
            CheckBox allConfirmCheckbox;
            activity.findViewById(R.id.allconfirmchk).setVisibility(View.VISIBLE);
            allConfirmCheckbox = (CheckBox) activity.findViewById(R.id.allconfirmchk);
            int fileCount = ApplicationLockActivity.lastRequest;
            String formatKey;
            if (ConnectionState.isConnectedState(type)) {
                formatKey = activity.getResources().getString(R.string.user_confirm_ftpagreescope);
                message = String.format(formatKey, fileCount);
            } else {
                formatKey = activity.getResources().getString(R.string.user_confirm_ftpagreescope_file);
                message = String.format(formatKey, fileCount);
            }
            allConfirmCheckbox.setText(message);
        }
        // dismissDialog and the button listeners later read these to send the right event.
        currentActivity = activity;
        dialogType = type;
        // Reset because message may still hold the checkbox label.
        message = "";
        String lastType = AgentService.lastType;
        // Same type mapping as buildFtpMessage. Unknown types leave the description as two blank
        // lines.
        if (type == 1) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpdownload), lastType);
        } else if (type == 2) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpupload), lastType);
        } else if (type == 3) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpdownloadfolder), lastType);
        } else if (type == 4) {
            message = String.format(activity.getResources().getString(R.string.user_confirm_ftpuploadfolder), lastType);
        }
        activity.findViewById(R.id.applock_desc);
        TextView descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
        descriptionText.setText("\n" + message + "\n");
        Button acceptButton = (Button) activity.findViewById(R.id.accept);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(new AllConfirmClickListener(acceptButton, activity, type));
            acceptButton.setText(activity.getResources().getString(R.string.common_yes));
            acceptButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        Button rejectButton = (Button) activity.findViewById(R.id.reject);
        if (rejectButton != null) {
            rejectButton.setOnClickListener(new DelayedConfirmClickListener(rejectButton, activity, type));
            rejectButton.setText(activity.getResources().getString(R.string.common_no));
            rejectButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
    }

    /*
     * Only close dialog
     */
    public static boolean dismissDialog() {
        if (currentActivity != null) {
            if (currentActivity instanceof ApplicationLockActivity) {
                ApplicationLockActivity.reset();
                if (dialogType == 1 || dialogType == 3) {
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 53);
                } else {
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 55);
                }
            }
            OperationLog.getInstance();
            OperationLog.logOperationForPackage(19, AgentService.lastType);
            logDialogClosed();
            currentActivity.finish();
            return true;
        }
        return false;
    }

    /**
     * Saves the checkbox state to Settings2.allConfirmChecked, using false when the view is
     * missing. Types 1 and 3 send 209/53 and the rest 209/55. Then it logs operation 16 and
     * closes.
     */
    private static void handleAllConfirmResult(Activity activity, int type) {
        CheckBox allConfirmCheckbox = (CheckBox) activity.findViewById(R.id.allconfirmchk);
        boolean isChecked = allConfirmCheckbox != null ? allConfirmCheckbox.isChecked() : false;
        Settings2.allConfirmChecked = isChecked;
        if (type == 1 || type == 3) {
            ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 53);
        } else {
            ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 55);
        }
        OperationLog.getInstance();
        OperationLog.logOperationForPackage(16, AgentService.lastType);
        logDialogClosed();
        ApplicationLockActivity.reset();
        activity.finish();
    }

    public static void showFtpDeleteDialog(Activity activity) {
        logDialogOpened();
        String lastExtra = new String(AgentService.lastExtra);
        String formattedMessage = String.format(activity.getResources().getString(R.string.user_confirm_ftpdelete), lastExtra);
        TextView descriptionText;
        if (formattedMessage != null) {
            descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
            formattedMessage = "\n" + formattedMessage + "\n";
            descriptionText.setText(formattedMessage);
        } else {
            descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
            descriptionText.setText("\n" + activity.getString(R.string.user_confirm_ftpdelete) + "\n");
        }
        Button acceptButton = (Button) activity.findViewById(R.id.accept);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(new ConfirmFinishClickListener(acceptButton, activity));
            acceptButton.setText(activity.getResources().getString(R.string.common_yes));
            acceptButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        Button rejectButton = (Button) activity.findViewById(R.id.reject);
        if (rejectButton != null) {
            rejectButton.setOnClickListener(new DismissClickListener(rejectButton, activity));
            rejectButton.setText(activity.getResources().getString(R.string.common_no));
            rejectButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
    }

    public static void showSessionTransDialog(Activity activity) {
        logDialogOpened();
        String message = activity.getString(R.string.user_confirm_sessiontrans);
        TextView descriptionText = (TextView) activity.findViewById(R.id.applock_desc);
        String messageText = "\n" + message + "\n";
        descriptionText.setText(messageText);
        Button okButton = (Button) activity.findViewById(R.id.accept);
        if (okButton != null) {
            okButton.setOnClickListener(new ConfirmOneClickListener(okButton, activity));
            okButton.setText(activity.getResources().getString(R.string.common_yes));
            okButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
        Button cancelButton = (Button) activity.findViewById(R.id.reject);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ConfirmTwoClickListener(cancelButton, activity));
            cancelButton.setText(activity.getResources().getString(R.string.common_no));
            cancelButton.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
        }
    }

    /**
     * Directions 1 to 4 load the left, right, up and down cursor drawables by name. Any other
     * value returns null.
     */
    private static Bitmap loadMouseCursor(Context context, int direction) {
        Bitmap cursorBitmap;
        switch (direction) {
            case 1:
                Resources resources = context.getResources();
                int resId = resources.getIdentifier("mouse_cursor_left", "drawable", context.getPackageName());
                cursorBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                break;
            case 2:
                resources = context.getResources();
                resId = resources.getIdentifier("mouse_cursor_right", "drawable", context.getPackageName());
                cursorBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                break;
            case 3:
                resources = context.getResources();
                resId = resources.getIdentifier("mouse_cursor_up", "drawable", context.getPackageName());
                cursorBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                break;
            case 4:
                resources = context.getResources();
                resId = resources.getIdentifier("mouse_cursor_down", "drawable", context.getPackageName());
                cursorBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                break;
            default:
                cursorBitmap = null;
                break;
        }
        return cursorBitmap;
    }

    /**
     * ACTION_DELETE with a package URI opens the system uninstall prompt. startActivity throws
     * ActivityNotFoundException if nothing handles the intent.
     */
    public static void startDeleteActivity(Activity activity, Uri uri) {
        Intent deleteIntent = new Intent("android.intent.action.DELETE", uri);
        activity.startActivity(deleteIntent);
    }
}
