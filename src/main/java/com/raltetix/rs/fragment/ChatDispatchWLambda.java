package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.ChatViewModel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>",
        "", "invoke", "com/raltetix/rs/fragment/ChatFragment$onBindView$1$13"})
final class ChatDispatchWLambda extends Lambda implements Function0 {
    final ChatFragment owner;
    final ChatViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.getScreenUnlockMenuEvent().onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    private void sendWindowAction() {
        viewModel.getScreenUnlockMenuEvent().onNext(Unit.INSTANCE);
    }

    ChatDispatchWLambda(ChatFragment chatFragment, ChatViewModel chatViewModel) {
        super(0);
        this.owner = chatFragment;
        this.viewModel = chatViewModel;
    }
}
