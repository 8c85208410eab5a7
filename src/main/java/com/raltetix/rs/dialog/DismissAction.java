package com.raltetix.rs.dialog;

import io.reactivex.functions.Action;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003", d2 = {"<anonymous>", "", "run", "com/raltetix/rs/dialog/BaseDialogFragment$subscribeWhileViewAlive$2"})
public final class DismissAction implements Action {
    final InputDialogFragment $receiver;

    @Override
    public final void run() {
        $receiver.dismiss();
    }

    public DismissAction(InputDialogFragment fragment) {
        this.$receiver = fragment;
    }
}
