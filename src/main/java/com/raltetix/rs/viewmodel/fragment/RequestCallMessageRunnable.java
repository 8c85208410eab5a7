package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.channel.DataChannel;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>", "", "run", "com/raltetix/rs/viewmodel/fragment/ChatViewModel$showRequestCallDialog$4$1$1"})
final class RequestCallMessageRunnable implements Runnable {
    final DataChannel dataChannel;
    final RequestCallPhoneAction action;
    final CharSequence phoneNumber;

    RequestCallMessageRunnable(DataChannel dataChannel, RequestCallPhoneAction action, CharSequence phoneNumber) {
        this.dataChannel = dataChannel;
        this.action = action;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        DataChannel dataChannel = this.dataChannel;
        // Post the request-call notice into the chat, then send the number itself
        dataChannel.getChat().sendMessage(this.action.viewModel.getResourceProvider().getString(R.string.request_call_chat_msg));
        this.dataChannel.requestCall(this.phoneNumber.toString());
    }
}
