package com.raltetix.rs.util.rx;

import com.raltetix.rs.activity.view.OnKeyboardHiddenListener;
import com.raltetix.rs.activity.view.OnKeyboardShownListener;
import com.raltetix.rs.activity.view.SoftKeyboardDetectorView;

import io.reactivex.android.MainThreadDisposable;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u000e\u0010\u0006\u001a\n\u0012\u0006\b\0\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\u000bH\u0016J\b\u0010\r\u001a\u00020\u000bH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0006\b\0\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/raltetix/rs/util/rx/SoftKeyboardShowHideEventListener$Listener;", "Lio/reactivex/android/MainThreadDisposable;", "Lcom/raltetix/rs/activity/view/SoftKeyboardDetectorView$OnShownKeyboardListener;", "Lcom/raltetix/rs/activity/view/SoftKeyboardDetectorView$OnHiddenKeyboardListener;", "view", "Lcom/raltetix/rs/activity/view/SoftKeyboardDetectorView;", "observer", "Lio/reactivex/Observer;", "", "(Lcom/raltetix/rs/activity/view/SoftKeyboardDetectorView;Lio/reactivex/Observer;)V", "onDispose", "", "onHiddenSoftKeyboard", "onShowSoftKeyboard", "app_chinaRelease"})
public final class SoftKeyboardShowHideListener extends MainThreadDisposable implements OnKeyboardHiddenListener, OnKeyboardShownListener {
    private final SoftKeyboardDetectorView view;
    private final io.reactivex.Observer observer;

    public SoftKeyboardShowHideListener(@org.jetbrains.annotations.NotNull SoftKeyboardDetectorView view, @org.jetbrains.annotations.NotNull io.reactivex.Observer observer) {
        super();
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onKeyboardShown() {
        if (!isDisposed()) {
            observer.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onKeyboardHidden() {
        if (!isDisposed()) {
            observer.onNext(Boolean.FALSE);
        }
    }

    @Override
    protected final void onDispose() {
        view.setOnKeyboardShownListener((OnKeyboardShownListener) null);
        view.setOnKeyboardHiddenListener((OnKeyboardHiddenListener) null);
    }
}
