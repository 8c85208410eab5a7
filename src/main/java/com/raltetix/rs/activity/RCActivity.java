package com.raltetix.rs.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * Base of every screen of the app: registers itself in {@link ActivityStack} while alive and
 * holds the disposables that the screen disposes of when it goes.
 */
public class RCActivity extends FragmentActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NotNull
    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    @NotNull
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.moveToTop(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    /** Brings this screen's task in front of the others. */
    public void bringToFront() {
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).moveTaskToFront(getTaskId(), 0);
    }

    /** Leaving while a session runs asks on the chat screen whether to end the support. */
    protected void finishSession() {
        startActivity(new Intent().setClassName(this, "com.raltetix.rs.activity.edit.ChatActivity")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "exit"));
    }

    /** The screen went off while this screen was waiting for the user: it closes. */
    protected void handleScreenOff() {
        finish();
    }
}
