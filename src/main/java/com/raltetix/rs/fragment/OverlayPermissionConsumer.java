package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.PermissionRequester;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.util.permission.SpecialPermission;

import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0005\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\b\b\u0001\u0010\u0003*\u00020\u00042\u000e\u0010\u0005\u001a\n \u0006*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"<anonymous>", "", "T", "VM", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "it", "kotlin.jvm.PlatformType", "accept", "(Ljava/lang/Object;)V", "com/raltetix/rs/fragment/BaseFragment$subscribeWhileViewAlive$1"})
public final class OverlayPermissionConsumer<T, VM extends BaseViewModel> implements Consumer<T> {
    final Lazy requesterProvider;
    final KProperty handler;

    public OverlayPermissionConsumer(Lazy requesterProvider, KProperty handler) {
        this.requesterProvider = requesterProvider;
        this.handler = handler;
    }

    @Override
    public final void accept(T t) {
        switch ((SpecialPermission) t) {
            case DRAW_OVERLAYS:
                ((PermissionRequester) this.requesterProvider.getValue()).requestDrawOverlaysPermission();
                return;
            case WRITE_SETTINGS:
                ((PermissionRequester) this.requesterProvider.getValue()).requestWriteSettingsPermission();
                return;
            default:
                return;
        }
    }
}
