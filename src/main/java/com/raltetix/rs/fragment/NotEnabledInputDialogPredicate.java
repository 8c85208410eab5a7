package com.raltetix.rs.fragment;

import com.raltetix.rs.model.InputDialogModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "Lcom/raltetix/rs/model/InputDialogModel;", "test"})
final class NotEnabledInputDialogPredicate implements Predicate {
    public static final NotEnabledInputDialogPredicate INSTANCE = new NotEnabledInputDialogPredicate();

    NotEnabledInputDialogPredicate() {
    }

    private static boolean isNotEnabled(@NotNull InputDialogModel inputDialogModel) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inputDialogModel, "it");
        return inputDialogModel.isComplete() ^ true;
    }

    @Override
    public final boolean test(Object o) {
        InputDialogModel inputDialogModel = (InputDialogModel) o;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inputDialogModel, "it");
        return !inputDialogModel.isComplete();
    }
}
