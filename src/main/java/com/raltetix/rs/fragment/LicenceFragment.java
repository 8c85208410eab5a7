package com.raltetix.rs.fragment;

import io.reactivex.Observable;

import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.rs.viewmodel.fragment.LicenceViewModel;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H\u0016J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016J(\u0010\r\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\u0002H\u0016\u00a8\u0006\u0011", d2 = {"Lcom/raltetix/rs/fragment/LicenceFragment;", "Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/LicenceViewModel;", "()V", "obtainLayoutId", "", "obtainViewModelClass", "Ljava/lang/Class;", "onBindLifecycle", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "viewModel", "onBindView", "activityRoot", "Landroid/view/View;", "fragmentRoot", "app_chinaRelease"})
public final class LicenceFragment extends BaseFragment<LicenceViewModel> {
    private HashMap viewCache10;

    @Override
    public final void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, LicenceViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(activityRoot, "activityRoot");
        Intrinsics.checkParameterIsNotNull(fragmentRoot, "fragmentRoot");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);
        TextView licenceText = (TextView) fragmentRoot.findViewById(R.id.licence_text);
        Disposable subscribe = ((Observable) ((LicenceViewModel) viewModel).getLicenceText()).subscribe(new LicenceTextConsumer(licenceText));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe);
        subscribe = ((Observable) ((LicenceViewModel) viewModel).getBackButtonClickEvent()).subscribe(new LicenceActivityConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe);
    }

    @Override
    public final void onBindLifecycle(BaseActivity activity, LicenceViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindLifecycle(activity, viewModel);
        Observable filter = activity.getIntentData().filter(PinCodeBundleFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filter, "activity.intentData\n    \u2026ilter { it.hasPinCode() }");
        Disposable subscribe = filter.subscribe(new PinCodeConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(subscribe);
    }

    @Override
    @NotNull
    public final Class<LicenceViewModel> obtainViewModelClass() {
        return LicenceViewModel.class;
    }

    // Looks a view up once in the fragment's view and caches it by id.
    @Override
    public final View findCachedView(int viewId) {
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View findViewById;
        View view = (View) this.viewCache10.get(Integer.valueOf(viewId));
        if (view == null) {
            view = getView();
            if (view == null) {
                findViewById = null;
                return findViewById;
            }
            findViewById = view.findViewById(viewId);
            this.viewCache10.put(Integer.valueOf(viewId), findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    @Override
    public final int obtainLayoutId() {
        return R.layout.fragment_licence;
    }

    @Override
    public final void clearViewCache() {
        if (this.viewCache10 != null) {
            this.viewCache10.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
