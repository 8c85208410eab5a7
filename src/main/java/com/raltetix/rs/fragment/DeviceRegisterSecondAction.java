package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.DeviceRegisterViewModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>",
        "", "invoke", "com/raltetix/rs/fragment/DeviceRegisterFragment$onBindView$1$5"})
final class DeviceRegisterSecondAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final DeviceRegisterFragment fragment;
    final DeviceRegisterViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.getAboutMenuEvent().onNext(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    DeviceRegisterSecondAction(DeviceRegisterFragment deviceRegisterFragment, DeviceRegisterViewModel deviceRegisterViewModel) {
        super(0);
        this.fragment = deviceRegisterFragment;
        this.viewModel = deviceRegisterViewModel;
    }
}
