package com.raltetix.rs.util.rx;

import com.raltetix.rs.activity.view.RCToggleButton;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>",
        "", "it", "test", "(Ljava/lang/Boolean;)Z"})
public final class ToggleCheckedPredicate implements Predicate<Boolean> {
    final RCToggleButton toggleButton;

    public ToggleCheckedPredicate(RCToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    // Lets through only values that differ from the toggle's current state.
    @Override
    public final boolean test(@NotNull Boolean bool) {
        Boolean unchanged = null;
        if (Intrinsics.areEqual(bool, this.toggleButton.isChecked())) {
            unchanged = bool;
        }
        return unchanged == null;
    }
}
