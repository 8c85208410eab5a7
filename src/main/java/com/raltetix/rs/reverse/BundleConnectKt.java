package com.raltetix.rs.reverse;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u001a\u000e\u0010\u0003\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u001a\u000e\u0010\u0004\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u001a\f\u0010\u0005\u001a\u00020\u0006*\u0004\u0018\u00010\u0002\u001a\f\u0010\u0007\u001a\u00020\u0006*\u0004\u0018\u00010\u0002\u001a\f\u0010\b\u001a\u00020\u0006*\u0004\u0018\u00010\u0002\u001a\u0013\u0010\t\u001a\u0004\u0018\u00010\n*\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u000b\u001a\u0013\u0010\f\u001a\u0004\u0018\u00010\n*\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u000b\u00a8\u0006\r", d2 = {"getChatAction",
        "", "Landroid/os/Bundle;", "getPinCode", "getServerAddress", "hasPinCode", "", "hasServerAddress",
        "isUpdateEnabled", "removePinCode", "", "(Landroid/os/Bundle;)Lkotlin/Unit;", "removeServerAddress",
        "app_chinaRelease"})
public final class BundleConnectKt
{
  @Nullable
  public static final String getPinCode(@Nullable Bundle bundle)
  {
    if (bundle != null) {
      return bundle.getString("conncode");
    }
    return null;
  }
  
  public static final boolean hasPinCode(@Nullable Bundle bundle)
  {
    String pinCode = getPinCode(bundle);
    return pinCode != null && !kotlin.text.StringsKt.isBlank((CharSequence) pinCode);
  }
  
  @Nullable
  private static kotlin.Unit removePinCode(@Nullable Bundle bundle)
  {
    if (bundle != null) {
      bundle.remove("conncode");
      return kotlin.Unit.INSTANCE;
    }
    return null;
  }
  
  @Nullable
  public static final String getServerAddress(@Nullable Bundle bundle)
  {
    if (bundle != null) {
      return bundle.getString("serveraddr");
    }
    return null;
  }
  
  // A server address only counts together with a pin code
  public static final boolean hasServerAddress(@Nullable Bundle bundle)
  {
    if (hasPinCode(bundle)) {
      String serverAddress = getServerAddress(bundle);
      if (serverAddress != null && !kotlin.text.StringsKt.isBlank((CharSequence) serverAddress)) {
        return true;
      }
    }
    return false;
  }
  
  @Nullable
  public static final kotlin.Unit removeServerAddress(@Nullable Bundle bundle)
  {
    if (bundle != null) {
      bundle.remove("serveraddr");
      return kotlin.Unit.INSTANCE;
    }
    return null;
  }
  
  private static final boolean isUpdateEnabled(@Nullable Bundle bundle)
  {
    return (bundle == null) || (bundle.getBoolean("Update", true));
  }
  
  @Nullable
  private static String getChatAction(@Nullable Bundle bundle)
  {
    if (bundle != null) {
      return bundle.getString("type");
    }
    return null;
  }
}
