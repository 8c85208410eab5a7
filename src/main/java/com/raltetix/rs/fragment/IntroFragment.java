package com.raltetix.rs.fragment;

import android.view.View;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.rs.viewmodel.fragment.IntroViewModel;

import io.reactivex.c_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@kotlin.ac(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H\u0016J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016J(\u0010\r\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\u0002H\u0016\u00a8\u0006\u0011", e = {"Lcom/raltetix/rs/fragment/IntroFragment;", "Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/IntroViewModel;", "()V", "obtainLayoutId", "", "obtainViewModelClass", "Ljava/lang/Class;", "onBindLifecycle", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "viewModel", "onBindView", "activityRoot", "Landroid/view/View;", "fragmentRoot", "app_chinaRelease"})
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
    @org.b.a.d
    public final Class obtainViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final int obtainLayoutId() {
        return com.raltetix.rs.activity.raltetix.cn.R.layout.fragment_intro;
    }

    private void onBindLifecycle(@org.b.a.d BaseActivity baseActivity, @org.b.a.d IntroViewModel introViewModel) {
        kotlin.k.b.aj.b(baseActivity, "activity");
        kotlin.k.b.aj.b(introViewModel, "viewModel");
        super.onBindLifecycle(baseActivity, (BaseViewModel) introViewModel);
        introViewModel.registerTasks(new WeakReference(baseActivity));
        io.reactivex.ab resumeEvents = getLifecycleEvent().a(ResumeEventFilter2.INSTANCE);
        kotlin.k.b.aj.a(resumeEvents, "lifecycleEvent.filter { \u2026fecycle.Event.ON_RESUME }");
        io.reactivex.c.c e = resumeEvents.e(new ResumeEventHandler(introViewModel));
        kotlin.k.b.aj.a(e, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().a(e);
        e = ((io.reactivex.ab) introViewModel.getProxyErrorEvent()).e(new ProxyErrorHandler(baseActivity));
        kotlin.k.b.aj.a(e, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().a(e);
    }

    private void onBindView(@org.b.a.d BaseActivity baseActivity, @org.b.a.d View view, @org.b.a.d View view2, @org.b.a.d IntroViewModel introViewModel) {
        kotlin.k.b.aj.b(baseActivity, "activity");
        kotlin.k.b.aj.b(view, "activityRoot");
        kotlin.k.b.aj.b(view2, "fragmentRoot");
        kotlin.k.b.aj.b(introViewModel, "viewModel");
        super.onBindView(baseActivity, view, view2, introViewModel);
        io.reactivex.c.c e = ((io.reactivex.ab) introViewModel.getAccountsPermissionDenyEvent()).e(new AccountsPermissionDenyHandler(baseActivity));
        kotlin.k.b.aj.a(e, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().a(e);
        e = ((io.reactivex.ab) introViewModel.getPermissionDenyEvent()).e(new PermissionDenyHandler(baseActivity));
        kotlin.k.b.aj.a(e, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().a(e);
        e = ((c_2) introViewModel.getCompleteEvent()).b(new StartupNavigationAction(baseActivity, introViewModel));
        kotlin.k.b.aj.a(e, "subscribe { onComplete() }");
        getDisposablesWhenViewDestroyed().a(e);
    }

    // Looks up a view in the fragment's root view and caches it by id
    @Override
    public final View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View J = J();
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
    public final void l() {
        super.l();
        clearFindViewByIdCache();
    }
}
