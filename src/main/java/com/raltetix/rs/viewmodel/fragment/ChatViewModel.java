package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.content.Context;

import com.raltetix.common.ScreenState;
import com.raltetix.rs.activity.chat.adapter.ChatDataAdapter;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.reverse.ActionCallbacks;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.model.InputDialogModel;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.util.Analytics;
import com.raltetix.rs.util.DeviceUtils;

import io.reactivex.c.b;
import io.reactivex.n.c;
import io.reactivex.n.i;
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
   private final c menuShown;
   @NotNull
   private final i exitMenuEvent;
   @NotNull
   private final i requestCallMenuEvent;
   @NotNull
   private final i screenLockMenuEvent;
   @NotNull
   private final i screenUnlockMenuEvent;
   private final boolean screenLockEnabled;
   @NotNull
   private final c screenLocked;
   @NotNull
   private final ChatDataAdapter chatDataAdapter;
   @NotNull
   private final c message;
   @NotNull
   private final i sendButtonClickEvent;
   @NotNull
   private final c inputDialogEvent;
   private CharSequence phoneNumber;
   private final b disposables;

   public ChatViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.menuShown = c.c(false);
      this.exitMenuEvent = i.i();
      this.requestCallMenuEvent = i.i();
      this.screenLockMenuEvent = i.i();
      this.screenUnlockMenuEvent = i.i();
      this.screenLockEnabled = ServiceBinder.isScreenLockDisabled() ^ true;
      this.screenLocked = c.c(Boolean.valueOf(ScreenState.isLocked));
      this.chatDataAdapter = new ChatDataAdapter();
      this.message = c.c("");
      this.sendButtonClickEvent = i.i();
      this.inputDialogEvent = c.i();
      String phone = DeviceUtils.getPhoneNumber(application);
      this.phoneNumber = phone == null ? "" : phone;
      this.disposables = new b();
      this.getTitle().a_(new ChattingTitleProvider(this));
      this.getMenuButtonEnabled().a_(true);
      this.getBackButtonClickEvent().e((io.reactivex.e.g) new ChatStateSubscriber(this));
      if (this.screenLockEnabled) {
         this.disposables.a(this.menuShown.b(io.reactivex.f.b.a.a()).a((io.reactivex.e.r) IdentityBooleanPredicate.INSTANCE).e((io.reactivex.e.g) new TimerToggleConsumer(this)));
      }

      this.exitMenuEvent.e((io.reactivex.e.g) new ViewModelRefreshConsumer(this));
      this.requestCallMenuEvent.e((io.reactivex.e.g) new ViewModelClearConsumer(this));
      this.screenLockMenuEvent.e((io.reactivex.e.g) new ViewModelSyncConsumer(this));
      this.screenUnlockMenuEvent.e((io.reactivex.e.g) new ChatExitObserver(this));
      io.reactivex.ab.b((Iterable) kotlin.b.bq.b(new i[]{this.exitMenuEvent, this.requestCallMenuEvent, this.screenLockMenuEvent, this.screenUnlockMenuEvent})).e((io.reactivex.e.g) new ChatDisableConsumer(this));
      ServiceBinder serviceBind = ServiceBinder.getInstance();
      if (serviceBind != null) {
         DataChannel dataChannel = serviceBind.dataChannel;
         Intrinsics.checkExpressionValueIsNotNull(dataChannel, "serviceBind.dataChannel");
         this.disposables.a(dataChannel.getChatHandler().getChatObservable().a(io.reactivex.a.b.a.a()).e((io.reactivex.e.g) new ChatDataConsumer(this)));
      }

      this.sendButtonClickEvent.e((io.reactivex.e.g) new ChatRefreshConsumer(this));
      this.getMenuButtonClickEvent().e((io.reactivex.e.g) new ChatMenuConsumer(this));
   }

   // Accessors for the listener classes of this package.
   public static final void access$setPhoneNumber$p(ChatViewModel $this, @NotNull CharSequence phoneNumber) {
      $this.phoneNumber = phoneNumber;
   }

   public static final void access$showRequestCallDialog(ChatViewModel $this, @NotNull String eventCategory) {
      $this.showRequestCallDialog(eventCategory);
   }

   public static final void access$showExitDialog(ChatViewModel $this, @NotNull String eventCategory) {
      $this.showExitDialog(eventCategory);
   }

   @NotNull
   public static final CharSequence access$getPhoneNumber$p(ChatViewModel $this) {
      return $this.phoneNumber;
   }

   @NotNull
   public static final b access$getDisposables$p(ChatViewModel $this) {
      return $this.disposables;
   }

   @NotNull
   public final c getMenuShown() {
      return this.menuShown;
   }

   @NotNull
   public final i getExitMenuEvent() {
      return this.exitMenuEvent;
   }

   @NotNull
   public final i getRequestCallMenuEvent() {
      return this.requestCallMenuEvent;
   }

   @NotNull
   public final i getScreenLockMenuEvent() {
      return this.screenLockMenuEvent;
   }

   @NotNull
   public final i getScreenUnlockMenuEvent() {
      return this.screenUnlockMenuEvent;
   }

   public final boolean getScreenLockEnabled() {
      return this.screenLockEnabled;
   }

   @NotNull
   public final c getScreenLocked() {
      return this.screenLocked;
   }

   @NotNull
   public final ChatDataAdapter getChatDataAdapter() {
      return this.chatDataAdapter;
   }

   @NotNull
   public final c getMessage() {
      return this.message;
   }

   @NotNull
   public final i getSendButtonClickEvent() {
      return this.sendButtonClickEvent;
   }

   @NotNull
   public final c getInputDialogEvent() {
      return this.inputDialogEvent;
   }

   public static void onResume() {
      ActivityLogger.onChatResume();
   }

   public final void onStop() {
      this.menuShown.a_(false);
      if (ServiceBinder.isRunning) {
         ActivityLogger.onChatStop();
      }

   }

   @Override
   public final void onCleared() {
      super.onCleared();
      this.disposables.c();
   }

   private final void show(InputDialogModel model) {
      this.inputDialogEvent.a_(model);
   }

   // Variants with the default event category and context, used by the menu listeners.
   static void access$showRequestCallDialog$default(ChatViewModel model) {
      model.showRequestCallDialog("Chat_Menu");
   }

   private final void showRequestCallDialog(final String eventCategory) {
      this.show(new InputDialogModel(new RequestCallTitleProvider(this), new ChatTextProvider(this), new ActionCallbacks(new Notify3gAgreeTextProvider(this), new RequestCallPhoneAction(this, eventCategory)), new ActionCallbacks(new UserAgreeCancelTextProvider(this), new RequestCallNoAction(eventCategory)), (byte) 0));
   }

   static void access$showExitDialog$default(ChatViewModel model) {
      model.showExitDialog("Chat_Menu");
   }

   private final void showExitDialog(final String eventCategory) {
      this.show(new MessageDialog(new CloseRequestTitleSupplier(this), new AskExitTitleSupplier(this), new AuthErrorAction(new YesLabelSupplier(this), new EndSupportYesAction(this, eventCategory)), new AuthErrorAction(new CommonNoTextProvider(this), new EndSupportNoAction(eventCategory)), false, 16));
   }

   static void access$unlockScreen$default(ChatViewModel model) {
      Application application = model.getApplication();
      Intrinsics.checkExpressionValueIsNotNull(application, "getApplication()");
      unlockScreen(application);
   }

   private static void unlockScreen(Context $this$unlockScreen) {
      Analytics.logEvent("Chat_Menu", "ScreenUnlock");
      $this$unlockScreen.startService(AgentService.createIntent($this$unlockScreen, "com.raltetix.rs.activity.raltetix.cn.action.screen.unlock"));
   }

   static void access$lockScreen$default(ChatViewModel model) {
      Application application = model.getApplication();
      Intrinsics.checkExpressionValueIsNotNull(application, "getApplication()");
      lockScreen(application);
   }

   private static void lockScreen(Context $this$lockScreen) {
      Analytics.logEvent("Chat_Menu", "ScreenLock");
      $this$lockScreen.startService(AgentService.createIntent($this$lockScreen, "com.raltetix.rs.activity.raltetix.cn.action.screen.lock"));
   }
}
