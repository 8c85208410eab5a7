package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.chat.model.ChatItem;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005\u00a8\u0006\u0006", d2 = { "<anonymous>", "", "it", "Lcom/raltetix/rs/activity/chat/model/ChatData;", "kotlin.jvm.PlatformType", "accept", "com/raltetix/rs/viewmodel/fragment/ChatViewModel$11$1"})
final class ChatDataConsumer implements Consumer {
    final ChatViewModel viewModel;

    @Override
    public final void accept(Object data) {
        ChatItem it = (ChatItem)data;
        this.viewModel.getChatDataAdapter().add(it);
    }

    private void handleChatData(ChatItem data) {
            viewModel.getChatDataAdapter().add(data);
    }

    ChatDataConsumer(final ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
