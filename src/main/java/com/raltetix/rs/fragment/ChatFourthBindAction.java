/*
 * A zero-argument Kotlin callback that emits Unit into the view model's getExitMenuEvent subject
 * each time it is invoked.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatFourthBindAction extends Lambda implements Function0 {
    final ChatFragment fragment;
    final ChatViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.getExitMenuEvent().onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    private void publishUnit() {
        this.viewModel.getExitMenuEvent().onNext(Unit.INSTANCE);
    }

    ChatFourthBindAction(ChatFragment chatFragment, ChatViewModel chatViewModel) {
        // super(0) gives Kotlin's Lambda base an arity of zero, matching Function0.
        super(0);
        this.fragment = chatFragment;
        this.viewModel = chatViewModel;
    }
}
