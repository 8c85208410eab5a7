package com.raltetix.rs.viewmodel.dialog;

import android.text.TextUtils;

import com.raltetix.rs.reverse.ActionCallbacks;
import com.raltetix.rs.model.InputDialogModel;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.util.logging.Logger;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0011\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010-\u001a\u00020\bJ\u0006\u0010.\u001a\u00020\u001fJ\u0006\u0010/\u001a\u00020\u001fR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010\u0011\u001a\u0010\u0012\f\u0012\n \u0014*\u0004\u0018\u00010\u00130\u00130\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0017\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u001f\u0010\u001d\u001a\u0010\u0012\f\u0012\n \u0014*\u0004\u0018\u00010\u001f0\u001f0\u001e\u00a2\u0006\b\n\0\u001a\u0004\b \u0010!R\u0013\u0010\"\u001a\u0004\u0018\u00010\u0013\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u001f\u0010%\u001a\u0010\u0012\f\u0012\n \u0014*\u0004\u0018\u00010\u001f0\u001f0\u001e\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010!R\u0011\u0010'\u001a\u00020\u0013\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010$R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*R\u0011\u0010+\u001a\u00020\u0013\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010$\u00a8\u00060", d2 = {"Lcom/raltetix/rs/viewmodel/dialog/InputDialogFragmentViewModel;", "", "res", "Lcom/raltetix/rs/model/Res;", "model", "Lcom/raltetix/rs/model/InputDialogModel;", "(Lcom/raltetix/rs/model/Res;Lcom/raltetix/rs/model/InputDialogModel;)V", "cancelable", "", "getCancelable", "()Z", "completeEvent", "Lio/reactivex/subjects/CompletableSubject;", "getCompleteEvent", "()Lio/reactivex/subjects/CompletableSubject;", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "inputText", "Lio/reactivex/subjects/BehaviorSubject;", "", "kotlin.jvm.PlatformType", "getInputText", "()Lio/reactivex/subjects/BehaviorSubject;", "inputType", "", "getInputType", "()I", "getModel", "()Lcom/raltetix/rs/model/InputDialogModel;", "negativeButtonClickEvent", "Lio/reactivex/subjects/PublishSubject;", "", "getNegativeButtonClickEvent", "()Lio/reactivex/subjects/PublishSubject;", "negativeButtonText", "getNegativeButtonText", "()Ljava/lang/CharSequence;", "positiveButtonClickEvent", "getPositiveButtonClickEvent", "positiveButtonText", "getPositiveButtonText", "getRes", "()Lcom/raltetix/rs/model/Res;", "title", "getTitle", "isNegativeButtonEnabled", "onCancel", "onDismiss", "app_chinaRelease"})
public final class InputDialogFragmentViewModel
{
  @NotNull
  private final ResourceProvider res;
  @NotNull
  private final InputDialogModel model;
  private final int inputType;
  @NotNull
  private final CharSequence title;
  @NotNull
  private final io.reactivex.subjects.BehaviorSubject inputText;
  @NotNull
  private final CharSequence positiveButtonText;
  @NotNull
  private final io.reactivex.subjects.PublishSubject positiveButtonClickEvent;
  @Nullable
  private final CharSequence negativeButtonText;
  @NotNull
  private final io.reactivex.subjects.PublishSubject negativeButtonClickEvent;
  private final boolean cancelable;
  @NotNull
  private final io.reactivex.subjects.CompletableSubject completeEvent;
  private final io.reactivex.disposables.CompositeDisposable disposables;
  
