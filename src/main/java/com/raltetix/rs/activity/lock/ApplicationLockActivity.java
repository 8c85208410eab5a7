/*
 * Shows a borderless confirmation popup whose content is picked by a static popup type, and
 * reports the user's answer, or their absence, to the agent through the ServiceBinder notifier.
 * Callers set pendingType and a timestamp with requestConfirm before the activity resumes.
 * onResume copies the pending type into popupType once per timestamp and builds the matching
 * dialog through PopupDialogs. On pause, confirmRequest sends the per-type result once, tracked by
 * notifiedTime. reportConfirmation sends the unanswered events when the user leaves or the screen
 * turns off. The static state is shared by all instances and cleared by reset in onStop.
 */
package com.raltetix.rs.activity.lock;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.RCActivity;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.dialog2.PopupDialogs;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.overlay.OperationLog;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;

public class ApplicationLockActivity extends RCActivity {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    /**
     * Set to false when onResume shows a request; onPause and onDestroy set it back to true, and
     * onStop finishes the activity while it is false.
     */
    public static boolean dismissed = true;
    /**
     * Last created activity, used by finishActivity; onDestroy clears it only if it still points
     * at the destroyed one, so a newer instance is kept.
     */
    private static ApplicationLockActivity instance = null;
    /**
     * Copy of the shown type that reportConfirmation reads; reset does not touch it, so it
     * outlives the zeroing of popupType.
     */
    private static int oldPopupType;
    /**
     * confirmTime of the request last taken up in onResume; when it equals confirmTime, that
     * request has already been shown.
     */
    private static long resumeTime = 0;
    /**
     * While true, reportConfirmation sends nothing; onPause clears it on every pause, after its
     * own screen-off report.
     */
    public static boolean suppressConfirm = false;
    private Dialog dialog;
    private final String logTag = "ApplicationLockActivity";
    private final String className = "com.raltetix.rs.activity.lock.ApplicationLockActivity";
    /**
     * Timestamp of the latest request from requestConfirm, or 0 after reset.
     */
    private static long confirmTime = 0;
    public static int pendingType = 0;
    public static int lastRequest = 0;
    private static int popupType = 0;
    /**
     * resumeTime of the request whose result confirmRequest has already sent.
     */
    private static long notifiedTime = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView.
        requestWindowFeature(1);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        setContentView(R.layout.applock);
        // Registers this activity for finishActivity before the floating menu is set up.
        instance = this;
        ActivityLogger.setupFloating();
    }

    /**
     * The fresh timestamp differs from resumeTime, so the next onResume shows the popup for this
     * type instead of finishing.
     */
    public static void requestConfirm(int type) {
        confirmTime = System.currentTimeMillis();
        pendingType = type;
    }

    /**
     * After this, resumeTime and confirmTime are both 0, so a resume with no new requestConfirm
     * finishes at once. oldPopupType, notifiedTime and suppressConfirm keep their values.
     */
    public static void reset() {
        confirmTime = 0L;
        pendingType = 0;
        resumeTime = 0L;
        popupType = 0;
    }

    private void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void finishActivity() {
        if (instance != null) {
            instance.finish();
        }
    }

    private void setupLayout() {
        requestWindowFeature(1);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        setContentView(R.layout.applock);
    }

    /**
     * Types 0, 5, 7 and 11 to 14 use the applock layout, and types 1 to 4 use the FTP confirm
     * layout from PopupDialogs. Any other type, such as 9, keeps the current content view.
     */
    private void showLayoutForType() {
        switch (popupType) {
            case 0:
            case 5:
            case 7:
            case 11:
            case 12:
            case 13:
            case 14:
                setContentView(R.layout.applock);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                setContentView(PopupDialogs.getFtpConfirmLayout());
                break;
            default:
                break;
        }
    }

    // Sets the layout for the current popup type and shows what that type asks for.
    private void handleType() {
        showLayoutForType();
        switch (popupType) {
            // Type 0 shows no popup: finishIfNotConnected opens chat when no reconnect info is
            // stored, then finishes.
            case 0:
                finishIfNotConnected();
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                showType(popupType);
                return;
            case 5:
                handleType5();
                return;
            case 7:
                handleType7();
                return;
            // Type 9 has no layout of its own; it finishes and then starts the delete activity for
            // AgentService.uri.
            case 9:
                handleType9();
                return;
            case 11:
                handleType11();
                return;
            case 12:
                handleType12();
                return;
            case 13:
                handleType13();
                return;
            case 14:
                handleType14();
                break;
            default:
                break;
        }
    }

    /**
     * Reads roomid and agentid from the reconnect.info preferences and opens chat if either is
     * empty; the activity finishes in both cases.
     */
    private void finishIfNotConnected() {
        SharedPreferences sharedPreferences = AppContext.context.getSharedPreferences("reconnect.info", 0);
        String roomId = sharedPreferences.getString("roomid", "");
        String agentId = sharedPreferences.getString("agentid", "");
        if (roomId.length() <= 0 || agentId.length() <= 0) {
            RemoteCallLog.info(this.logTag, "call ChatActivity");
            ChatActivity.start(this);
        }
        finish();
    }

    /**
     * True once the current request has gone through onResume.
     */
    private static boolean isRequestHandled() {
        return resumeTime == confirmTime;
    }

    @Override
    protected void onResume() {
        RemoteCallLog.info("ApplicationLockActivity", "onResume start");
        super.onResume();
        // Skipped when popupType is 11 or 12 and pendingType still equals it, so resuming over
        // that popup does not rebuild it.
        if (popupType != 11 && popupType != 12 || pendingType != popupType) {
            if (AppContext.hasPermission("android.permission.EXPAND_STATUS_BAR", AppContext.context)) {
                AppContext.expandStatusBar();
            }
            // Example: requestConfirm at 1000 sets confirmTime to 1000, and the first resume
            // stores 1000 in resumeTime and shows the popup. A second resume without a new request
            // finds 1000 == 1000 and finishes.
            if (resumeTime == confirmTime) {
                finish();
                return;
            }
            resumeTime = confirmTime;
            oldPopupType = popupType = pendingType;
            dismissed = false;
            // The popup is built only when a binder with a notifier exists and a session is
            // active; otherwise the activity keeps the applock layout set in onCreate.
            if (ServiceBinder.obtain((Context) null) != null && ServiceBinder.obtain((Context) null).notifier != null
                    && ServiceBinder.sessionActive) {
                handleType();
                // When accept should take focus, both buttons get their focus-style backgrounds
                // and accept is focused; the current layout must contain accept and reject views
                // here.
                if (AppContext.shouldFocusAccept()) {
                    findViewById(R.id.accept).setBackgroundResource(R.drawable.pop_yes_stb);
                    findViewById(R.id.reject).setBackgroundResource(R.drawable.pop_no_stb);
                    findViewById(R.id.accept).requestFocus();
                    findViewById(R.id.accept).setFocusable(true);
                    findViewById(R.id.accept).setFocusableInTouchMode(true);
                }
            }
        }
    }

    /**
     * Same check as finishIfNotConnected: true only when roomid and agentid are both non-empty.
     */
    private static boolean hasReconnectInfo() {
        SharedPreferences sharedPreferences = AppContext.context.getSharedPreferences("reconnect.info", 0);
        String roomId = sharedPreferences.getString("roomid", "");
        String agentId = sharedPreferences.getString("agentid", "");
        return roomId.length() > 0 && agentId.length() > 0;
    }

    private static int getContentLayout() {
        return PopupDialogs.getFtpConfirmLayout();
    }

    private void showType(int type) {
        PopupDialogs.showConfirmDialog(this, type);
    }

    private void handleType5() {
        PopupDialogs.showFtpDeleteDialog(this);
        AgentService.lastExtra = null;
    }

    private void handleType7() {
        PopupDialogs.showSessionTransDialog(this);
    }

    private void handleType9() {
        finish();
        PopupDialogs.startDeleteActivity(this, AgentService.uri);
    }

    private void handleType11() {
        PopupDialogs.showScreenCaptureDialog(this);
    }

    private void handleType12() {
        PopupDialogs.showScreenRecordDialog(this);
    }

    private void handleType13() {
        PopupDialogs.showNotSupportedDialog(this);
    }

    private static void handleType14() {
        PopupDialogs.clearState();
    }

    @Override // android.app.Activity
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // Forces the borderless dialog style over whatever theme the superclass applied.
        theme.applyStyle(R.style.Theme_BorderlessDialog, true);
        RemoteCallLog.info("ApplicationLockDialog", "onApplyThemeResource");
    }

    @Override
    public void onBackPressed() {
        // Back acts like pressing reject, so the refusal path runs; the superclass is not called,
        // so with no reject view back does nothing.
        Button button = (Button) findViewById(R.id.reject);
        if (button != null) {
            button.performClick();
        }
        RemoteCallLog.info("ApplicationLockDialog", "onBackPressed");
    }

    /**
     * Example: a request at 1000 is shown and confirmRequest sets notifiedTime to 1000. A later
     * onPause then finds all three equal and sends nothing again.
     */
    private static boolean isAlreadyConfirmed() {
        long time = confirmTime;
        boolean confirmed = time == resumeTime && resumeTime == notifiedTime;
        RemoteCallLog.info("ApplicationLockActivity", "isAleadyConfirmed : " + confirmed);
        return confirmed;
    }

    // Reports a confirm popup that the user left without answering.
    private static void reportConfirmation() {
        RemoteCallLog.info("ApplicationLockActivity", "old_confirmPopupType : " + oldPopupType);
        // Skipped while suppressConfirm is set. Types 1/3 and 2/4 send different 209 events, and
        // both set confirmHandled and send (231, 207). Nothing is sent when the binder or
        // notifier is missing.
        if (!suppressConfirm && ServiceBinder.obtain((Context) null) != null
                && ServiceBinder.obtain((Context) null).notifier != null) {
            switch (oldPopupType) {
                case 1:
                case 3:
                    Settings2.confirmHandled = true;
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 53);
                    // Only types 1 and 3 log operation 16 for AgentService.lastType.
                    OperationLog.getInstance();
                    OperationLog.logOperationForPackage(16, AgentService.lastType);
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(231, 207);
                    return;
                case 2:
                case 4:
                    Settings2.confirmHandled = true;
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 55);
                    ServiceBinder.obtain((Context) null).notifier.sendEvent(231, 207);
                    break;
                default:
                    break;
            }
        }
    }

    @Override // android.app.Activity
    protected void onUserLeaveHint() {
        RemoteCallLog.info("ApplicationLockActivity", "onUserLeaveHint");
        reportConfirmation();
        super.onUserLeaveHint();
    }

    // Sends the result of the current popup to the agent once per request.
    private static void confirmRequest() {
        if (isAlreadyConfirmed()) {
            return;
        }
        // notifiedTime is set before the binder checks, so the request counts as notified even
        // when no event could be sent.
        notifiedTime = resumeTime;
        if (ServiceBinder.obtain((Context) null) == null) {
            return;
        }
        if (ServiceBinder.obtain((Context) null).notifier == null) {
            return;
        }
        switch (popupType) {
            case 1:
            case 3:
                // Types 1 and 3 only make the PopupDialogs dialog dismissable; types 0, 2, 4, 9,
                // 13 and 14 send no per-type event.
                PopupDialogs.dismissable = true;
                break;
            case 5:
                ServiceBinder.obtain((Context) null).notifier.sendEvent(209, 57);
                break;
            case 7:
                ServiceBinder.obtain((Context) null).notifier.sendEvent(213, 8);
                break;
            case 11:
                ServiceBinder.obtain((Context) null).notifier.sendEvent(235, 2);
                break;
            case 12:
                ServiceBinder.obtain((Context) null).notifier.sendEvent(232, 4);
                break;
            default:
                break;
        }
        // The closing (231, 207) event goes out only when not on the user engine and while the
        // DataChannel.globalOverride flag is set, as PopupDialogs.logDialogClosed checks.
        ServiceBinder.getInstance();
        if (ServiceBinder.isUserEngine()) {
            return;
        }
        if (!DataChannel.globalOverride) {
            return;
        }
        ServiceBinder.obtain((Context) null).notifier.sendEvent(231, 207);
    }

    /**
     * Compares this class name with the top activity of the newest running task; an empty task
     * list throws at get(0).
     */
    private static boolean isTopActivity() {
        return ApplicationLockActivity.class.getName().equals(((ActivityManager) AppContext.context.getSystemService("activity")).getRunningTasks(1).get(0).topActivity.getClassName());
    }

    @Override
    protected void onPause() {
        RemoteCallLog.info("ApplicationLockActivity", "onPause");
        super.onPause();
        // With the screen off, the pause counts as an unanswered popup and is reported before the
        // screen-off handling runs.
        if (!((PowerManager) getSystemService("power")).isScreenOn()) {
            reportConfirmation();
            handleScreenOff();
        }
        // suppressConfirm only affects reports made up to this point in each pause.
        suppressConfirm = false;
        confirmRequest();
        ActivityLogger.startRemoveTimeout();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Same check as isTopActivity: when another activity is on top after the pause, the popup
        // is marked dismissed and finished, so it does not linger under it.
        if (!ApplicationLockActivity.class.getName().equals(((ActivityManager) AppContext.context.getSystemService("activity")).getRunningTasks(1).get(0).topActivity.getClassName())) {
            dismissed = true;
            finish();
        }
    }

    @Override
    public void onStop() {
        RemoteCallLog.info("ApplicationLockActivity", "onStop");
        super.onStop();
        // After reset, the next resume finishes unless a new request arrives; a popup that was not
        // dismissed is finished here.
        reset();
        if (!dismissed) {
            finish();
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        RemoteCallLog.info("ApplicationLockActivity", "onDestroy");
        // -1 matches none of the type switches, so a later confirmRequest sends no per-type event
        // for the destroyed popup.
        popupType = -1;
        dismissed = true;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Claims each ACTION_DOWN (0) that no view handled; all other actions are returned as
        // unhandled.
        if (motionEvent.getAction() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Same screen-off report that onPause makes.
     */
    private void checkScreenOff() {
        if (!((PowerManager) getSystemService("power")).isScreenOn()) {
            reportConfirmation();
            handleScreenOff();
        }
    }
}
