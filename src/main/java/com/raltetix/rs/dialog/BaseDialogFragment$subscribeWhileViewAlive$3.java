package com.raltetix.rs.dialog;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class BaseDialogFragment$subscribeWhileViewAlive$3 implements Consumer {
    final Function1 onNext;

    @Override
    public final void accept(Object it) {
        onNext.invoke(it);
    }

    public BaseDialogFragment$subscribeWhileViewAlive$3(Function1 onNext) {
        this.onNext = onNext;
    }
}
