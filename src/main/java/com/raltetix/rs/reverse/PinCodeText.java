/*
 * Keeps the PIN entry text in a BehaviorSubject that starts empty and replays its latest value, so
 * each subscriber to this Observable gets the current text and every later change. Each edit reads
 * the current value once via firstElement, filters and maps it, and then pushes the result back
 * into the same subject through a forwarder that holds this instance. The query methods read the
 * subject's value directly.
 */
package com.raltetix.rs.reverse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;

public final class PinCodeText extends Observable<CharSequence> {
    private static final int PIN_CODE_MAX_LENGTH = 6;
    private static final int PIN_CODE_TEXT_MAX_LENGTH = 7;
    private static final int PIN_CODE_TEXT_SPACE_INDEX = 3;

    private final BehaviorSubject<CharSequence> textSubject;

    @NotNull
    public static BehaviorSubject<CharSequence> getTextSubject(PinCodeText pinCodeText) {
        return pinCodeText.textSubject;
    }

    @Override
    protected final void subscribeActual(@NotNull Observer<? super CharSequence> observer) {
        this.textSubject.subscribe(observer);
    }

    public final void appendNum(int n) {
        // From "123", appending 4 emits "123 4". At seven characters, such as "123 456", the
        // filter drops the value and nothing is emitted.
        this.textSubject.firstElement().filter(ShortPinFilter.INSTANCE).map(new AppendNumberMapper(n)).subscribe(new TextForwarder(this));
    }

    public final void removeLast() {
        this.textSubject.firstElement().filter(NonEmptyTextFilter.INSTANCE).map(RemoveLastMapper.INSTANCE).subscribe(new CharSequenceForwarder(this));
    }

    public final void clear() {
        this.textSubject.firstElement().filter(NonEmptyFilter.INSTANCE).subscribe(new EmptyTextEmitter(this));
    }

    public final boolean isEmptyCode() {
        Object object = this.textSubject.getValue();
        return ((CharSequence) object).length() == 0;
    }

    public final boolean isFullCode() {
        // Seven includes the display space, so "123 456" counts as full.
        return ((CharSequence) this.textSubject.getValue()).length() == 7;
    }

    @NotNull
    public final String getCode() {
        // Removes whitespace so the caller gets digits only: "123 456" returns "123456".
        Regex regex = new Regex("\\p{Space}");
        Object object = this.textSubject.getValue();
        CharSequence charSequence = (CharSequence) object;
        return regex.replace(charSequence, "");
    }

    public static final PinCodeTextCompanion companion = new PinCodeTextCompanion((byte) 0);

    {
        this.textSubject = BehaviorSubject.createDefault("");
    }
}
