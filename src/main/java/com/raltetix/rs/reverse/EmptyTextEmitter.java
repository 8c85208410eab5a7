/*
 * Consumer that ignores the value it receives and pushes an empty string into the owning
 * PinCodeText's subject. PinCodeText.clear uses it to reset the code.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Consumer;

final class EmptyTextEmitter implements Consumer<CharSequence> {
    private void emitEmpty() {
        PinCodeText.getTextSubject(this.owner).onNext("");
    }

    @Override
    public final void accept(CharSequence charSequence) {
        PinCodeText.getTextSubject(this.owner).onNext("");
    }

    EmptyTextEmitter(PinCodeText pinCodeText) {
        this.owner = pinCodeText;
    }

    final PinCodeText owner;
}
