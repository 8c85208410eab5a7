package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.ConnViewModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>",
        "", "it", "", "invoke", "com/raltetix/rs/fragment/ConnFragment$onBindView$5$1"})
final class ConnFifthValueSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ConnViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(int count) {
        this.viewModel.getNumKeyClickEvent().onNext(Integer.valueOf(count));
    }

    ConnFifthValueSelected(ConnViewModel connViewModel) {
        super(1);
        this.viewModel = connViewModel;
    }
}
