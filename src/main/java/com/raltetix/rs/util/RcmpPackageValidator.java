package com.raltetix.rs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u0003J\u000e\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u0003J\u0006\u0010\u0011\u001a\u00020\u0012J\u0006\u0010\u0013\u001a\u00020\u0012R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u000bR\u0011\u0010\f\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u000bR\u0011\u0010\r\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\b\u00a8\u0006\u0014", d2 = {"Lcom/raltetix/rs/util/RcmpPackageValidator;",
        "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "invalidPkgName", "",
        "getInvalidPkgName", "()Ljava/lang/String;", "isInvalidPackage", "", "()Z", "isValidPackage", "validPkgName",
        "getValidPkgName", "canStartValidPackage", "canUninstallInvalidPackage", "createUninstallInvalidPackageIntent",
        "Landroid/content/Intent;", "createValidPackageIntent", "app_chinaRelease"})
public final class RcmpPackageValidator {
   @NotNull
   private final String validPkgName;
   @NotNull
   private final String invalidPkgName;
   private final boolean isValidPackage;
   private final boolean isInvalidPackage;

   public RcmpPackageValidator(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      String packageName = context.getPackageName();
      Intrinsics.checkExpressionValueIsNotNull(packageName, "context.packageName");
      CharSequence sequence = (CharSequence) packageName;
      String basePkgName = new Regex("\\.sec$").replace(sequence, "");
      String securePkgName = basePkgName + ".sec";
      if (SignatureVerifier.isSignedByKnownKey(context)) {
         this.validPkgName = securePkgName;
         this.invalidPkgName = basePkgName;
      } else {
         this.validPkgName = basePkgName;
         this.invalidPkgName = securePkgName;
      }

      this.isValidPackage = TextUtils.equals((CharSequence) context.getPackageName(), (CharSequence) this.validPkgName);
      this.isInvalidPackage = TextUtils.equals((CharSequence) context.getPackageName(), (CharSequence) this.invalidPkgName);
   }

   @NotNull
   public final String getValidPkgName() {
      return this.validPkgName;
   }

   @NotNull
   public final String getInvalidPkgName() {
      return this.invalidPkgName;
   }

   public final boolean isValidPackage() {
      return this.isValidPackage;
   }

   public final boolean isInvalidPackage() {
      return this.isInvalidPackage;
   }

   public final boolean canStartValidPackage(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return AppContext.isPackageInstalled(context, this.validPkgName);
   }

   @NotNull
   public final Intent createValidPackageIntent() {
      Intent intent = Utility.createStartIntent(this.validPkgName, "com.raltetix.rs.activity.edit.IntroActivity");
      Intrinsics.checkExpressionValueIsNotNull(intent, "Utility.createStartInten\u2026iceBind.CLASS_REMOTECALL)");
      return intent;
   }

   public final boolean canUninstallInvalidPackage(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return AppContext.isPackageInstalled(context, this.invalidPkgName) && !AppContext.isSystemApp(context, this.invalidPkgName);
   }

   @NotNull
   public final Intent createUninstallInvalidPackageIntent() {
      return new Intent("android.intent.action.DELETE", Uri.parse("package:" + this.invalidPkgName));
   }
}
