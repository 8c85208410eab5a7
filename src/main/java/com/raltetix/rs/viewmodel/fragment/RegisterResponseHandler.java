package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.connect.config.DeviceInfo;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0016\u0010\u0002\u001a\u0012 \u0005*\b\u0018\u00010\u0003R\u00020\u00040\u0003R\u00020\u0004H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "", "response", "Lcom/raltetix/rs/net/web/GateInfo$RegisterDeviceResponse;", "Lcom/raltetix/rs/net/web/GateInfo;", "kotlin.jvm.PlatformType", "accept"})
final class RegisterResponseHandler implements io.reactivex.functions.Consumer {
    final DeviceRegisterViewModel viewModel;
    final TaskCompletionListener synchronizer;

    RegisterResponseHandler(DeviceRegisterViewModel deviceRegisterViewModel, TaskCompletionListener taskCompletionListener) {
        this.viewModel = deviceRegisterViewModel;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void accept(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        DeviceRegister deviceRegister = DeviceRegister.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(deviceInfo, "response");
        DeviceRegister.setDeviceCode(deviceInfo);
        deviceRegister = DeviceRegister.INSTANCE;
        if (DeviceRegister.isRegistered()) {
            this.viewModel.getRegisteredEvent().onNext(Unit.INSTANCE);
            this.synchronizer.notifyFinished();
            return;
        }
        io.reactivex.subjects.BehaviorSubject deviceCode = this.viewModel.getDeviceCode();
        deviceRegister = DeviceRegister.INSTANCE;
        deviceCode.onNext(DeviceRegister.getDeviceCode());
        deviceRegister = DeviceRegister.INSTANCE;
        DeviceRegister.connectPushServer(deviceInfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConnectionReadyHandler(this), new RetryErrorHandler(this));
    }
}
