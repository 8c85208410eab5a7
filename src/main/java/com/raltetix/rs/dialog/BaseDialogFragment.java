package com.raltetix.rs.dialog;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltetix.util.logging.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 (2\u00020\u0001:\u0001(B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016J\u0012\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J&\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0016J\b\u0010\u0016\u001a\u00020\nH\u0016J\u0012\u0010\u0017\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\b\u0010\u0018\u001a\u00020\nH\u0016J\b\u0010\u0019\u001a\u00020\nH\u0016J\u0016\u0010\u001a\u001a\u00020\n*\u00020\u001b2\b\b\u0001\u0010\u001c\u001a\u00020\u001dH\u0002J\u001d\u0010\u001e\u001a\u00020\n*\u00020\u001f2\u000e\b\u0004\u0010 \u001a\b\u0012\u0004\u0012\u00020\n0!H\u0086\bJ/\u0010\u001e\u001a\u00020\n\"\u0004\b\0\u0010\"*\b\u0012\u0004\u0012\u0002H\"0#2\u0014\b\u0004\u0010 \u001a\u000e\u0012\u0004\u0012\u0002H\"\u0012\u0004\u0012\u00020\n0$H\u0086\bJ/\u0010\u001e\u001a\u00020\n\"\u0004\b\0\u0010\"*\b\u0012\u0004\u0012\u0002H\"0%2\u0014\b\u0004\u0010 \u001a\u000e\u0012\u0004\u0012\u0002H\"\u0012\u0004\u0012\u00020\n0$H\u0086\bJ\r\u0010&\u001a\u00020\n*\u00020'H\u0086\bR\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006)", d2 = {"Lcom/raltetix/rs/dialog/BaseDialogFragment;", "Landroid/support/v4/app/DialogFragment;", "()V", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "getDisposables", "()Lio/reactivex/disposables/CompositeDisposable;", "disposables$delegate", "Lkotlin/Lazy;", "dismiss", "", "onCancel", "dialog", "Landroid/content/DialogInterface;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDestroyView", "onDismiss", "onStart", "onStop", "requestWindowBackgroundColor", "Landroid/app/Dialog;", "color", "", "subscribeWhileViewAlive", "Lio/reactivex/Completable;", "onNext", "Lkotlin/Function0;", "T", "Lio/reactivex/Observable;", "Lkotlin/Function1;", "Lio/reactivex/Single;", "whileViewAlive", "Lio/reactivex/disposables/Disposable;", "Companion", "app_chinaRelease"})
public class BaseDialogFragment extends DialogFragment {
    private HashMap _$_findViewCache;
    @NotNull
    public static final String DEFAULT_TAG = "dialog";
    @NotNull
    private final Lazy disposables = LazyKt.lazy((Function0) new DisposablesInitializer(this));
    public static final Companion Companion = new Companion((byte) 0);
    static final KProperty[] delegatedProperties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseDialogFragment.class), "disposables", "getDisposables()Lio/reactivex/disposables/CompositeDisposable;"))};

    // Lets the deferred dismiss observer reach the superclass dismiss.
    public static final void callSuperDismiss(BaseDialogFragment fragment) {
        fragment.superDismiss();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Logger.verbose("onCreateView()");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
            Drawable background = new ColorDrawable(0);
            dialog.getWindow().setBackgroundDrawable(background);
            dialog.setCanceledOnTouchOutside(false);
        }

        return null;
    }

    @Override
    public final void onStart() {
        Logger.verbose("onStart()");
        super.onStart();
    }

    @Override
    public final void onStop() {
        Logger.verbose("onStop()");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Logger.verbose("onDestroyView()");
        this.getDisposables().clear();
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onCancel(@Nullable DialogInterface dialog) {
        Logger.verbose("onCancel");
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@Nullable DialogInterface dialog) {
        Logger.verbose("onDismiss");
        super.onDismiss(dialog);
    }

    // Dismisses at once when at least started, otherwise waits for the lifecycle to get there.
    @Override
    public final void dismiss() {
        Lifecycle.State state$iv = Lifecycle.State.STARTED;
        Lifecycle lifecycle$iv = this.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle$iv, "lifecycle");
        Lifecycle.State currentState$iv = lifecycle$iv.getCurrentState();
        Intrinsics.checkExpressionValueIsNotNull(currentState$iv, "lifecycle.currentState");
        if (currentState$iv.isAtLeast(state$iv)) {
            super.dismiss();
            return;
        }
        this.getLifecycle().addObserver(new DismissRunOnStateObserver(state$iv, this));
    }

    private final void whileViewAlive(@NotNull Disposable $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        this.getDisposables().add($receiver);
    }

    private final void subscribeWhileViewAlive(@NotNull Observable $receiver, @NotNull final Function1 onNext) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Disposable disposable = $receiver.subscribe(new ViewAliveNextConsumer(onNext));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe { onNext(it) }");
        this.getDisposables().add(disposable);
    }

    private final void subscribeWhileViewAlive(@NotNull Completable $receiver, @NotNull final Function0 onNext) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Disposable disposable = $receiver.subscribe(new ViewAliveCompleteAction(onNext));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe { onNext() }");
        this.getDisposables().add(disposable);
    }

    private final void subscribeWhileViewAlive(@NotNull Single $receiver, @NotNull final Function1 onNext) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        Disposable disposable = $receiver.subscribe(new ViewAliveSuccessConsumer(onNext));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe { t -> onNext(t) }");
        this.getDisposables().add(disposable);
    }

    private static void makeWindowTransparent(@NotNull Dialog $receiver) {
        Drawable background = new ColorDrawable(0);
        $receiver.getWindow().setBackgroundDrawable(background);
    }

    @NotNull
    public final CompositeDisposable getDisposables() {
        Lazy lazy = this.disposables;
        return (CompositeDisposable)lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            View parent = rootView;
            Object found = parent.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), found);
            view = (View)found;
        }

        return view;
    }

    private void superDismiss() {
        super.dismiss();
    }
}
