package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.Analytics;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class EndSupportYesAction extends Lambda implements Function0 {
    final String screenName;
    final ChatViewModel viewModel;

    EndSupportYesAction(ChatViewModel viewModel, String screenName) {
        super(0);
        this.viewModel = viewModel;
        this.screenName = screenName;
    }

    @Override
    public final Unit invoke() {
        Analytics.logEvent(this.screenName, "Endsupport", "Yes");
        this.viewModel.endSupport();
        ActivityLogger.flush();
        ServiceBinder binder = ServiceBinder.getInstance();
        if (binder != null) {
            io.reactivex.schedulers.Schedulers.io().scheduleDirect(new DisconnectRunnable(binder));
        }
        return Unit.INSTANCE;
    }
}
