package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.bind.ServiceBinder;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\r\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
    "", "it", "", "kotlin.jvm.PlatformType", "accept"})
final class SendTextConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // clear the input, then hand the text to the data channel
        this.viewModel.viewModel.getMessage().onNext("");
        ServiceBinder lastBind = ServiceBinder.getInstance();
        if (lastBind != null) {
            String text = charSequence.toString();
            Runnable sendTextRunnable = new SendTextRunnable(lastBind, text);
            io.reactivex.schedulers.Schedulers.io().scheduleDirect((Runnable) sendTextRunnable);
        }
    }

    private void sendText(CharSequence charSequence) {
        this.viewModel.viewModel.getMessage().onNext("");
        ServiceBinder lastBind = ServiceBinder.getInstance();
        if (lastBind != null) {
            String text = charSequence.toString();
            Runnable sendTextRunnable = new SendTextRunnable(lastBind, text);
            io.reactivex.schedulers.Schedulers.io().scheduleDirect((Runnable) sendTextRunnable);
        }
    }

    SendTextConsumer(ChatRefreshConsumer chatRefreshConsumer) {
        this.viewModel = chatRefreshConsumer;
    }

    final ChatRefreshConsumer viewModel;
}
