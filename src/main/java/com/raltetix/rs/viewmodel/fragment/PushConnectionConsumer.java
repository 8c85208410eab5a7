/*
 * Runs when the push server connects. It stores the connection on the view model and sets up
 * main-thread subscriptions for the first PIN code, for disconnection, and for expiry of the
 * reverse code. It then saves the connection, marks the view model prepared, and notifies the
 * listener held by ReverseCodeResponseConsumer.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.connect.config.AccessCodeInfo;
import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ReverseConnector;
import io.reactivex.functions.Consumer;

final class PushConnectionConsumer implements Consumer<PushServerConnection> {
    final ReverseCodeResponseConsumer parent;
    final AccessCodeInfo response;
    final long timestamp;

    PushConnectionConsumer(ReverseCodeResponseConsumer reverseCodeResponseConsumer, long timestamp, AccessCodeInfo accessCodeInfo) {
        this.parent = reverseCodeResponseConsumer;
        this.timestamp = timestamp;
        this.response = accessCodeInfo;
    }

    @Override
    public final void accept(PushServerConnection pushServerConnection) {
        ReverseConnViewModel.setPushConnection(this.parent.viewModel, pushServerConnection);
        ReverseConnector reverseConnector = ReverseConnector.INSTANCE;
        // firstElement keeps only the first PIN code message, which reaches connectAuthServer
        // through FunctionConsumer and ConnectAuthServerReference.
        ReverseConnector.observePinCodeMessage(pushServerConnection).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).firstElement().subscribe(new FunctionConsumer(new ConnectAuthServerReference(this.parent.viewModel)));
        // The error is reported to handleConnectionError and then swallowed, so
        // SetDisconnectedRunnable clears the prepared flag on a normal completion or after an
        // error.
        ReverseConnector.observePushServerDisconnection(pushServerConnection).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(new ConnectionErrorConsumer(this)).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe(new SetDisconnectedRunnable(this));
        // doOnComplete sits above takeWhile, so expiry is reported only if the timeout stream
        // completes; once EnabledPredicate returns false, takeWhile disposes upstream and the
        // expiry callback never runs.
        ReverseConnector.observeReverseCodeTimeout(this.timestamp).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(new ReverseCodeRunnable(this)).takeWhile(new EnabledPredicate(this)).subscribe(new ReverseCodeTimeoutConsumer(this));
        ReverseConnector.savePushServer(pushServerConnection).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe();
        this.parent.viewModel.getPrepared().onNext(Boolean.valueOf(true));
        this.parent.synchronizer.notifyFinished();
    }
}
