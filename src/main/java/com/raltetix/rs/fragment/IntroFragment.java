package com.raltetix.rs.fragment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.view.View;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.rs.viewmodel.fragment.IntroViewModel;

import io.reactivex.Completable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H\u0016J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016J(\u0010\r\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\u0002H\u0016\u00a8\u0006\u0011", d2 = {"Lcom/raltetix/rs/fragment/IntroFragment;", "Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/IntroViewModel;", "()V", "obtainLayoutId", "", "obtainViewModelClass", "Ljava/lang/Class;", "onBindLifecycle", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "viewModel", "onBindView", "activityRoot", "Landroid/view/View;", "fragmentRoot", "app_chinaRelease"})
public final class IntroFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public final void onBindView(BaseActivity baseActivity, View view, View view2, BaseViewModel model) {
        onBindView(baseActivity, view, view2, (IntroViewModel) model);
    }

    @Override
    public final void onBindLifecycle(BaseActivity baseActivity, BaseViewModel model) {
        onBindLifecycle(baseActivity, (IntroViewModel) model);
    }

    @Override
    @NotNull
    public final Class obtainViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final int obtainLayoutId() {
        return com.raltetix.rs.activity.raltetix.cn.R.layout.fragment_intro;
    }

    private void onBindLifecycle(@NotNull BaseActivity baseActivity, @NotNull IntroViewModel introViewModel) {
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(introViewModel, "viewModel");
        super.onBindLifecycle(baseActivity, (BaseViewModel) introViewModel);
        introViewModel.registerTasks(new WeakReference(baseActivity));
        Observable resumeEvents = getLifecycleEvent().filter(OnResumeFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(resumeEvents, "lifecycleEvent.filter { \u2026fecycle.Event.ON_RESUME }");
        Disposable e = resumeEvents.subscribe(new ResumeEventHandler(introViewModel));
        Intrinsics.checkExpressionValueIsNotNull(e, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(e);
        e = ((Observable) introViewModel.getProxyErrorEvent()).subscribe(new ProxyErrorHandler(baseActivity));
        Intrinsics.checkExpressionValueIsNotNull(e, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(e);
    }

    private void onBindView(@NotNull BaseActivity baseActivity, @NotNull View view, @NotNull View view2, @NotNull IntroViewModel introViewModel) {
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "activityRoot");
        Intrinsics.checkParameterIsNotNull(view2, "fragmentRoot");
        Intrinsics.checkParameterIsNotNull(introViewModel, "viewModel");
        super.onBindView(baseActivity, view, view2, introViewModel);
        Disposable e = ((Observable) introViewModel.getGetAccountsPermissionDenyEvent()).subscribe(new AccountsPermissionDenyHandler(baseActivity));
        Intrinsics.checkExpressionValueIsNotNull(e, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(e);
        e = ((Observable) introViewModel.getPermissionDenyEvent()).subscribe(new PermissionDenyHandler(baseActivity));
        Intrinsics.checkExpressionValueIsNotNull(e, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(e);
        e = ((Completable) introViewModel.getCompleteEvent()).subscribe(new StartupNavigationAction(baseActivity, introViewModel));
        Intrinsics.checkExpressionValueIsNotNull(e, "subscribe { onComplete() }");
        getDisposablesWhenViewDestroyed().add(e);
    }

    // Looks up a view in the fragment's root view and caches it by id
    @Override
    public final View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View J = getView();
            if (J == null) {
                return null;
            }
            view = J.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
