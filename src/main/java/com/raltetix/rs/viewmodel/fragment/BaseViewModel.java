package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;

import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.reverse.ToastModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Base of every screen's view model: the action bar state, progress, toast and message dialog
 * events that BaseFragment binds, and the Bundle of the hosting activity's intent.
 */
public class BaseViewModel extends AndroidViewModel {
    private final BehaviorSubject<Boolean> activityRootVisible = BehaviorSubject.createDefault(Boolean.TRUE);
    private final BehaviorSubject<Boolean> actionBarVisible = BehaviorSubject.createDefault(Boolean.TRUE);
    private final BehaviorSubject<Function0<CharSequence>> title = BehaviorSubject.createDefault(() -> "");
    private final BehaviorSubject<Function0<CharSequence>> subtitle = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> backButtonEnabled = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject<Boolean> menuButtonEnabled = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject<Unit> backButtonClickEvent = PublishSubject.create();
    private final PublishSubject<Unit> menuButtonClickEvent = PublishSubject.create();
    private final BehaviorSubject<Bundle> bundleState = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> progressingEvent = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject<ToastModel> toastEvent = BehaviorSubject.create();
    private final BehaviorSubject<MessageDialog> messageDialogEvent = BehaviorSubject.create();
    private ResourceProvider resourceProvider;

    public BaseViewModel(@NotNull Application application) {
        super(application);
    }

    /** Hook for work a subclass starts once it is built; nothing here. */
    public void initialize() {
    }

    @NotNull
    public final BehaviorSubject<Boolean> getActivityRootVisible() {
        return activityRootVisible;
    }

    @NotNull
    public final BehaviorSubject<Boolean> getActionBarVisible() {
        return actionBarVisible;
    }

    @NotNull
    public final BehaviorSubject<Function0<CharSequence>> getTitle() {
        return title;
    }

    @NotNull
    public final BehaviorSubject<Function0<CharSequence>> getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final BehaviorSubject<Boolean> getBackButtonEnabled() {
        return backButtonEnabled;
    }

    @NotNull
    public final BehaviorSubject<Boolean> getMenuButtonEnabled() {
        return menuButtonEnabled;
    }

    @NotNull
    public final PublishSubject<Unit> getBackButtonClickEvent() {
        return backButtonClickEvent;
    }

    @NotNull
    public final PublishSubject<Unit> getMenuButtonClickEvent() {
        return menuButtonClickEvent;
    }

    /** The extras of the hosting activity's intent, newest last. */
    @NotNull
    public final BehaviorSubject<Bundle> getBundleState() {
        return bundleState;
    }

    @NotNull
    public final BehaviorSubject<Boolean> getProgressingEvent() {
        return progressingEvent;
    }

    public final void startProgressing() {
        progressingEvent.onNext(Boolean.TRUE);
    }

    public final void stopProgressing() {
        progressingEvent.onNext(Boolean.FALSE);
    }

    @NotNull
    public final BehaviorSubject<ToastModel> getToastEvent() {
        return toastEvent;
    }

    public final void showToast(@NotNull ToastModel model) {
        toastEvent.onNext(model);
    }

    @NotNull
    public final BehaviorSubject<MessageDialog> getMessageDialogEvent() {
        return messageDialogEvent;
    }

    public final void showDialog(@NotNull MessageDialog dialog) {
        messageDialogEvent.onNext(dialog);
    }

    @NotNull
    public final ResourceProvider getResourceProvider() {
        if (resourceProvider == null) {
            resourceProvider = new ResourceProvider(getApplication().getResources());
        }
        return resourceProvider;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /** Called by the fragment when it is destroyed. */
    public final void clear() {
        onCleared();
    }
}
