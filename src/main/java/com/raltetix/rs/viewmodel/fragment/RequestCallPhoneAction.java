package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.reverse.ToastModel;
import com.raltetix.rs.util.Analytics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "phoneNumber", "", "invoke"})
final class RequestCallPhoneAction extends Lambda implements Function1 {
    final String screenName;
    final ChatViewModel viewModel;

    RequestCallPhoneAction(ChatViewModel viewModel, String screenName) {
        super(1);
        this.viewModel = viewModel;
        this.screenName = screenName;
    }

    @Override
    public final Object invoke(@NotNull Object input) {
        final CharSequence phoneNumber = (CharSequence) input;
        boolean z;
        if (phoneNumber.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.viewModel.showToast(new ToastModel((CharSequence) this.viewModel.getResourceProvider().getString(R.string.requestcall_non_phonenumber)));
            return Boolean.valueOf(false);
        }
        Analytics.logEvent(this.screenName, "Requestcall", "Yes");
        ChatViewModel.setPhoneNumber(this.viewModel, phoneNumber);
        ServiceBinder binder = ServiceBinder.getInstance();
        if (binder != null) {
            final DataChannel dataChannel = binder.notifier;
            io.reactivex.schedulers.Schedulers.io().scheduleDirect(new RequestCallMessageRunnable(dataChannel, this, phoneNumber));
        }
        return Boolean.valueOf(true);
    }
}
