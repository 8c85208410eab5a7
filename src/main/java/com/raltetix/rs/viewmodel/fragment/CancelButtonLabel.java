package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.activity.raltetix.cn.R;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 3,
            d1 = {"\0\b\n\0\n\u0002\u0010\r\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
            d2 = {"<anonymous>", "", "invoke"}
    )

    final class CancelButtonLabel extends Lambda implements Function0 {
        final SettingDialogHandler owner;

        CancelButtonLabel(SettingDialogHandler owner) {
            super(0);
            this.owner = owner;
        }

        @NotNull
        private CharSequence getLabel() {
            return owner.viewModel.getResourceProvider().getText(R.string.useragree_cancel);
        }

        @Override
        public final Object invoke() {
            return owner.viewModel.getResourceProvider().getText(R.string.useragree_cancel);
        }
    }
