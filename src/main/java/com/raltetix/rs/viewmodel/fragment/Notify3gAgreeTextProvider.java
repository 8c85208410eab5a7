package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class Notify3gAgreeTextProvider extends Lambda implements Function0 {
    final ChatViewModel viewModel;

    Notify3gAgreeTextProvider(ChatViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final CharSequence invoke() {
        return this.viewModel.getResourceProvider().getText(R.string.notify3g_agree);
    }
}
