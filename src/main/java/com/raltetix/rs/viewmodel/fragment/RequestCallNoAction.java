package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.Analytics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"})
final class RequestCallNoAction extends Lambda implements Function1 {
    final String screenName;

    RequestCallNoAction(String screenName) {
        super(1);
        this.screenName = screenName;
    }

    @Override
    public final Object invoke(@NotNull Object it) {
        Analytics.logEvent(this.screenName, "Requestcall", "No");
        return true;
    }
}
