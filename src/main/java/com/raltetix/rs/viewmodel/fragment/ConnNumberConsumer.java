package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.HiddenCommandStore;
import io.reactivex.functions.Consumer;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>", "", "num", "", "kotlin.jvm.PlatformType", "accept", "(Ljava/lang/Integer;)V"})
final class ConnNumberConsumer implements Consumer<Integer> {
    final ConnViewModel viewModel;

    ConnNumberConsumer(ConnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Integer it) {
        HiddenCommandStore store = ConnViewModel.getHiddenCommandStore(this.viewModel);
        store.append(it.intValue());
        this.viewModel.getPinCodeText().appendNum(it.intValue());
    }
}
