package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"<anonymous>", "", "it", "", "apply", "(Ljava/lang/Integer;)Ljava/lang/String;", "com/raltetix/rs/fragment/CloseFragment$onBindView$6$1"})
final class StateMessageMapper implements Function {
    final CloseFragment fragment;
    final Observable single;

    @NotNull
    private String stateToMessage(@NotNull Integer num) {
        Intrinsics.checkParameterIsNotNull(num, "it");
        String message;
        if (num.intValue() == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.fragment.getString(R.string.close_message);
            Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.close_message)");
            String formatted = String.format(format, Arrays.copyOf(new Object[]{this.fragment.getString(R.string.common_app_name)}, 1));
            Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
            return formatted;
        } else if (num.intValue() == 1) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.fragment.getString(R.string.close_message);
            Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.close_message)");
            String formatted = String.format(format, Arrays.copyOf(new Object[]{this.fragment.getString(R.string.common_app_name)}, 1));
            Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
            return formatted;
        } else if (num.intValue() == 2) {
            message = this.fragment.getString(R.string.manualreconn_ing);
            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_ing)");
            return message;
        } else {
            if (num.intValue() == 4) {
                message = this.fragment.getString(R.string.manualreconn_fail);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_fail)");
                return message;
            } else if (num.intValue() == 5) {
                message = this.fragment.getString(R.string.manualreconn_canceling);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_canceling)");
                return message;
            } else if (num.intValue() == 6) {
                message = this.fragment.getString(R.string.manualreconn_fail);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_fail)");
                return message;
            } else if (num.intValue() == 7) {
                message = this.fragment.getString(R.string.manualreconn_close);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_close)");
                return message;
            } else if (num.intValue() == 8) {
                message = this.fragment.getString(R.string.manualreconn_canceling);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.manualreconn_canceling)");
                return message;
            } else {
                // States without a message map to an empty string
                return "";
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        return stateToMessage((Integer) obj);
    }

    StateMessageMapper(CloseFragment closeFragment, Observable observable) {
        this.fragment = closeFragment;
        this.single = observable;
    }
}
