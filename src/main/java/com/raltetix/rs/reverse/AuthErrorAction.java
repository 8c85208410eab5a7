package com.raltetix.rs.reverse;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A message dialog's button (MessageDialogModel.Button in the metadata): its label, and what a
 * click on it runs.
 */
public final class AuthErrorAction
{
    @NotNull
    private final Function0 text;
    @NotNull
    private final Function0 onClick;

    public AuthErrorAction(@NotNull Function0 text, @NotNull Function0 onClick)
    {
        this.text = text;
        this.onClick = onClick;
    }

    @NotNull
    public final Function0 getText() {
        return text;
    }

    @NotNull
    public final Function0 getOnClick() {
        return onClick;
    }
}
