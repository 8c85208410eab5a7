package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.content.Context;
import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.chat.adapter.ChatDataAdapter;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.reverse.ActionCallbacks;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.model.InputDialogModel;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.util.Analytics;
import com.raltetix.rs.util.AppContext;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010*\u001a\u00020\r2\b\b\u0002\u0010+\u001a\u00020,H\u0002J\b\u0010-\u001a\u00020\rH\u0016J\u0006\u0010.\u001a\u00020\rJ\u0006\u0010/\u001a\u00020\rJ\u0010\u00100\u001a\u00020\r2\u0006\u00101\u001a\u00020\u0013H\u0002J\u0012\u00102\u001a\u00020\r2\b\b\u0002\u00103\u001a\u000204H\u0002J\u0012\u00105\u001a\u00020\r2\b\b\u0002\u00103\u001a\u000204H\u0002J\u0012\u00106\u001a\u00020\r2\b\b\u0002\u0010+\u001a\u00020,H\u0002R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010\u000b\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u001f\u0010\u0011\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u00130\u00130\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u001f\u0010\u0016\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u00170\u00170\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0015R\u001f\u0010\u0019\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u001a0\u001a0\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0015R\u000e\u0010\u001c\u001a\u00020\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001f\u0010\u001d\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u0010R\u0011\u0010\u001f\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b \u0010!R\u001f\u0010\"\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010\u0010R\u001f\u0010$\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u00170\u00170\u0012\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\u0015R\u001f\u0010&\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0010R\u001f\u0010(\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\r0\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010\u0010\u00a8\u00067"},
   d2 = {"Lcom/raltetix/rs/viewmodel/fragment/ChatViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "chatDataAdapter", "Lcom/raltetix/rs/activity/chat/adapter/ChatDataAdapter;", "getChatDataAdapter", "()Lcom/raltetix/rs/activity/chat/adapter/ChatDataAdapter;", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "exitMenuEvent", "Lio/reactivex/subjects/PublishSubject;", "", "kotlin.jvm.PlatformType", "getExitMenuEvent", "()Lio/reactivex/subjects/PublishSubject;", "inputDialogEvent", "Lio/reactivex/subjects/BehaviorSubject;", "Lcom/raltetix/rs/model/InputDialogModel;", "getInputDialogEvent", "()Lio/reactivex/subjects/BehaviorSubject;", "menuShown", "", "getMenuShown", "message", "", "getMessage", "phoneNumber", "requestCallMenuEvent", "getRequestCallMenuEvent", "screenLockEnabled", "getScreenLockEnabled", "()Z", "screenLockMenuEvent", "getScreenLockMenuEvent", "screenLocked", "getScreenLocked", "screenUnlockMenuEvent", "getScreenUnlockMenuEvent", "sendButtonClickEvent", "getSendButtonClickEvent", "lockScreen", "context", "Landroid/content/Context;", "onCleared", "onResume", "onStop", "show", "model", "showExitDialog", "eventCategory", "", "showRequestCallDialog", "unlockScreen", "app_chinaRelease"}
)
public final class ChatViewModel extends BaseViewModel {
   @NotNull
   private final BehaviorSubject menuShown;
   @NotNull
   private final PublishSubject exitMenuEvent;
   @NotNull
   private final PublishSubject requestCallMenuEvent;
   @NotNull
   private final PublishSubject screenLockMenuEvent;
   @NotNull
   private final PublishSubject screenUnlockMenuEvent;
   private final boolean screenLockEnabled;
   @NotNull
   private final BehaviorSubject screenLocked;
   @NotNull
   private final ChatDataAdapter chatDataAdapter;
   @NotNull
   private final BehaviorSubject message;
   @NotNull
   private final PublishSubject sendButtonClickEvent;
   @NotNull
   private final BehaviorSubject inputDialogEvent;
   private CharSequence phoneNumber;
   private final CompositeDisposable disposables;

