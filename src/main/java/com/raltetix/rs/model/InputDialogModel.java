package com.raltetix.rs.model;

import android.text.InputType;

import com.raltetix.rs.reverse.ActionCallbacks;

import io.reactivex.subjects.CompletableSubject;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A dialog with one text field: title, initial text, a positive button whose handler takes the
 * entered text and an optional negative button. completeEvent ends when the dialog is done.
 */
public final class InputDialogModel {
    @NotNull
    private final Function0 title;
    @NotNull
    private final Function0 inputText;
    @NotNull
    private final ActionCallbacks positiveButton;
    @Nullable
    private final ActionCallbacks negativeButton;
    private final int inputType;
    private final boolean cancelable;
    @NotNull
    private final CompletableSubject completeEvent = CompletableSubject.create();

    public InputDialogModel(@NotNull Function0 title, @NotNull Function0 inputText, @NotNull ActionCallbacks positiveButton,
            @Nullable ActionCallbacks negativeButton, int inputType, boolean cancelable) {
        this.title = title;
        this.inputText = inputText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputType = inputType;
        this.cancelable = cancelable;
    }

    // The marker argument selects the defaults: plain text input, cancelable.
    public InputDialogModel(@NotNull Function0 title, @NotNull Function0 inputText, @NotNull ActionCallbacks positiveButton,
            @Nullable ActionCallbacks negativeButton, byte marker) {
        this(title, inputText, positiveButton, negativeButton, InputType.TYPE_CLASS_TEXT, true);
    }

    @NotNull
    public final Function0 getTitle() {
        return title;
    }

    @NotNull
    public final Function0 getInputText() {
        return inputText;
    }

    @NotNull
    public final ActionCallbacks getPositiveButton() {
        return positiveButton;
    }

    @Nullable
    public final ActionCallbacks getNegativeButton() {
        return negativeButton;
    }

    public final int getInputType() {
        return inputType;
    }

    public final boolean getCancelable() {
        return cancelable;
    }

    @NotNull
    public final CompletableSubject getCompleteEvent() {
        return completeEvent;
    }

    public final boolean isComplete() {
        return completeEvent.hasComplete();
    }
}
