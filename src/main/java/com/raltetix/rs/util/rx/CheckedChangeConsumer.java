package com.raltetix.rs.util.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

/** Pushes each checked change of a view into the model's subject. */
public final class CheckedChangeConsumer implements Consumer<Boolean> {
    private final Subject<Boolean> subject;

    public CheckedChangeConsumer(Subject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Boolean checked) {
        subject.onNext(checked);
    }
}
