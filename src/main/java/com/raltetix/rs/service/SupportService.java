package com.raltetix.rs.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay.FloatingViewBase;
import com.raltetix.rs.transfer.ServiceHelper;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.NotificationUtil;
import com.raltetix.util.logging.Logger;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 백그라운드서비스
 */

public class SupportService extends Service {

    public static FloatingViewBase supportSession;
    public static ActivityLogger chatSession;
    /** The running service, from an accepted start to its destroy. */
    public static SupportService instance;

    static  {
        // Runs once when the class loads, before any start command is handled. No native method
        // of this class uses the library, so a device without it still runs the session.
        try {
            System.loadLibrary("jzlib");
        } catch (UnsatisfiedLinkError e) {
            Logger.warn("jzlib not loaded :: " + e.getMessage());
        }
    }

    /**
     * Static, so other classes can reach start and stop times without binding. onStartCommand
     * passes the current time in milliseconds on each accepted start.
     */
    public static BehaviorSubject<Long> startTimeSubject = BehaviorSubject.create();
    public static BehaviorSubject<Long> stopTimeSubject = BehaviorSubject.create();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so clients must drive this service through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.verbose("onStartCommand()");
        super.onStartCommand(intent, flags, startId);

        ServiceBinder serviceBinder = ServiceBinder.obtain((Context) null);
        // All three conditions must hold before the service goes foreground. Otherwise the start
        // goes to handleInvalidStart and no session objects are created.
        if(serviceBinder != null && ServiceBinder.sessionActive && AppContext.instance != null){

            final Notification n = NotificationUtil.createNotification(this, ChatActivity.class);
            // Notification id 2 keeps the service in the foreground for the session.
            // stopForeground(true) in onDestroy removes both the foreground state and the
            // notification.
            startForeground(2, n);
            instance = this;

            startTimeSubject.onNext(Long.valueOf(System.currentTimeMillis()));
            // The order decides priority. A home request beats chat. Chat runs when requested or
            // set to auto-start. Main settings opens only when neither simple nor home UI is set.
            // Every other case falls back to home.
            if (AppContext.shouldStartHome(this)) {
                startHomeService();
            } else if (AppContext.shouldStartChat(this) || AppContext.isChatAutoStart(this)){
                startChatService();
            } else if (!AppContext.isSimpleUi() && !AppContext.isHomeUi(this)){
                startMainSettingService();
            } else {
                startHomeService();
            }

            ServiceHelper.initialize();

            if(AppContext.instance != null){
                // On this model no start notice is shown at all.
                if(!Build.MODEL.equalsIgnoreCase("BouygtelTV")){
                    if ( AppContext.isSimpleUi()) {
                        AppContext.showNotice(this, "\n" + AppContext.getString( R.string.common_rsstart ) + "\n");
                    } else {
                        // The text is expected to hold two bracketed groups. Example: "A (x) B (y)
                        // C" gives startIdx=2, closing 4, second '(' 8, closing 10. delete(2, 11)
                        // leaves "A  C", and inserting "x" gives "A x C". Any text between the
                        // groups is dropped as well.
                        StringBuilder builder = new StringBuilder(AppContext.getString( R.string.screenlock_notice_desc ));

                        // 괄호로 묶인 두 문구 중 모델에 맞는 것 하나만 남긴다
                        int startIdx = builder.indexOf("(");
                        if(startIdx != -1){
                            String firstOption = null;
                            String secondOption = null;
                            int ordinarySeat = builder.indexOf(")");
                            int exclusiveSeatStartIdx =  builder.indexOf("(", ordinarySeat);
                            int exclusiveSeatLength = builder.indexOf(")", exclusiveSeatStartIdx);
                            firstOption = builder.substring( startIdx + 1, ordinarySeat );
                            secondOption = builder.substring( exclusiveSeatStartIdx + 1, exclusiveSeatLength );

                            builder = builder.delete( startIdx, exclusiveSeatLength + 1 );
                            // Only this exact model string keeps the second group. Every other
                            // model keeps the first.
                            if (Build.MODEL.equals("KA-E410W")) {
                                builder.insert(startIdx, secondOption);
                            } else {
                                builder.insert(startIdx, firstOption);
                            }
                        }

                        AppContext.showNotice(this, AppContext.getString( R.string.screenlock_notice ) + "\n\n" + AppContext.getString( R.string.common_rsstart ) + "\n\n" + builder.toString());
                    }
                }
            }

            // Kept in statics so onDestroy, pauseSupport and resumeSupport can reach them.
            chatSession = new ActivityLogger(getApplicationContext());
            ActivityLogger.setDebug(false);
            chatSession.start();
            supportSession = new FloatingViewBase(getApplicationContext());
            FloatingViewBase.setTitle(AppContext.getString(R.string.common_support));
            FloatingViewBase.prepare();
            supportSession.show();
        } else {
            AppContext.handleInvalidStart(this);
        }
        // If the system kills the service, it restarts it and calls onStartCommand again. The
        // checks above then decide once more whether a session starts.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // true also removes the notification posted by startForeground.
        stopForeground(true);

