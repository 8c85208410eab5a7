/*
 * Consumer that pushes each string it receives into the owning PinCodeText's subject as the new
 * current text. PinCodeText.appendNum uses it to publish the text with the new digit.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Consumer;

final class TextForwarder implements Consumer<String> {
    private void forward(String string) {
        PinCodeText.getTextSubject(this.pinCodeText).onNext(string);
    }

    @Override
    public final void accept(String string) {
        PinCodeText.getTextSubject(this.pinCodeText).onNext(string);
    }

    TextForwarder(PinCodeText pinCodeText) {
        this.pinCodeText = pinCodeText;
    }

    final PinCodeText pinCodeText;
}
