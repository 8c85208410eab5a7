package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
        d2 = {"<anonymous>", "", "it", "test", "(Ljava/lang/Boolean;)Z"}
)
final class RegisterDeviceEnabledFilter implements Predicate {
    final SettingViewModel viewModel;

    RegisterDeviceEnabledFilter(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Passes only when the value is false while device registration is still enabled.
    @Override
    public final boolean test(Object o) {
        Boolean it = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (!it) {
            Object value = this.viewModel.getRegisterDeviceEnabled().getValue();
            Intrinsics.checkExpressionValueIsNotNull(value, "registerDeviceEnabled.value");
            if ((Boolean) value) {
                return true;
            }
        }

        return false;
    }

    private boolean test(@NotNull Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (!it) {
            Object value = this.viewModel.getRegisterDeviceEnabled().getValue();
            Intrinsics.checkExpressionValueIsNotNull(value, "registerDeviceEnabled.value");
            if ((Boolean) value) {
                return true;
            }
        }

        return false;
    }
}
