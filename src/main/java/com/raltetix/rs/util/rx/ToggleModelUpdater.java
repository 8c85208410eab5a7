package com.raltetix.rs.util.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

/** Pushes each toggle change of a view into the model's subject. */
public final class ToggleModelUpdater implements Consumer<Boolean> {
    private final Subject<Boolean> subject;

    public ToggleModelUpdater(Subject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Boolean checked) {
        subject.onNext(checked);
    }
}
