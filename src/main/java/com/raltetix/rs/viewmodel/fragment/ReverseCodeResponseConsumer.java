/*
 * Handles a reverse-code response paired with a timestamp. It publishes the access code, clears
 * the stopped flag, may unregister the device, and then connects to the push server. Success goes
 * to PushConnectionConsumer along with the timestamp and response, and that consumer later
 * notifies the listener; failure goes to PushConnectionErrorConsumer.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.connect.config.AccessCodeInfo;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

final class ReverseCodeResponseConsumer implements Consumer<Pair<Long, AccessCodeInfo>> {
    final TaskCompletionListener synchronizer;
    final ReverseConnViewModel viewModel;

    ReverseCodeResponseConsumer(ReverseConnViewModel reverseConnViewModel, TaskCompletionListener taskCompletionListener) {
        this.viewModel = reverseConnViewModel;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void accept(Pair<Long, AccessCodeInfo> pair) {
        // component1 is the Long timestamp from which the code-timeout stream is started; unboxing
        // throws if it is null.
        long longValue = pair.component1().longValue();
        AccessCodeInfo accessCodeInfo = pair.component2();
        this.viewModel.getReverseCode().onNext(accessCodeInfo.accessCode);
        ReverseConnViewModel.setStopped(this.viewModel, false);
        // Only when the device is neither registered nor being unregistered
        if (!DeviceRegister.isRegistered() && !DeviceRegister.isUnregistering()) {
            // A set register flag marks the device registered and then unregisters it.
            // ServiceStopRunnable clears the device code on completion, and NoOpConsumer ignores
            // errors.
            if (accessCodeInfo.register) {
                DeviceRegister.onRegistered();
                DeviceRegister.unregisterDevice().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ServiceStopRunnable.INSTANCE, NoOpConsumer.INSTANCE);
            }
        }
        ReverseConnector.connectPushServer(accessCodeInfo).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PushConnectionConsumer(this, longValue, accessCodeInfo), new PushConnectionErrorConsumer(this));
    }
}
