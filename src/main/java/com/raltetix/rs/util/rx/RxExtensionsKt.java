package com.raltetix.rs.util.rx;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltetix.rs.activity.view.RCToggleButton;
import com.raltetix.rs.activity.view.SoftKeyboardDetectorView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.subjects.Subject;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0090\u0001\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0018\u0010\0\u001a\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002\u001a\u0018\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002\u001a\r\u0010\u0004\u001a\u00020\u0005*\u00020\u0006H\u0086\b\u001a\r\u0010\u0007\u001a\u00020\b*\u00020\u0006H\u0086\b\u001a\r\u0010\t\u001a\u00020\n*\u00020\u0006H\u0086\b\u001a'\u0010\u000b\u001a\u00020\f*\u00020\r2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0086\b\u001a'\u0010\u0013\u001a\u00020\f*\u00020\u00142\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00150\u000f2\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0086\b\u001a'\u0010\u0016\u001a\u00020\f*\u00020\u00172\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0086\b\u001a\r\u0010\u0018\u001a\u00020\u0019*\u00020\u001aH\u0086\b\u001a\u001d\u0010\u001b\u001a\u00020\u001c*\u00020\u001d2\u000e\b\u0002\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020 0\u001fH\u0086\b\u001a\r\u0010!\u001a\u00020\"*\u00020\u001aH\u0086\b\u001a\r\u0010#\u001a\u00020$*\u00020%H\u0086\b\u001a\r\u0010&\u001a\u00020'*\u00020\u001dH\u0086\b\u001a\r\u0010(\u001a\u00020)*\u00020\u001dH\u0086\b\u001a\r\u0010*\u001a\u00020+*\u00020\u001aH\u0086\b\u001a\r\u0010,\u001a\u00020-*\u00020\u0017H\u0086\b\u00a8\u0006.", d2 = {"observeOnMainThread",
        "Lio/reactivex/ObservableTransformer;", "T", "observeOnSubThread", "backStackChangedEvent",
        "Lcom/raltetix/rs/util/rx/FragmentBackStackChangedEventListener;", "Landroid/support/v4/app/FragmentManager;",
        "backStackPopEvent", "Lcom/raltetix/rs/util/rx/FragmentBackStackPopEventListener;", "backStackPushEvent",
        "Lcom/raltetix/rs/util/rx/FragmentBackStackPushEventListener;", "bindChecked", "",
        "Landroid/widget/CompoundButton;", "subject", "Lio/reactivex/subjects/Subject;", "", "disposables",
        "Lio/reactivex/internal/disposables/DisposableContainer;", "bindText", "Landroid/widget/EditText;", "",
        "bindToggle", "Lcom/raltetix/rs/activity/view/RCToggleButton;", "cancelEvent",
        "Lcom/raltetix/rs/util/rx/DialogCancelEventObservable;", "Landroid/app/Dialog;", "createDisposables",
        "Lio/reactivex/disposables/CompositeDisposable;", "Landroid/arch/lifecycle/LifecycleOwner;",
        "lifecycleObserver", "Lio/reactivex/Observable;", "Landroid/arch/lifecycle/Lifecycle$State;", "dismissEvent",
        "Lcom/raltetix/rs/util/rx/DialogDismissEventObservable;", "keyboardShowHideEvent",
        "Lcom/raltetix/rs/util/rx/SoftKeyboardShowHideEventListener;",
        "Lcom/raltetix/rs/activity/view/SoftKeyboardDetectorView;", "observeLifecycleEvent",
        "Lcom/raltetix/rs/util/rx/LifecycleEventListener;", "observeLifecycleState",
        "Lcom/raltetix/rs/util/rx/LifecycleStateChangedEventListener;", "showEvent",
        "Lcom/raltetix/rs/util/rx/DialogShowEventObservable;", "toggleChangeEvent",
        "Lcom/raltetix/rs/util/rx/ToggleChangeEventObservable;", "app_chinaRelease"})
public final class RxExtensionsKt {
    @NotNull
    private static final ToggleChangeEventObservable toggleChangeEvent(@NotNull RCToggleButton toggleButton) {
        return new ToggleChangeEventObservable(toggleButton);
    }

    @NotNull
    private static final SoftKeyboardShowHideEventListener keyboardShowHideEvent(@NotNull SoftKeyboardDetectorView softKeyboardDetectorView) {
        return new SoftKeyboardShowHideEventListener(softKeyboardDetectorView);
    }

