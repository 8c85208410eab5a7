package com.raltetix.rs.fragment;

import android.os.Bundle;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.BundleConnectKt;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.viewmodel.fragment.IntroViewModel;

@kotlin.ac(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001\"\b\b\0\u0010\u0002*\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", e = {"<anonymous>", "", "VM", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "run", "com/raltetix/rs/fragment/BaseFragment$subscribeWhileViewAlive$3"})
public final class StartupNavigationAction implements io.reactivex.e.a_2 {
    final BaseActivity activity;
    final IntroViewModel model;

    // Picks the screen that follows the intro once it has completed
    @Override
    public final void a() {
        BaseFragment deviceRegisterFragment;
        BaseActivity baseActivity = this.activity;
        if (BundleConnectKt.hasConnCode((Bundle) this.model.getBundleHolder().j())) {
            deviceRegisterFragment = new ConnFragment();
        } else if (DeviceRegister.INSTANCE.isRegistering()) {
            deviceRegisterFragment = new DeviceRegisterFragment();
        } else if (ReverseConnector.INSTANCE.isEnabled()) {
            deviceRegisterFragment = new FallbackFragment();
        } else {
            deviceRegisterFragment = new ConnFragment();
        }
        BaseActivity.replaceFragment$default(baseActivity, deviceRegisterFragment, false, 0, 4);
    }

    public StartupNavigationAction(BaseActivity baseActivity, IntroViewModel introViewModel) {
        this.activity = baseActivity;
        this.model = introViewModel;
    }
}
