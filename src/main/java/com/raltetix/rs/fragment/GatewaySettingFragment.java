package com.raltetix.rs.fragment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.activity.view.RCToggleButton;
import com.raltetix.rs.util.rx.TextChangeSubjectNotifier;
import com.raltetix.rs.util.rx.TextChangedPredicate;
import com.raltetix.rs.util.rx.TextSetter;
import com.raltetix.rs.util.rx.ToggleChangeEventObservable;
import com.raltetix.rs.util.rx.ToggleCheckedPredicate;
import com.raltetix.rs.util.rx.ToggleCheckedSetter;
import com.raltetix.rs.util.rx.ToggleModelUpdater;
import com.raltetix.rs.viewmodel.fragment.BaseSettingViewModel;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.rs.viewmodel.fragment.GatewaySettingViewModel;

import java.util.HashMap;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H\u0016J(\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u0002H\u0016\u00a8\u0006\u000e", d2 = {"Lcom/raltetix/rs/fragment/GatewaySettingFragment;", "Lcom/raltetix/rs/fragment/BaseSettingFragment;", "Lcom/raltetix/rs/viewmodel/fragment/GatewaySettingViewModel;", "()V", "obtainViewModelClass", "Ljava/lang/Class;", "onBindView", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "activityRoot", "Landroid/view/View;", "fragmentRoot", "viewModel", "app_chinaRelease"})
public final class GatewaySettingFragment extends BaseSettingFragment {
    private HashMap viewCache;

    @Override
    public final void onBindView(BaseActivity baseActivity, View view, View view2, BaseSettingViewModel model) {
        onBindView(baseActivity, view, view2, (GatewaySettingViewModel) model);
    }

    @Override
    public final void onBindView(BaseActivity baseActivity, View view, View view2, BaseViewModel model) {
        onBindView(baseActivity, view, view2, (GatewaySettingViewModel) model);
    }

    @Override
    @NotNull
    public final Class obtainViewModelClass() {
        return GatewaySettingViewModel.class;
    }

    private void onBindView(@NotNull BaseActivity baseActivity, @NotNull View view, @NotNull View view2, @NotNull GatewaySettingViewModel gatewaySettingViewModel) {
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "activityRoot");
        Intrinsics.checkParameterIsNotNull(view2, "fragmentRoot");
        Intrinsics.checkParameterIsNotNull(gatewaySettingViewModel, "viewModel");
        super.onBindView(baseActivity, view, view2, gatewaySettingViewModel);
        TextView textView = (TextView) view2.findViewById(R.id.serverSettingTitleText);
        textView.setText(new StringBuilder("Gateway ").append(textView.getText()).toString());
        EditText editText = (EditText) view2.findViewById(R.id.serverAddressInputText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "fragmentRoot.serverAddressInputText");
        // Two-way binding between the address input and the view model
        BehaviorSubject serverAddress = gatewaySettingViewModel.getServerAddress();
        DisposableContainer disposablesWhenViewDestroyed = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Subject serverAddressSubject = (Subject) serverAddress;
        Disposable e = serverAddressSubject.filter(new TextChangedPredicate(editText)).subscribe(new TextSetter(editText));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.add(e);
        }
        InitialValueObservable textChanges = RxTextView.textChanges((TextView) editText);
        Intrinsics.checkExpressionValueIsNotNull(textChanges, "RxTextView.textChanges(this)");
        Disposable e2 = textChanges.subscribe(new TextChangeSubjectNotifier(serverAddressSubject));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.add(e2);
        }
        // Two-way binding between the SSL toggle and the view model
        RCToggleButton rCToggleButton = (RCToggleButton) view2.findViewById(R.id.serverSslEnabledToggle);
        Intrinsics.checkExpressionValueIsNotNull(rCToggleButton, "fragmentRoot.serverSslEnabledToggle");
        BehaviorSubject serverSslEnabled = gatewaySettingViewModel.getServerSslEnabled();
        disposablesWhenViewDestroyed = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Subject serverSslEnabledSubject = (Subject) serverSslEnabled;
        Disposable e3 = serverSslEnabledSubject.filter(new ToggleCheckedPredicate(rCToggleButton)).subscribe(new ToggleCheckedSetter(rCToggleButton));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.add(e3);
        }
        Disposable e4 = new ToggleChangeEventObservable(rCToggleButton).subscribe(new ToggleModelUpdater(serverSslEnabledSubject));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.add(e4);
        }
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.etcSettingLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "fragmentRoot.etcSettingLayout");
        linearLayout.setVisibility(8);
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
