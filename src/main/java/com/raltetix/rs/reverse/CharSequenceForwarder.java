/*
 * Consumer that pushes each sequence it receives into the owning PinCodeText's subject as the new
 * current text. PinCodeText.removeLast uses it to publish the shortened text.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Consumer;

final class CharSequenceForwarder implements Consumer<CharSequence> {
    @Override
    public final void accept(CharSequence charSequence) {
        PinCodeText.getTextSubject(this.pinCode).onNext(charSequence);
    }

    private void forward(CharSequence charSequence) {
        PinCodeText.getTextSubject(this.pinCode).onNext(charSequence);
    }

    CharSequenceForwarder(PinCodeText pinCodeText) {
        this.pinCode = pinCodeText;
    }

    final PinCodeText pinCode;
}
