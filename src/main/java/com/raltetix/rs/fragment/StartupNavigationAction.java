package com.raltetix.rs.fragment;

import io.reactivex.functions.Action;

import android.os.Bundle;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.BundleConnectKt;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.viewmodel.fragment.IntroViewModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001\"\b\b\0\u0010\u0002*\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>", "", "VM", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "run", "com/raltetix/rs/fragment/BaseFragment$subscribeWhileViewAlive$3"})
public final class StartupNavigationAction implements Action {
    final BaseActivity activity;
    final IntroViewModel model;

    // Picks the screen that follows the intro once it has completed
    @Override
    public final void run() {
        BaseFragment deviceRegisterFragment;
        BaseActivity baseActivity = this.activity;
        if (BundleConnectKt.hasPinCode((Bundle) this.model.getBundleState().getValue())) {
            deviceRegisterFragment = new ConnFragment();
        } else if (DeviceRegister.INSTANCE.isRegistering()) {
            deviceRegisterFragment = new DeviceRegisterFragment();
        } else if (ReverseConnector.INSTANCE.isEnabled()) {
            deviceRegisterFragment = new ReverseConnFragment();
        } else {
            deviceRegisterFragment = new ConnFragment();
        }
        baseActivity.replaceFragment(deviceRegisterFragment, false, BaseActivity.ANIM_FORWARD);
    }

    public StartupNavigationAction(BaseActivity baseActivity, IntroViewModel introViewModel) {
        this.activity = baseActivity;
        this.model = introViewModel;
    }
}
