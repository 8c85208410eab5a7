package com.raltetix.rs.viewmodel.fragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\f\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = { "<anonymous>", "", "Lcom/raltetix/util/permission/DangerousPermission;", "invoke"})
final class DangerousPermissionsSupplier extends Lambda implements Function0 {
    final PermissionRequestViewModel viewModel;

    @NotNull
    private List loadDangerousPermissions() {
        return PermissionRequestViewModel.getPermissionChecker(this.viewModel).getDangerousPermissions();
    }

    @Override
    public final Object invoke() {
        return PermissionRequestViewModel.getPermissionChecker(this.viewModel).getDangerousPermissions();
    }

    DangerousPermissionsSupplier(PermissionRequestViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