        // Emitted on every destroy, including after a rejected start, so observers cannot count on
        // a matching start value.
        stopTimeSubject.onNext(Long.valueOf(System.currentTimeMillis()));

        if (null != chatSession) {
            chatSession.stop();
            chatSession = null;
        }
        // Once this is null, pauseSupport and resumeSupport do nothing until the next accepted
        // start.
        supportSession = null;
        instance = null;

    }

    /**
     * The "type" extra tells AgentService which screen to open. The values used are "mainsetting",
     * "home" and "chat".
     */
    private void startMainSettingService(){
        Intent intent = new Intent(this, AgentService.class);
        intent.putExtra("type","mainsetting");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
    }

    private void startHomeService(){
        Intent intent = new Intent(this, AgentService.class);
        intent.putExtra("type","home");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
    }

    private void startChatService(){
        Intent chatIntent = new Intent(SupportService.this, AgentService.class);
        chatIntent.putExtra("type","chat");
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(chatIntent);
    }

    /**
     * Same notice logic as in onStartCommand; a change to the text handling must be made in both
     * places.
     */
    private void showStartNotice(){
        if(AppContext.instance != null){
            if(!Build.MODEL.equalsIgnoreCase("BouygtelTV")){
                if ( AppContext.isSimpleUi()) {
                    AppContext.showNotice(SupportService.this, "\n" + AppContext.getString( R.string.common_rsstart ) + "\n");
                } else {
                    StringBuilder builder = new StringBuilder(AppContext.getString( R.string.screenlock_notice_desc ));
                    // 괄호로 묶인 두 문구 중 모델에 맞는 것 하나만 남긴다
                    int startIdx = builder.indexOf("(");
                    if(startIdx != -1){
                        String firstOption = null;
                        String secondOption = null;
                        int ordinarySeat = builder.indexOf(")");
                        int exclusiveSeatStartIdx =  builder.indexOf("(", ordinarySeat);
                        int exclusiveSeatLength = builder.indexOf(")", exclusiveSeatStartIdx);
                        firstOption = builder.substring( startIdx + 1, ordinarySeat );
                        secondOption = builder.substring( exclusiveSeatStartIdx + 1, exclusiveSeatLength );
                        builder = builder.delete( startIdx, exclusiveSeatLength + 1 );
                        if (Build.MODEL.equals("KA-E410W")) {
                            builder.insert(startIdx, secondOption);
                        } else {
                            builder.insert(startIdx, firstOption);
                        }
                     }
                    AppContext.showNotice(SupportService.this, AppContext.getString( R.string.screenlock_notice ) + "\n\n" + AppContext.getString( R.string.common_rsstart ) + "\n\n" + builder.toString());
                }
            }
        }
    }

    /**
     * Same setup sequence as the end of onStartCommand.
     */
    private void initSupport(){

        chatSession = new ActivityLogger(getApplicationContext());
        ActivityLogger.setDebug(false);
        chatSession.start();
        supportSession = new FloatingViewBase(getApplicationContext());
        FloatingViewBase.setTitle(AppContext.getString(R.string.common_support));
        FloatingViewBase.prepare();
        supportSession.show();
    }


    /**
     * The pause is static, but it only runs while a support view exists.
     */
    public static void pauseSupport(){
        if(supportSession != null){
            FloatingViewBase.pause();
        }
    }

    /** Ends the support service, with its notification and overlays. */
    public final void shutdown() {
        stopSelf();
    }

    public static void resumeSupport(){
        if(supportSession != null){
            FloatingViewBase.resume();
        }
    }

}
