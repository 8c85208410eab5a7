package com.raltetix.rs.reverse;

import android.content.Context;

import com.raltetix.rs.update.UpdateFacade;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the update that UpdateQuery found (UpdateQuery.Runner in the metadata): opens the market
 * page, the starter app or the server's update page for the packages to install.
 */
public final class UpdateRunner
{
    public final void run(@NotNull Context context) {
        UpdateFacade.refresh(context);
    }
}