  public InputDialogFragmentViewModel(@NotNull ResourceProvider res, @NotNull InputDialogModel model)
  {
    this.res = res;
    this.model = model;
    this.inputType = this.model.getInputType();
    this.title = ((CharSequence)this.model.getTitle().invoke());
    this.inputText = io.reactivex.subjects.BehaviorSubject.createDefault(this.model.getInputText().invoke());
    this.positiveButtonText = ((CharSequence)this.model.getPositiveButton().getText().invoke());
    this.positiveButtonClickEvent = io.reactivex.subjects.PublishSubject.create();
    ActionCallbacks negativeButton = this.model.getNegativeButton();
    this.negativeButtonText = negativeButton != null ? (CharSequence)negativeButton.getText().invoke() : null;
    this.negativeButtonClickEvent = io.reactivex.subjects.PublishSubject.create();
    this.cancelable = this.model.getCancelable();
    this.completeEvent = io.reactivex.subjects.CompletableSubject.create();
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    // A positive click completes the dialog only while it is still open and the button's handler accepts the input.
    this.disposables.add(this.positiveButtonClickEvent.takeWhile((io.reactivex.functions.Predicate)new io.reactivex.functions.Predicate()
    {
      @Override
      public final boolean test(Object it)
      {
        return !getCompleteEvent().hasComplete();
      }
      
      private boolean isNotCompleted(@NotNull Unit it)
      {
        return !getCompleteEvent().hasComplete();
      }
    }).filter((io.reactivex.functions.Predicate)new io.reactivex.functions.Predicate()
    {
      @Override
      public final boolean test(Object it)
      {
        Function1 onClick = InputDialogFragmentViewModel.this.getModel().getPositiveButton().getOnClick();
        Object text = InputDialogFragmentViewModel.this.getInputText().getValue();
        return ((Boolean)onClick.invoke(text)).booleanValue();
      }
      
      private boolean isInputValid(@NotNull Unit it)
      {
        Function1 onClick = InputDialogFragmentViewModel.this.getModel().getPositiveButton().getOnClick();
        Object text = InputDialogFragmentViewModel.this.getInputText().getValue();
        return ((Boolean)onClick.invoke(text)).booleanValue();
      }
    }).subscribe((io.reactivex.functions.Consumer)new io.reactivex.functions.Consumer()
    {
      private void completeDialog()
      {
        getCompleteEvent().onComplete();
      }
      
      @Override
      public final void accept(Object it)
      {
        getCompleteEvent().onComplete();
      }
    }));
    if (this.model.getNegativeButton() != null) {
      this.disposables.add(this.negativeButtonClickEvent.takeWhile((io.reactivex.functions.Predicate)new ViewModelIdlePredicate(this)).filter((io.reactivex.functions.Predicate)new NegativeButtonInputPredicate(this)).subscribe((io.reactivex.functions.Consumer)new CloseOnUnitConsumer(this)));
    }
    this.disposables.add(this.completeEvent.subscribe((io.reactivex.functions.Action)new CompleteRunnable(this)));
    // When the dialog model finishes first, complete this view model as well.
    this.disposables.add(this.model.getCompleteEvent().subscribe((io.reactivex.functions.Action)new io.reactivex.functions.Action()
    {
      @Override
      public final void run()
      {
        if (!getCompleteEvent().hasComplete())
        {
          Logger.error("Dialog Model is already completed");
          getCompleteEvent().onComplete();
        }
      }
    }));
  }
  
  @NotNull
  private ResourceProvider getRes()
  {
    return this.res;
  }
  
  @NotNull
  public final InputDialogModel getModel()
  {
    return this.model;
  }
  
  public final int getInputType()
  {
    return this.inputType;
  }
  
  @NotNull
  public final CharSequence getTitle()
  {
    return this.title;
  }
  
  @NotNull
  public final io.reactivex.subjects.BehaviorSubject getInputText()
  {
    return this.inputText;
  }
  
  @NotNull
  public final CharSequence getPositiveButtonText()
  {
    return this.positiveButtonText;
  }
  
  @NotNull
  public final io.reactivex.subjects.PublishSubject getPositiveButtonClickEvent()
  {
    return this.positiveButtonClickEvent;
  }
  
  @Nullable
  public final CharSequence getNegativeButtonText()
  {
    return this.negativeButtonText;
  }
  
  @NotNull
  public final io.reactivex.subjects.PublishSubject getNegativeButtonClickEvent()
  {
    return this.negativeButtonClickEvent;
  }
  
  public final boolean getCancelable()
  {
    return this.cancelable;
  }
  
  @NotNull
  public final io.reactivex.subjects.CompletableSubject getCompleteEvent()
  {
    return this.completeEvent;
  }
  
  public final boolean isNegativeButtonEnabled()
  {
    return !TextUtils.isEmpty(this.negativeButtonText);
  }
  
  public final void onCancel()
  {
    this.completeEvent.onComplete();
  }
  
  public final void onDismiss()
  {
    this.disposables.clear();
  }
}