   public ChatViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.menuShown = BehaviorSubject.createDefault(false);
      this.exitMenuEvent = PublishSubject.create();
      this.requestCallMenuEvent = PublishSubject.create();
      this.screenLockMenuEvent = PublishSubject.create();
      this.screenUnlockMenuEvent = PublishSubject.create();
      this.screenLockEnabled = ServiceBinder.isScreenLockDisabled() ^ true;
      this.screenLocked = BehaviorSubject.createDefault(Boolean.valueOf(Settings2.screenLocked));
      this.chatDataAdapter = new ChatDataAdapter();
      this.message = BehaviorSubject.createDefault("");
      this.sendButtonClickEvent = PublishSubject.create();
      this.inputDialogEvent = BehaviorSubject.create();
      String phone = AppContext.getPhoneNumber(application);
      this.phoneNumber = phone == null ? "" : phone;
      this.disposables = new CompositeDisposable();
      this.getTitle().onNext(new ChattingTitleProvider(this));
      this.getMenuButtonEnabled().onNext(true);
      this.getMenuButtonClickEvent().subscribe((Consumer) new ChatStateSubscriber(this));
      if (this.screenLockEnabled) {
         // While the menu is shown, a timer keeps the lock state up to date.
         this.disposables.add(this.menuShown.distinctUntilChanged(Functions.identity()).filter(IdentityBooleanPredicate.INSTANCE).subscribe((Consumer) new TimerToggleConsumer(this)));
      }
      this.exitMenuEvent.subscribe((Consumer) new ViewModelRefreshConsumer(this));
      this.requestCallMenuEvent.subscribe((Consumer) new ViewModelClearConsumer(this));
      this.screenLockMenuEvent.subscribe((Consumer) new ViewModelSyncConsumer(this));
      this.screenUnlockMenuEvent.subscribe((Consumer) new ChatExitObserver(this));
      Observable.merge((Iterable) Arrays.asList(this.exitMenuEvent, this.requestCallMenuEvent, this.screenLockMenuEvent, this.screenUnlockMenuEvent)).subscribe((Consumer) new ChatDisableConsumer(this));
      ServiceBinder serviceBind = ServiceBinder.getInstance();
      if (serviceBind != null) {
         DataChannel dataChannel = serviceBind.notifier;
         Intrinsics.checkExpressionValueIsNotNull(dataChannel, "serviceBind.dataChannel");
         this.disposables.add(dataChannel.getChatHandler().getChatObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new ChatDataConsumer(this)));
      }
      this.sendButtonClickEvent.subscribe((Consumer) new ChatRefreshConsumer(this));
      // The floating menu opens this screen with "type" call or exit in the intent.
      this.getBundleState().subscribe((Consumer) new ChatMenuConsumer(this));
   }

   // Accessors for the listener classes of this package.
   public static final void setPhoneNumber(ChatViewModel model, @NotNull CharSequence phoneNumber) {
      model.phoneNumber = phoneNumber;
   }

   @NotNull
   public static final CharSequence getPhoneNumber(ChatViewModel model) {
      return model.phoneNumber;
   }

   @NotNull
   public static final CompositeDisposable getDisposables(ChatViewModel model) {
      return model.disposables;
   }

   public static final void requestCall(ChatViewModel model, @NotNull String eventCategory) {
      model.showRequestCallDialog(eventCategory);
   }

   public static final void requestExit(ChatViewModel model, @NotNull String eventCategory) {
      model.showExitDialog(eventCategory);
   }

   public static final void lockScreen(ChatViewModel model) {
      lockScreen((Context) model.getApplication());
   }

   public static final void unlockScreen(ChatViewModel model) {
      unlockScreen((Context) model.getApplication());
   }

   @NotNull
   public final BehaviorSubject getMenuShown() {
      return this.menuShown;
   }

   @NotNull
   public final PublishSubject getExitMenuEvent() {
      return this.exitMenuEvent;
   }

   @NotNull
   public final PublishSubject getRequestCallMenuEvent() {
      return this.requestCallMenuEvent;
   }

   @NotNull
   public final PublishSubject getScreenLockMenuEvent() {
      return this.screenLockMenuEvent;
   }

   @NotNull
   public final PublishSubject getScreenUnlockMenuEvent() {
      return this.screenUnlockMenuEvent;
   }

   public final boolean getScreenLockEnabled() {
      return this.screenLockEnabled;
   }

   @NotNull
   public final BehaviorSubject getScreenLocked() {
      return this.screenLocked;
   }

   @NotNull
   public final ChatDataAdapter getChatDataAdapter() {
      return this.chatDataAdapter;
   }

   @NotNull
   public final BehaviorSubject getMessage() {
      return this.message;
   }

   @NotNull
   public final PublishSubject getSendButtonClickEvent() {
      return this.sendButtonClickEvent;
   }

   @NotNull
   public final BehaviorSubject getInputDialogEvent() {
      return this.inputDialogEvent;
   }

   public static void onResume() {
      ActivityLogger.onChatResume();
   }

   public final void onStop() {
      this.menuShown.onNext(false);
      if (ServiceBinder.sessionActive) {
         ActivityLogger.onChatStop();
      }
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      this.disposables.clear();
   }

   /**
    * The user ends the support: the end is marked as the user's own, so the close screen offers no
    * reconnect. The end itself (the end message, the close screen) follows with stopAgentService.
    */
   public final void endSupport() {
      ReconnectManager.disconnect(true, false);
   }

   private final void show(InputDialogModel model) {
      this.inputDialogEvent.onNext(model);
   }

   private final void showRequestCallDialog(final String eventCategory) {
      this.show(new InputDialogModel(new RequestCallTitleProvider(this), new ChatTextProvider(this), new ActionCallbacks(new Notify3gAgreeTextProvider(this), new RequestCallPhoneAction(this, eventCategory)), new ActionCallbacks(new UserAgreeCancelTextProvider(this), new RequestCallNoAction(eventCategory)), (byte) 0));
   }

   private final void showExitDialog(final String eventCategory) {
      this.showDialog(new MessageDialog(new CloseRequestTitleSupplier(this), new AskExitTitleSupplier(this), new AuthErrorAction(new YesLabelSupplier(this), new EndSupportYesAction(this, eventCategory)), new AuthErrorAction(new CommonNoTextProvider(this), new EndSupportNoAction(eventCategory)), false, 16));
   }

   private static void unlockScreen(Context $this$unlockScreen) {
      Analytics.logEvent("Chat_Menu", "ScreenUnlock");
      $this$unlockScreen.startService(AgentService.createIntent($this$unlockScreen, "com.raltetix.rs.activity.raltetix.cn.action.screen.unlock"));
   }

   private static void lockScreen(Context $this$lockScreen) {
      Analytics.logEvent("Chat_Menu", "ScreenLock");
      $this$lockScreen.startService(AgentService.createIntent($this$lockScreen, "com.raltetix.rs.activity.raltetix.cn.action.screen.lock"));
   }
}
