package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import io.reactivex.functions.Consumer;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"},
        d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "accept", "(Ljava/lang/Boolean;)V"}
)
final class SettingDialogHandler implements Consumer {
    final SettingViewModel viewModel;

    SettingDialogHandler(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void showDisableDialog() {
        this.viewModel.showDialog(new MessageDialog((Function0) new ReverseConnTitleProvider(this), (Function0) new DisableMessageProvider(this),
                new AuthErrorAction((Function0) new DisableButtonLabel(this), (Function0) EmptyAction.INSTANCE),
                new AuthErrorAction((Function0) new CancelButtonLabel(this), (Function0) new CancelButtonAction(this)), false, 16));
    }

    // Shows the confirmation dialog for disabling reverse connection.
    @Override
    public final void accept(Object o) {
        this.viewModel.showDialog(new MessageDialog((Function0) new ReverseConnTitleProvider(this), (Function0) new DisableMessageProvider(this),
                new AuthErrorAction((Function0) new DisableButtonLabel(this), (Function0) EmptyAction.INSTANCE),
                new AuthErrorAction((Function0) new CancelButtonLabel(this), (Function0) new CancelButtonAction(this)), false, 16));
    }
}
