package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.PushServerConnection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "connection", "Lcom/raltetix/rs/model/PushServerConnection;", "kotlin.jvm.PlatformType", "accept"})
final class ConnectionReadyHandler implements io.reactivex.functions.Consumer {
    final RegisterResponseHandler responseHandler;

    ConnectionReadyHandler(RegisterResponseHandler registerResponseHandler) {
        this.responseHandler = registerResponseHandler;
    }

    @Override
    public final void accept(Object obj) {
        PushServerConnection pushServerConnection = (PushServerConnection) obj;
        DeviceRegisterViewModel.setPushConnection(this.responseHandler.viewModel, pushServerConnection);
        DeviceRegister deviceRegister = DeviceRegister.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(pushServerConnection, "connection");
        DeviceRegister.observeDeviceRegisteredMessage(pushServerConnection).observeOn(AndroidSchedulers.mainThread()).firstElement().subscribe(new ConnectionEstablishedHandler(this));
        deviceRegister = DeviceRegister.INSTANCE;
        DeviceRegister.observePushServerDisconnection(pushServerConnection).observeOn(AndroidSchedulers.mainThread()).doOnError(new RegisterErrorHandler(this)).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe(new ClearFlagAction(this));
        deviceRegister = DeviceRegister.INSTANCE;
        DeviceRegister.savePushServer(pushServerConnection).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe();
        this.responseHandler.viewModel.getPrepared().onNext(Boolean.valueOf(true));
        this.responseHandler.synchronizer.notifyFinished();
    }
}
