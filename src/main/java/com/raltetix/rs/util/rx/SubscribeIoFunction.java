package com.raltetix.rs.util.rx;

import com.raltetix.rs.util.MainThreadHelper;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u0001H\u0002H\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u0001H\u0002H\u0002\u0018\u00010\u00010\u0001\"\u0004\b\0\u0010\u00022\u0006\u0010\u0004\u001a\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>", "Lio/reactivex/Observable;", "T", "kotlin.jvm.PlatformType", "it", "apply", "(Ljava/lang/Object;)Lio/reactivex/Observable;"})
final class SubscribeIoFunction implements io.reactivex.functions.Function {
    public static final SubscribeIoFunction instance = new SubscribeIoFunction();

    private static io.reactivex.Observable mapOnIoThread(Object value) {
        if (!MainThreadHelper.isMainThread()) {
            return io.reactivex.Observable.just(value);
        }
        return io.reactivex.Observable.just(value).observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public final Object apply(Object value) {
        // Moves off the main thread only when currently on it.
        if (!MainThreadHelper.isMainThread()) {
            return io.reactivex.Observable.just(value);
        }
        return io.reactivex.Observable.just(value).observeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
