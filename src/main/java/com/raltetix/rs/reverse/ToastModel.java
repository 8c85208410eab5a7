package com.raltetix.rs.reverse;

import io.reactivex.subjects.CompletableSubject;

import org.jetbrains.annotations.NotNull;

/**
 * A toast to show once: the fragment shows the message and completes the event.
 */
public final class ToastModel
{
    @NotNull
    private final CharSequence message;
    @NotNull
    private final CompletableSubject completeEvent = CompletableSubject.create();

    public ToastModel(@NotNull CharSequence message)
    {
        this.message = message;
    }

    @NotNull
    public final CharSequence getMessage() {
        return message;
    }

    @NotNull
    public final CompletableSubject getCompleteEvent() {
        return completeEvent;
    }

    public final boolean isComplete() {
        return completeEvent.hasComplete();
    }
}
