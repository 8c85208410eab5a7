package com.raltetix.rs.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.b_2;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.resources.ResourceIdBlockSix;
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

@kotlin.ac(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H\u0016J(\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u0002H\u0016\u00a8\u0006\u000e", e = {"Lcom/raltetix/rs/fragment/GatewaySettingFragment;", "Lcom/raltetix/rs/fragment/BaseSettingFragment;", "Lcom/raltetix/rs/viewmodel/fragment/GatewaySettingViewModel;", "()V", "obtainViewModelClass", "Ljava/lang/Class;", "onBindView", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "activityRoot", "Landroid/view/View;", "fragmentRoot", "viewModel", "app_chinaRelease"})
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
    @org.b.a.d
    public final Class obtainViewModelClass() {
        return GatewaySettingViewModel.class;
    }

    private void onBindView(@org.b.a.d BaseActivity baseActivity, @org.b.a.d View view, @org.b.a.d View view2, @org.b.a.d GatewaySettingViewModel gatewaySettingViewModel) {
        kotlin.k.b.aj.b(baseActivity, "activity");
        kotlin.k.b.aj.b(view, "activityRoot");
        kotlin.k.b.aj.b(view2, "fragmentRoot");
        kotlin.k.b.aj.b(gatewaySettingViewModel, "viewModel");
        super.onBindView(baseActivity, view, view2, gatewaySettingViewModel);
        TextView textView = (TextView) view2.findViewById(ResourceIdBlockSix.serverSettingTitleText);
        textView.setText(new StringBuilder("Gateway ").append(textView.getText()).toString());
        EditText editText = (EditText) view2.findViewById(ResourceIdBlockSix.serverAddressInputText);
        kotlin.k.b.aj.a(editText, "fragmentRoot.serverAddressInputText");
        // Two-way binding between the address input and the view model
        io.reactivex.n.c serverAddress = gatewaySettingViewModel.getServerAddress();
        io.reactivex.f.a.c disposablesWhenViewDestroyed = (io.reactivex.f.a.c) getDisposablesWhenViewDestroyed();
        io.reactivex.n.v serverAddressSubject = (io.reactivex.n.v) serverAddress;
        io.reactivex.c.c e = serverAddressSubject.a(new TextChangedPredicate(editText)).e(new TextSetter(editText));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.a(e);
        }
        b_2 textChanges = com.b.a.e.cs.c((TextView) editText);
        kotlin.k.b.aj.a(textChanges, "RxTextView.textChanges(this)");
        io.reactivex.c.c e2 = textChanges.e(new TextChangeSubjectNotifier(serverAddressSubject));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.a(e2);
        }
        // Two-way binding between the SSL toggle and the view model
        RCToggleButton rCToggleButton = (RCToggleButton) view2.findViewById(ResourceIdBlockSix.serverSslEnabledToggle);
        kotlin.k.b.aj.a(rCToggleButton, "fragmentRoot.serverSslEnabledToggle");
        io.reactivex.n.c serverSslEnabled = gatewaySettingViewModel.getServerSslEnabled();
        disposablesWhenViewDestroyed = (io.reactivex.f.a.c) getDisposablesWhenViewDestroyed();
        io.reactivex.n.v serverSslEnabledSubject = (io.reactivex.n.v) serverSslEnabled;
        io.reactivex.c.c e3 = serverSslEnabledSubject.a(new ToggleCheckedPredicate(rCToggleButton)).e(new ToggleCheckedSetter(rCToggleButton));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.a(e3);
        }
        io.reactivex.c.c e4 = new ToggleChangeEventObservable(rCToggleButton).e(new ToggleModelUpdater(serverSslEnabledSubject));
        if (disposablesWhenViewDestroyed != null) {
            disposablesWhenViewDestroyed.a(e4);
        }
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(ResourceIdBlockSix.etcSettingLayout);
        kotlin.k.b.aj.a(linearLayout, "fragmentRoot.etcSettingLayout");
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
