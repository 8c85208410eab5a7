package com.raltetix.rs.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 메인 쓰레드 관련 기능 모음.
 */
public final class MainThreadHelper {

    /**
     * 메인 쓰레드의 기본 핸들러.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 메인 쓰레드의 ID.
     */
    private static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    /**
     * 현재 메인 쓰레드 여부.
     * @return 메인 쓰레드이면 true.
     */
    public static boolean isMainThread(){
        // The id is captured when the class loads, so this check gives the right answer from any
        // thread.
        return mainThreadId == Thread.currentThread().getId();
    }

    /**
     * 메인 쓰레드의 기본 핸들러를 가져옵니다.
     * @return Handler.
     */
    public static Handler getMainHandler(){
        return mainHandler;
    }

    /**
     * 메인 쓰레드의 큐에 runnable을 넣습니다.
     * @return 큐에 넣었으면 true.
     */
    public static boolean post(final Runnable run){
        return postDelayed(run);
    }

    /**
     * 메인 쓰레드의 큐에 지연 없이 넣습니다.
     * @return 큐에 넣었으면 true.
     */
    private static boolean postDelayed(final Runnable run){
        // A delay of 0 still queues the runnable behind pending messages. It never runs before the
        // current call returns.
        return mainHandler.postDelayed(run, 0);
    }

    /**
     * 메인 쓰레드의 큐 맨 앞에 넣습니다.
     * @return 큐에 넣었으면 true.
     */
    private static boolean postAtFrontOfQueue(final Runnable run){
        // Skips ahead of everything already queued, so it breaks the normal first-in order.
        return mainHandler.postAtFrontOfQueue(run);
    }

    /**
     * 런너블을 실행하거나 큐에 넣는다.
     * @return 실행했거나 큐에 넣었으면 true.
     */
    private static boolean runOrPost(final Runnable run) {
        // On the main thread the runnable runs before this returns. From other threads it only
        // runs later.
        if (isMainThread()) {
            run.run(); return true;
        } else {
            return MainThreadHelper.postDelayed(run);
        }
    }

    /**
     * 런너블을 메인 쓰레드 큐에서 제거합니다.
     */
    private static void removeCallbacks(final Runnable run){
        mainHandler.removeCallbacks(run);
    }
}
