package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "Lio/reactivex/subjects/PublishSubject;", "", "kotlin.jvm.PlatformType", "invoke"})
final class PublishSubjectFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

    PublishSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PublishSubject.create();
    }
}
