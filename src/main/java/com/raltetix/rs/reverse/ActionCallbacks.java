package com.raltetix.rs.reverse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * An input dialog's button (InputDialogModel.Button in the metadata): its label, and what a click
 * runs with the typed text; the click answers true when the dialog may close.
 */
public final class ActionCallbacks
{
    @NotNull
    private final Function0 text;
    @NotNull
    private final Function1 onClick;

    public ActionCallbacks(@NotNull Function0 text, @NotNull Function1 onClick)
    {
        this.text = text;
        this.onClick = onClick;
    }

    @NotNull
    public final Function0 getText() {
        return text;
    }

    @NotNull
    public final Function1 getOnClick() {
        return onClick;
    }
}
