/*
 * Backs a terms-agreement screen with RxJava subjects: text fields are BehaviorSubjects that
 * replay their latest value to a view that subscribes late, while clicks and the finish signal are
 * PublishSubjects that reach only current subscribers. The constructor routes the language list,
 * the selected language and the three click subjects to handler objects of this package, and the
 * static methods at the bottom open private members and operations to such package code.
 * initialize prepares the engine connector and loads the language list; choosing a language loads
 * the terms text; failures go through onQueryError or onError, which show a message dialog.
 * onCleared tears down the connector and the collected disposables.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.EngineConnector;
import com.raltetix.rs.reverse.Language;
import com.raltetix.rs.reverse.ListDialogModel;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.TermsQuery;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.SettingsUtil;
import com.raltetix.util.logging.Logger;
import com.raltetix.util.permission.PermissionChecker;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class TermsViewModel
  extends BaseViewModel
{
  /**
   * Seeded once, at construction, from the stored agreement flag, so a view that subscribes sees
   * that stored state until something new is pushed; later changes to the setting are not read
   * again here.
   */
  @NotNull
  private final BehaviorSubject<Boolean> agreeCheckBoxChecked = BehaviorSubject.createDefault(Boolean.valueOf(SettingsUtil.isTermsAgreed()));
  @NotNull
  private final BehaviorSubject<CharSequence> agreeCheckBoxText = BehaviorSubject.create();
  @NotNull
  private final PublishSubject<Unit> cancelButtonClickEvent = PublishSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> cancelButtonText = BehaviorSubject.create();
  /**
   * Holds subscriptions that package code adds through getDisposables; onCleared clears it.
   */
  private final CompositeDisposable disposables;
  @NotNull
  private final PublishSubject<Unit> finishEvent = PublishSubject.create();
  @NotNull
  private final PublishSubject<Unit> languageLayoutClickEvent = PublishSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> languageText = BehaviorSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> languageTitle = BehaviorSubject.create();
  /**
   * Not exposed to the view; the constructor's pipeline maps each non-empty list from it, and
   * package code reaches it through getLanguages.
   */
  private final BehaviorSubject<List<Language>> languageList = BehaviorSubject.create();
  /**
   * Read by isLanguageSelected: a picker model whose complete event has not yet completed counts
   * as open.
   */
  @NotNull
  private final BehaviorSubject<ListDialogModel> listDialogEvent = BehaviorSubject.create();
  @NotNull
  private final PublishSubject<Unit> nextButtonClickEvent = PublishSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> nextButtonText = BehaviorSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> termsText = BehaviorSubject.create();
  @NotNull
  private final BehaviorSubject<CharSequence> termsTitle = BehaviorSubject.create();
  /**
   * Every value pushed here goes to the LanguageSelectConsumer wired in the constructor; being a
   * BehaviorSubject, it also keeps the last choice for getSelectedLanguage callers.
   */
  private final BehaviorSubject<Language> selectedLanguage = BehaviorSubject.create();
  private final Lazy connector;
  
  @NotNull
  public final BehaviorSubject<Boolean> getAgreeCheckBoxChecked()
  {
    return agreeCheckBoxChecked;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getAgreeCheckBoxText()
  {
    return agreeCheckBoxText;
  }
  
  @NotNull
  public final PublishSubject<Unit> getCancelButtonClickEvent()
  {
    return cancelButtonClickEvent;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getCancelButtonText()
  {
    return cancelButtonText;
  }
  
  @NotNull
  public final PublishSubject<Unit> getFinishEvent()
  {
    return finishEvent;
  }
  
  @NotNull
  public final PublishSubject<Unit> getLanguageLayoutClickEvent()
  {
    return languageLayoutClickEvent;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getLanguageText()
  {
    return languageText;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getLanguageTitle()
  {
    return languageTitle;
  }
  
  @NotNull
  public final BehaviorSubject<ListDialogModel> getListDialogEvent()
  {
    return listDialogEvent;
  }
  
  @NotNull
  public final PublishSubject<Unit> getNextButtonClickEvent()
  {
    return nextButtonClickEvent;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getNextButtonText()
  {
    return nextButtonText;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getTermsText()
  {
    return termsText;
  }
  
  @NotNull
  public final BehaviorSubject<CharSequence> getTermsTitle()
  {
    return termsTitle;
  }
  
  public final void initialize()
  {
    // Runs first, so the lazily built connector is created on this access and prepared before the
    // language query starts.
    getConnector().prepare();
    
    // Progress starts when the query is subscribed; observeOn moves both the result and any error
    // onto the Android main thread before the two handlers run.
    TermsQuery.queryLanguageList().doOnSubscribe(d -> startProgressing()).doOnSubscribe((Consumer)new DisposableTracker(this)).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new LanguageListConsumer(this), (Consumer)new ErrorConsumer(this));
  }
  
  public final void onResume()
  {
    // Checked on every resume, so a permission denied since the last resume ends the screen; as
    // finishEvent is a PublishSubject, the signal is lost if no view is subscribed at that moment.
    if (PermissionChecker.getInstance().hasDeniedPermissions((Context)getApplication()))
    {
      Logger.error("has denied permissions :: finish application");
      finishEvent.onNext(Unit.INSTANCE);
    }
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    getConnector();
    // Static teardown of the engine, then clear, which disposes every subscription collected in
    // disposables while leaving the container reusable.
    EngineConnector.destroy();
    disposables.clear();
  }
  
  private final void onLanguageSelectedEvent(Language selected)
  {
    // subscribeOn makes the single emission, and so TermsLanguageConsumer, run on the main thread
    // even when this is called from another thread.
    Observable.just(selected).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new TermsLanguageConsumer(this));
    
    // Progress starts on subscription; doFinally runs RefreshAction after success, error or
    // disposal alike, and results and errors arrive on the main thread.
    TermsQuery.queryContents(selected).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)new AddDisposableConsumer(this)).doOnSubscribe(d -> startProgressing()).doFinally((Action)new RefreshAction(this)).subscribe((Consumer)new SpannedConsumer(this), (Consumer)new ErrorConsumer2(this));
  }
  
  private final void startConnection()
  {
    Logger.verbose("start Connection");
    // Without an active network the flow stops here with the network error dialog, and no progress
    // is started.
    if (!NetworkUtil.isActiveNetworkConnected())
    {
      onNetworkError();
      return;
    }
    // Observable.just samples the picker state once, at this call, and the filter decides whether
    // the agreement flow runs at all; flatMap with delayErrors false lets an error from the
    // agreement observable end the chain at once and reach the error handler.
    Observable.just(Boolean.valueOf(isLanguageSelected())).filter((Predicate)NegateBooleanPredicate.INSTANCE).doOnSubscribe((Consumer)new SubscribeDisposableConsumer(this)).doOnSubscribe(d -> startProgressing()).flatMap((Function)new AgreementFlatMapper(this), false).filter((Predicate)InvertBooleanPredicate2.INSTANCE).observeOn(AndroidSchedulers.mainThread())
        // A rejected agreement ends the screen; an accepted one goes on to the session.
        .subscribe(rejected -> finishEvent.onNext(Unit.INSTANCE), (Consumer)new FunctionConsumer((Function1)new OnErrorReference((TermsViewModel)this)));
  }
  
  /** Cancel: the terms are not agreed and the screen ends. */
  public static final void cancel(TermsViewModel model)
  {
    model.finishEvent.onNext(Unit.INSTANCE);
  }

  /** The terms text is in (or failed): the spinner stops. */
  public final void refresh()
  {
    stopProgressing();
  }

  /** True while the language picker is open, when the agreement must wait. */
  private final boolean isLanguageSelected()
  {
    ListDialogModel picker = listDialogEvent.getValue();
    // Example: no picker ever shown gives null and so false; a shown picker whose complete event
    // has not completed gives true; once it completes, false again.
    return picker != null && !picker.getCompleteEvent().hasComplete();
  }

  private final EngineConnector getConnector()
  {
    // The first call runs EngineConnectorFactory; Kotlin's default lazy is synchronized, so later
    // calls from any thread get that same instance.
    return (EngineConnector)connector.getValue();
  }
  
  private final Observable<Boolean> onAgreementEvent()
  {
    // Observable.create defers TermsDialogSubscriber until subscription, and subscribeOn makes
    // that subscription code run on the main thread.
    return Observable.create((ObservableOnSubscribe)new TermsDialogSubscriber(this)).subscribeOn(AndroidSchedulers.mainThread());
  }
  
  private final void onNetworkError()
  {
    // The exception is built only to look up the text for this code and is never thrown.
    String msg = new RCException(this, 63005).getErrorText();
    onError(msg);
  }
  
  private final void onQueryError(Throwable t)
  {
    Logger.error("onQueryError :: " + t.getMessage());
    // String.valueOf turns a null message into "null", so the contains check never throws.
    String str = String.valueOf(t.getMessage());
    // Example: a message such as "No value for terms" takes this branch even with no network,
    // since the network is checked only in the next branch.
    if (str.contains("No value"))
    {
      String msg = new RCException(this, 63008).getErrorText();
      onError(msg);
    }
    else if (!NetworkUtil.isActiveNetworkConnected())
    {
      onNetworkError();
    }
    else
    {
      onError(t);
    }
    // Reached after every branch, so each query failure is reported with its stack trace whatever
    // dialog was shown.
    String errorMessage = "Terms Error: " + t.getMessage();
    String stackTrace = Log.getStackTraceString(t);
    ErrorLogReport.reportDetailError("60000", errorMessage, stackTrace);
  }
  
  private final void onError(Throwable t)
  {
    String message = t.getMessage();
    // A throwable without a message still produces a dialog, with the fixed fallback text.
    onError(message == null ? "Unknown Error" : message);
  }
  
  private final void onError(String message)
  {
    Logger.error("onError :: " + message);
    // Title and confirm label come from suppliers called later, the body is the given message as a
    // constant, and EmitUnitAction is the confirm action; the remaining arguments are passed as
    // they stand.
    showDialog(new MessageDialog((Function0)new SystemErrorSupplier(this), (Function0)new ConstantStringSupplier(message), new AuthErrorAction((Function0)new ConfirmTextSupplier(this), (Function0)new EmitUnitAction(this)), null, false, 24));
  }
  
  // Accessors used by the lambda classes of this package.
  @NotNull
  public static final CompositeDisposable getDisposables(TermsViewModel model)
  {
    return model.disposables;
  }
  
  @NotNull
  public static final BehaviorSubject getLanguages(TermsViewModel model)
  {
    return model.languageList;
  }
  
  public static final void onError(TermsViewModel model, @NotNull Throwable t)
  {
    model.onError(t);
  }
  
  @NotNull
  public static final EngineConnector getEngineConnector(TermsViewModel model)
  {
    return model.getConnector();
  }
  
  @NotNull
  public static final BehaviorSubject getSelectedLanguage(TermsViewModel model)
  {
    return model.selectedLanguage;
  }
  
  public static final void handleError(TermsViewModel model, @NotNull Throwable t)
  {
    // Progress stops before the error is classified, so the spinner is gone whichever dialog
    // follows.
    model.stopProgressing();
    model.onQueryError(t);
  }
  
  public static final Observable onAgreementEvent(TermsViewModel model)
  {
    return model.onAgreementEvent();
  }
  
  public static final void applyLanguage(TermsViewModel model, @NotNull Language selected)
  {
    model.onLanguageSelectedEvent(selected);
  }
  
  public static final void startConnection(TermsViewModel model)
  {
    model.startConnection();
  }
  
  public TermsViewModel(@NotNull Application application) {
    super(application);
    // Nothing is built here; the factory runs on the first getConnector call.
    this.connector = LazyKt.lazy((Function0)new EngineConnectorFactory(application));
    // Assigned before the wiring below, whose handlers receive this instance and can reach
    // disposables through getDisposables.
    this.disposables = new CompositeDisposable();
    // Empty lists are dropped before mapping; each non-empty list is mapped with the application
    // and handed to LanguageForwarder.
    this.languageList.filter((Predicate)NonEmptyListFilter.INSTANCE).map((Function)new TermsListMapper(application)).subscribe((Consumer)new LanguageForwarder(this));
    this.selectedLanguage.subscribe((Consumer)new LanguageSelectConsumer(this));
    // The view pushes clicks into these subjects, and each click reaches the handler wired here
    // for the life of this instance.
    this.cancelButtonClickEvent.subscribe((Consumer)new RefreshConsumer(this));
    this.nextButtonClickEvent.subscribe((Consumer)new AgreeEventConsumer(this));
    this.languageLayoutClickEvent.subscribe((Consumer)new LanguageRequestConsumer(this));
  }
}
