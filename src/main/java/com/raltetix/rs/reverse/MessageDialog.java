package com.raltetix.rs.reverse;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001:\u0001\u0019B?\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0018\u001a\u00020\nH\u0086\bR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u000e\u001a\u00020\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0013\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0015R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0013\u00a8\u0006\u001a", d2 = {"Lcom/raltetix/rs/model/MessageDialogModel;", "", "title", "Lkotlin/Function0;", "", "message", "positiveButton", "Lcom/raltetix/rs/model/MessageDialogModel$Button;", "negativeButton", "cancelable", "", "(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lcom/raltetix/rs/model/MessageDialogModel$Button;Lcom/raltetix/rs/model/MessageDialogModel$Button;Z)V", "getCancelable", "()Z", "completeEvent", "Lio/reactivex/subjects/CompletableSubject;", "getCompleteEvent", "()Lio/reactivex/subjects/CompletableSubject;", "getMessage", "()Lkotlin/jvm/functions/Function0;", "getNegativeButton", "()Lcom/raltetix/rs/model/MessageDialogModel$Button;", "getPositiveButton", "getTitle", "isComplete", "Button", "app_chinaRelease"})
public final class MessageDialog
{
    @org.jetbrains.annotations.NotNull
    private final kotlin.jvm.functions.Function0 title;
    @org.jetbrains.annotations.NotNull
    private final kotlin.jvm.functions.Function0 message;
    @org.jetbrains.annotations.NotNull
    private final AuthErrorAction positiveButton;
    @org.jetbrains.annotations.Nullable
    private final AuthErrorAction negativeButton;
    private final boolean cancelable;
    @org.jetbrains.annotations.NotNull
    private final io.reactivex.subjects.CompletableSubject completeEvent;

    private MessageDialog(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0 title, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0 message, @org.jetbrains.annotations.NotNull AuthErrorAction positiveButton,
            @org.jetbrains.annotations.Nullable AuthErrorAction negativeButton, boolean cancelable)
    {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cancelable = cancelable;
        io.reactivex.subjects.CompletableSubject e = io.reactivex.subjects.CompletableSubject.create();
        completeEvent = e;
    }

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0 getTitle() {
        return title;
    }

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0 getMessage() {
        return message;
    }

    @org.jetbrains.annotations.NotNull
    public final AuthErrorAction getPositiveButton() {
        return positiveButton;
    }

    @org.jetbrains.annotations.Nullable
    public final AuthErrorAction getNegativeButton() {
        return negativeButton;
    }

    // Default arguments: mask bit 8 drops the negative button, bit 16 makes the dialog cancelable only when a negative button remains.
    public MessageDialog(kotlin.jvm.functions.Function0 title, kotlin.jvm.functions.Function0 message, AuthErrorAction positiveButton, AuthErrorAction negativeButton, boolean cancelable, int defaultsMask)
    {
        this(title, message, positiveButton, (defaultsMask & 8) != 0 ? (AuthErrorAction) null : negativeButton, (defaultsMask & 16) != 0?
                (((defaultsMask & 8) != 0 ? (AuthErrorAction) null : negativeButton) != null): cancelable);
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    @org.jetbrains.annotations.NotNull
    public final io.reactivex.subjects.CompletableSubject getCompleteEvent() {
                     return completeEvent;
    }

    public final boolean isComplete() {
          return completeEvent.hasComplete();
   }
}
