package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;

import com.raltetix.rs.util.DeviceUtils;

import io.reactivex.subjects.PublishSubject;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001f\u0010\u0005\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f"},
   d2 = {"Lcom/raltetix/rs/viewmodel/fragment/AboutViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "licenceLinkClickEvent", "Lio/reactivex/subjects/PublishSubject;", "", "kotlin.jvm.PlatformType", "getLicenceLinkClickEvent", "()Lio/reactivex/subjects/PublishSubject;", "versionText", "", "getVersionText", "()Ljava/lang/String;", "app_chinaRelease"}
)
public final class AboutViewModel extends BaseViewModel {
   @NotNull
   private final String versionText;
   @NotNull
   private final PublishSubject licenceLinkClickEvent;

   public AboutViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.getTitle().onNext(new AboutTitleSupplier(this));
      this.getBackButtonEnabled().onNext(true);
      String appVersion = DeviceUtils.getVersionName(application);
      if (appVersion == null) {
         Intrinsics.throwNpe();
      }

      this.versionText = appVersion;
      this.licenceLinkClickEvent = PublishSubject.create();
   }

   @NotNull
   public final String getVersionText() {
      return this.versionText;
   }

   @NotNull
   public final PublishSubject getLicenceLinkClickEvent() {
      return this.licenceLinkClickEvent;
   }
}
