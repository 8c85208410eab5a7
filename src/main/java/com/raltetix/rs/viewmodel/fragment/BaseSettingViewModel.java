package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001f\u0010\r\u001a\u0010\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u00070\u00070\u000e2\u0006\u0010\u0010\u001a\u00020\u0007H\u0086\bJ\u001f\u0010\r\u001a\u0010\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u00110\u00110\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0086\bJ\b\u0010\u0012\u001a\u00020\u000bH\u0016J\u001e\u0010\u0013\u001a\u0002H\u0014\"\u0004\b\0\u0010\u0014*\b\u0012\u0004\u0012\u0002H\u00140\u000eH\u0086\b\u00a2\u0006\u0002\u0010\u0015J\u0013\u0010\u0016\u001a\u00020\u0017*\b\u0012\u0004\u0012\u00020\u00110\u000eH\u0086\bR\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\t\u00a8\u0006\u0018"},
   d2 = {"Lcom/raltetix/rs/viewmodel/fragment/BaseSettingViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "keyboardShowHideEvent", "Lio/reactivex/subjects/PublishSubject;", "", "getKeyboardShowHideEvent", "()Lio/reactivex/subjects/PublishSubject;", "saveEvent", "", "getSaveEvent", "createPropertySubject", "Lio/reactivex/subjects/BehaviorSubject;", "kotlin.jvm.PlatformType", "defaultVal", "", "onSaveButtonClick", "getLast", "T", "(Lio/reactivex/subjects/BehaviorSubject;)Ljava/lang/Object;", "getLastString", "", "app_chinaRelease"}
)
public class BaseSettingViewModel extends BaseViewModel {
   @NotNull
   private final PublishSubject keyboardShowHideEvent;
   @NotNull
   private final PublishSubject saveEvent;

   public BaseSettingViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.getTitle().onNext(new SettingTitleProvider(this));
      this.getBackButtonEnabled().onNext(true);
      PublishSubject keyboardEvent = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(keyboardEvent, "PublishSubject.create()");
      this.keyboardShowHideEvent = keyboardEvent;
      PublishSubject save = PublishSubject.create();
      save.subscribe((io.reactivex.functions.Consumer) new SaveMessageConsumer(this));
      Intrinsics.checkExpressionValueIsNotNull(save, "PublishSubject.create<Un\u2026setting_seaved))) }\n    }");
      this.saveEvent = save;
   }

   @NotNull
   public final PublishSubject getKeyboardShowHideEvent() {
      return this.keyboardShowHideEvent;
   }

   @NotNull
   public final PublishSubject getSaveEvent() {
      return this.saveEvent;
   }

   public void onSaveButtonClick() {
      this.saveEvent.onNext(Unit.INSTANCE);
   }

   @NotNull
   private static BehaviorSubject createPropertySubject(@NotNull CharSequence defaultVal) {
      Intrinsics.checkParameterIsNotNull(defaultVal, "defaultVal");
      return BehaviorSubject.createDefault(defaultVal);
   }

   @NotNull
   private static BehaviorSubject createPropertySubject(boolean defaultVal) {
      return BehaviorSubject.createDefault(Boolean.valueOf(defaultVal));
   }

   private static Object getLast(@NotNull BehaviorSubject $this$getLast) {
      Intrinsics.checkParameterIsNotNull($this$getLast, "receiver$0");
      return $this$getLast.getValue();
   }

   @NotNull
   private static String getLastString(@NotNull BehaviorSubject $this$getLastString) {
      Intrinsics.checkParameterIsNotNull($this$getLastString, "receiver$0");
      Object value = $this$getLastString.getValue();
      Intrinsics.checkExpressionValueIsNotNull(value, "value");
      return kotlin.text.StringsKt.trim((CharSequence) value).toString();
   }
}
