package com.raltetix.rs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010J\u0006\u0010\u0011\u001a\u00020\u0012J\u0014\u0010\u0013\u001a\u00020\u00122\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u0010H\u0007J\u0014\u0010\u0015\u001a\u00020\u00122\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u0010H\u0007J\u0014\u0010\u0016\u001a\u00020\u00122\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u0010H\u0007J\u0006\u0010\u0017\u001a\u00020\u0012R#\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\t\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0018", d2 = {"Lcom/raltetix/rs/util/NetworkUtil;",
        "", "()V", "applicationContext", "Landroid/content/Context;", "kotlin.jvm.PlatformType",
        "getApplicationContext", "()Landroid/content/Context;", "applicationContext$delegate", "Lkotlin/Lazy;",
        "connectivityManager", "Landroid/net/ConnectivityManager;", "getConnectivityManager",
        "()Landroid/net/ConnectivityManager;", "connectivityManager$delegate", "getActiveNetworkInfo",
        "Landroid/net/NetworkInfo;", "isActiveNetworkConnected", "", "isConnectedViaEthernet", "info",
        "isConnectedViaMobileNetwork", "isConnectedViaWifi", "isOnline", "app_chinaRelease"})
public final class NetworkUtil {
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkUtil.class), "applicationContext", "getApplicationContext()Landroid/content/Context;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkUtil.class), "connectivityManager", "getConnectivityManager()Landroid/net/ConnectivityManager;"))};
   public static final NetworkUtil INSTANCE = new NetworkUtil();
   private static final Lazy applicationContextDelegate = LazyKt.lazy((Function0) ContextSupplier.INSTANCE);
   private static final Lazy connectivityManagerDelegate = LazyKt.lazy((Function0) ConnectivityManagerProvider.INSTANCE);

   private NetworkUtil() {
   }

   @Nullable
   public static NetworkInfo getActiveNetworkInfo() {
      return ((ConnectivityManager) connectivityManagerDelegate.getValue()).getActiveNetworkInfo();
   }

   private static boolean isConnected() {
      NetworkInfo info = getActiveNetworkInfo();
      boolean connected;
      if (info != null && info.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   public static boolean isConnectedViaMobileNetwork() {
      return isMobileNetwork(getActiveNetworkInfo());
   }

   @JvmOverloads
   public static boolean isConnectedViaWifi() {
      return isWifiNetwork(getActiveNetworkInfo());
   }

   public static boolean isActiveNetworkConnected() {
      NetworkInfo info = getActiveNetworkInfo();
      boolean connected;
      if (info != null && info.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   public static boolean isConnectedViaEthernet() {
      NetworkInfo info = getActiveNetworkInfo();
      boolean connected;
      if (info != null && info.isConnected() && info.getType() == 9) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   private static Context getAppContextSafe() {
      return (Context) applicationContextDelegate.getValue();
   }

   public static final Context getApplicationContext() {
      return (Context) applicationContextDelegate.getValue();
   }

   private static ConnectivityManager getConnectivityManager() {
      return (ConnectivityManager) connectivityManagerDelegate.getValue();
   }

   @JvmOverloads
   private static boolean isEthernetNetwork(@Nullable NetworkInfo info) {
      boolean connected;
      if (info != null && info.isConnected() && info.getType() == 9) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   private static boolean isEthernetActive() {
      NetworkInfo info = getActiveNetworkInfo();
      boolean connected;
      if (info != null && info.isConnected() && info.getType() == 9) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   public static boolean isWifiNetwork(@Nullable NetworkInfo info) {
      boolean connected;
      if (info != null && info.isConnected() && info.getType() == 1) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   private static boolean isWifiActive() {
      return isWifiNetwork(getActiveNetworkInfo());
   }

   @JvmOverloads
   public static boolean isMobileNetwork(@Nullable NetworkInfo info) {
      boolean connected;
      if (info != null && info.isConnected() && info.getType() == 0) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @JvmOverloads
   private static boolean isMobileActive() {
      return isMobileNetwork(getActiveNetworkInfo());
   }
}
