/*
 * Backs a message dialog with a title, a message and one or two buttons, taking all texts from the
 * model once at construction. Button clicks and cancel push one CompleteEvent into a single-value
 * subject. Two subscribers then run the matching button handler and complete the model, in that
 * order. If the model completes first, AlreadyCompleteRunnable fills the subject with
 * ALREADY_COMPLETE so the same subscribers still run.
 */
package com.raltetix.rs.viewmodel.dialog;

import android.text.TextUtils;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.ResourceProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.SingleSubject;

public final class MessageDialogFragmentViewModel {
    private final SingleSubject<CompleteEvent> completeEvent;
    private final CompositeDisposable disposables;
    private final boolean cancelable;
    private final CharSequence message;
    private final MessageDialog model;
    private final CharSequence negativeButtonText;
    private final CharSequence positiveButtonText;
    private final ResourceProvider res;
    private final CharSequence title;

    public MessageDialogFragmentViewModel(ResourceProvider res, MessageDialog model) {
        this.res = res;
        this.model = model;
        this.title = (CharSequence) this.model.getTitle().invoke();
        this.message = (CharSequence) this.model.getMessage().invoke();
        this.positiveButtonText = (CharSequence) this.model.getPositiveButton().getText().invoke();
        AuthErrorAction negativeButton = this.model.getNegativeButton();
        // A missing negative button leaves its text null, which isNegativeButtonEnabled then
        // reports as disabled.
        this.negativeButtonText = negativeButton != null ? (CharSequence) negativeButton.getText().invoke() : null;
        this.cancelable = this.model.isCancelable();
        this.completeEvent = SingleSubject.create();
        this.disposables = new CompositeDisposable();
        // Subscription order matters: SingleSubject notifies observers in the order they
        // subscribed, so the button handler runs before DismissConsumer completes the model.
        this.disposables.add(this.completeEvent.subscribe(new CompleteEventConsumer(this)));
        this.disposables.add(this.completeEvent.subscribe(new DismissConsumer(this)));
        // When the model completes because of a click, the subject already holds a value, so
        // AlreadyCompleteRunnable does nothing.
        this.disposables.add(this.model.getCompleteEvent().subscribe(new AlreadyCompleteRunnable(this)));
    }

    private ResourceProvider getRes() {
        return this.res;
    }

    public final MessageDialog getModel() {
        return this.model;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final CharSequence getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final CharSequence getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final SingleSubject<CompleteEvent> getCompleteEvent() {
        return this.completeEvent;
    }

    /**
     * Only non-empty text enables the button, so a null or "" label counts as disabled even when
     * an action object exists.
     */
    public final boolean isNegativeButtonEnabled() {
        return !TextUtils.isEmpty(this.negativeButtonText);
    }

    public final void onPositiveButtonClick() {
        this.completeEvent.onSuccess(CompleteEvent.POSITIVE_BUTTON_CLICK);
    }

    public final void onNegativeButtonClick() {
        this.completeEvent.onSuccess(CompleteEvent.NEGATIVE_BUTTON_CLICK);
    }

    /**
     * Cancel is sent as a value rather than an error, so it passes through the same two
     * subscribers as a button click.
     */
    public final void onCancel() {
        this.completeEvent.onSuccess(CompleteEvent.CANCEL);
    }

    /**
     * Drops all three subscriptions, so events pushed after dismissal run no handler and no longer
     * complete the model.
     */
    public final void onDismiss() {
        this.disposables.clear();
    }
}