    // Two-way binding: subject values are written into the field, typed text is pushed into the subject.
    private static final void bindText(@NotNull EditText editText, @NotNull Subject<CharSequence> subject, @Nullable DisposableContainer disposables) {
        Disposable subscribe = subject.filter(new TextChangedPredicate(editText)).subscribe(new TextSetter(editText));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(editText);
        subscribe = textChanges.subscribe(new TextChangeSubjectNotifier(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    // Default-argument variant: bit 2 of the mask means no container was given.
    private static void bindText$default(EditText editText, Subject subject, DisposableContainer disposables, int mask) {
        if ((mask & 2) != 0) {
            disposables = null;
        }
        Disposable subscribe = subject.filter(new TextChangedPredicate(editText)).subscribe(new TextSetter(editText));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(editText);
        subscribe = textChanges.subscribe(new TextChangeSubjectNotifier(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    private static final void bindToggle(@NotNull RCToggleButton toggleButton, @NotNull Subject<Boolean> subject, @Nullable DisposableContainer disposables) {
        Disposable subscribe = subject.filter(new ToggleCheckedPredicate(toggleButton)).subscribe(new ToggleCheckedSetter(toggleButton));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        subscribe = new ToggleChangeEventObservable(toggleButton).subscribe(new ToggleModelUpdater(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    // Default-argument variant: bit 2 of the mask means no container was given.
    private static void bindToggle$default(RCToggleButton toggleButton, Subject subject, DisposableContainer disposables, int mask) {
        if ((mask & 2) != 0) {
            disposables = null;
        }
        Disposable subscribe = subject.filter(new ToggleCheckedPredicate(toggleButton)).subscribe(new ToggleCheckedSetter(toggleButton));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        subscribe = new ToggleChangeEventObservable(toggleButton).subscribe(new ToggleModelUpdater(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    private static final void bindChecked(@NotNull CompoundButton compoundButton, @NotNull Subject<Boolean> subject, @Nullable DisposableContainer disposables) {
        Disposable subscribe = subject.filter(new CheckedChangedPredicate(compoundButton)).subscribe(new CheckedSetter(compoundButton));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        InitialValueObservable<Boolean> checkedChanges = RxCompoundButton.checkedChanges(compoundButton);
        subscribe = checkedChanges.subscribe(new CheckedChangeConsumer(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    // Default-argument variant: bit 2 of the mask means no container was given.
    private static void bindChecked$default(CompoundButton compoundButton, Subject subject, DisposableContainer disposables, int mask) {
        if ((mask & 2) != 0) {
            disposables = null;
        }
        Disposable subscribe = subject.filter(new CheckedChangedPredicate(compoundButton)).subscribe(new CheckedSetter(compoundButton));
        if (disposables != null) {
            disposables.add(subscribe);
        }
        InitialValueObservable<Boolean> checkedChanges = RxCompoundButton.checkedChanges(compoundButton);
        subscribe = checkedChanges.subscribe(new CheckedChangeConsumer(subject));
        if (disposables != null) {
            disposables.add(subscribe);
        }
    }

    @NotNull
    private static final DialogCancelEventObservable cancelEvent(@NotNull Dialog dialog) {
        return new DialogCancelEventObservable(dialog);
    }

    @NotNull
    private static final DialogDismissEventObservable dismissEvent(@NotNull Dialog dialog) {
        return new DialogDismissEventObservable(dialog);
    }

    @NotNull
    private static final DialogShowEventObservable showEvent(@NotNull Dialog dialog) {
        return new DialogShowEventObservable(dialog);
    }

    @NotNull
    private static final FragmentManagerObservable backStackChangedEvent(@NotNull FragmentManager fragmentManager) {
        return new FragmentManagerObservable(fragmentManager);
    }

    @NotNull
    private static final FragmentManagerObservable backStackPopEvent(@NotNull FragmentManager fragmentManager) {
        return new FragmentManagerObservable(fragmentManager, GreaterThanPredicate.INSTANCE);
    }

    @NotNull
    private static final FragmentManagerObservable backStackPushEvent(@NotNull FragmentManager fragmentManager) {
        return new FragmentManagerObservable(fragmentManager, LessThanPredicate.INSTANCE);
    }

    @NotNull
    private static final LifecycleEventListener observeLifecycleEvent(@NotNull LifecycleOwner lifecycleOwner) {
        return new LifecycleEventListener(lifecycleOwner);
    }

    @NotNull
    private static final LifecycleStateChangedEventListener observeLifecycleState(@NotNull LifecycleOwner lifecycleOwner) {
        return new LifecycleStateChangedEventListener(lifecycleOwner);
    }

    // The returned container is cleared once the lifecycle reaches DESTROYED.
    @NotNull
    private static final CompositeDisposable createDisposables(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observable<Lifecycle.State> lifecycleObserver) {
        CompositeDisposable disposables = new CompositeDisposable();
        lifecycleObserver.filter(LifecycleDestroyedPredicate.INSTANCE).subscribe(new DisposeAction(disposables));
        return disposables;
    }

    @NotNull
    public static final ObservableTransformer observeOnMainThread() {
        return upstream -> upstream.flatMap(ObserveMainThreadFunction.instance);
    }

    @NotNull
    private static final ObservableTransformer observeOnSubThread() {
        return upstream -> upstream.flatMap(SubscribeIoFunction.instance);
    }

    // Default-argument variant: bit 1 of the mask means the owner's state stream is used.
    @NotNull
    private static CompositeDisposable createDisposables$default(LifecycleOwner lifecycleOwner, Observable lifecycleObserver, int mask) {
        if ((mask & 1) != 0) {
            lifecycleObserver = (Observable) new LifecycleStateChangedEventListener(lifecycleOwner);
        }
        CompositeDisposable disposables = new CompositeDisposable();
        lifecycleObserver.filter(LifecycleDestroyedPredicate.INSTANCE).subscribe(new DisposeAction(disposables));
        return disposables;
    }
}
