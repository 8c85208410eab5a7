package com.raltetix.rs.activity.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class CloseActivityCompanion
{
    private CloseActivityCompanion()
    {
    }

    public CloseActivityCompanion(byte marker)
    {
        this();
    }

    public static final void startActivity(@NotNull Context context)
    {
        Intent intent = new Intent(context, CloseActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK, required outside an activity context
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
