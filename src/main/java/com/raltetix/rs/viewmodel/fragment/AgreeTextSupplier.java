package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class AgreeTextSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final TermsDialogSubscriber parent;

    @org.jetbrains.annotations.NotNull
    private CharSequence readAgreeText() {
        return this.parent.viewModel.getResourceProvider().getText(R.string.user_agree);
    }

    @Override
    public final Object invoke() {
        return this.parent.viewModel.getResourceProvider().getText(R.string.user_agree);
    }

    AgreeTextSupplier(TermsDialogSubscriber parent) {
        super(0);
        this.parent = parent;
    }
}
