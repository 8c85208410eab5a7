package com.raltetix.rs.dialog;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ViewAliveNextConsumer implements Consumer {
    final Function1 onNext;

    @Override
    public final void accept(Object it) {
        onNext.invoke(it);
    }

    public ViewAliveNextConsumer(Function1 onNext) {
        this.onNext = onNext;
    }
}
