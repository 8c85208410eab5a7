package com.raltetix.rs.util.rx;

import android.widget.EditText;

import io.reactivex.functions.Consumer;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\r\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "", "kotlin.jvm.PlatformType", "accept"})
public final class TextSetter implements Consumer<CharSequence> {
    final EditText editText;

    public TextSetter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void accept(CharSequence charSequence) {
        this.editText.setText(charSequence);
    }
}
