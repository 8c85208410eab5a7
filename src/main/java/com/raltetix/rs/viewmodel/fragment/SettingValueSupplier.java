package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class SettingValueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final SettingViewModel viewModel;

    @org.jetbrains.annotations.NotNull
    private String readValue() {
        Object value = this.viewModel.getServerAddress().getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, "value");
        return kotlin.text.StringsKt.trim((CharSequence) value).toString();
    }

    @Override
    public final Object invoke() {
        return readValue();
    }

    SettingValueSupplier(SettingViewModel model) {
        super(0);
        this.viewModel = model;
    }
}
