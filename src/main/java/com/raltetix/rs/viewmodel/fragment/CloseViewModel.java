package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;

import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.service.SupportService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * The session-closed screen: when the session started and ended, the reconnection state, and the
 * Reconnect, Cancel and Quit buttons, all through ReconnectManager.
 */
public final class CloseViewModel extends BaseViewModel {
    @NotNull
    private final Observable<String> startedTime;
    @NotNull
    private final Observable<String> endedTime;

    public CloseViewModel(@NotNull Application application) {
        super(application);
        startedTime = ((Observable<Long>) SupportService.startTimeSubject).map(TimeFormatter.INSTANCE);
        endedTime = ((Observable<Long>) SupportService.stopTimeSubject).map(TimeFormatter.INSTANCE);
    }

    @NotNull
    public final Observable<String> getStartedTime() {
        return startedTime;
    }

    @NotNull
    public final Observable<String> getEndedTime() {
        return endedTime;
    }

    /** ReconnectManager's STATE_* values, the current one first. */
    @NotNull
    public final Observable<Integer> getReconnectionState() {
        return (Observable<Integer>) ReconnectManager.stateSubject;
    }

    public final void reconnect() {
        ReconnectManager.startReconnection(getApplication());
    }

    public final void cancel() {
        ReconnectManager.cancel();
    }

    public final void quit() {
        ReconnectManager.quit();
    }

    /** Back on the close screen quits, as the Quit button does. */
    public static void handleBackPressed() {
        ReconnectManager.quit();
    }

    private static final class TimeFormatter implements Function<Long, String> {
        static final TimeFormatter INSTANCE = new TimeFormatter();

        @Override
        public String apply(Long millis) {
            return new SimpleDateFormat("yyyy. MM. dd. a h:mm").format(new Date(millis));
        }
    }
}
