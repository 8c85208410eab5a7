package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001aJ\u0012\u001e\b\u0001\u0012\u001a\u0012\u0006\b\u0001\u0012\u00020\u0003 \u0004*\f\u0012\u0006\b\u0001\u0012\u00020\u0003\u0018\u00010\u00020\u0002 \u0004*$\u0012\u001e\b\u0001\u0012\u001a\u0012\u0006\b\u0001\u0012\u00020\u0003 \u0004*\f\u0012\u0006\b\u0001\u0012\u00020\u0003\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0004\b\u0007\u0010\b", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "kotlin.jvm.PlatformType", "it", "", "apply",
        "(Lkotlin/Unit;)Lio/reactivex/Observable;"})
final class FragmentGateMapper implements io.reactivex.functions.Function<kotlin.Unit, Observable> {
    public static final FragmentGateMapper INSTANCE = new FragmentGateMapper();

    // emits the fragment to show, or nothing once both checks pass
    @Override
    public final Observable apply(kotlin.Unit unit) {
        if (!ReverseConnector.isEnabled()) {
            return Observable.just(new ConnFragment());
        }
        if (!DeviceRegister.isRegistered()) {
            return Observable.just(new ReverseConnFragment());
        }
        return Observable.empty();
    }

    FragmentGateMapper() {
    }
}
