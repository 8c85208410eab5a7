package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
    "", "it", "Landroid/os/Bundle;", "kotlin.jvm.PlatformType", "accept"})
final class ChatMenuConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        String string = bundle != null ? bundle.getString("type") : null;
        if (string != null) {
            // switch on the menu item type ("call" or "exit")
            int hashCode = string.hashCode();
            if (hashCode != 3045982) {
                if (hashCode == 3127582 && string.equals("exit")) {
                    ChatViewModel.requestExit(viewModel, "Floating_Menu");
                }
            } else if (string.equals("call")) {
                ChatViewModel.requestCall(viewModel, "Floating_Menu");
            }
        }
    }

    private void handleFloatingMenu(Bundle bundle) {
        String string = bundle != null ? bundle.getString("type") : null;
        if (string != null) {
            int hashCode = string.hashCode();
            if (hashCode != 3045982) {
                if (hashCode == 3127582 && string.equals("exit")) {
                    ChatViewModel.requestExit(viewModel, "Floating_Menu");
                }
            } else if (string.equals("call")) {
                ChatViewModel.requestCall(viewModel, "Floating_Menu");
            }
        }
    }

    ChatMenuConsumer(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    final ChatViewModel viewModel;
}
