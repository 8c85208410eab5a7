package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Action;
import kotlin.Metadata;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0>\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0005\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002H\n\u00a2\u0006\u0002\b\u0003\u00a8\u0006\u0006", d2 = { "<anonymous>", "", "T", "run", "com/raltetix/rs/viewmodel/fragment/PermissionRequestViewModel$onClickOnce$clickEvent$2$1$1", "com/raltetix/rs/viewmodel/fragment/PermissionRequestViewModel$onClickOnce$clickEvent$2$$special$$inlined$also$lambda$1", "com/raltetix/rs/viewmodel/fragment/PermissionRequestViewModel$$special$$inlined$onClickOnce$3$1"})
public final class ViewModelPermissionRunnable implements Action {
    final ViewModelPermissionClickEvent owner;

    @Override
    public final void run() {
        this.owner.permissionSubject.a_(PermissionRequestViewModel.getPermissionChecker(this.owner.otherViewModel).getDangerousPermissions());
    }

    public ViewModelPermissionRunnable(ViewModelPermissionClickEvent owner) {
        this.owner = owner;
    }
}
