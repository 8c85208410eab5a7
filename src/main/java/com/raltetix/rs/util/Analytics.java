package com.raltetix.rs.util;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.raltetix.rs.app.ContextContainer;


import org.jetbrains.annotations.NotNull;

/**
 * Static facade over one tracker that is chosen once, when the class first loads. Every logEvent
 * and setCurrentScreen call goes to that tracker.
 */
public final class Analytics {
   /**
    * These strings are sent as event category, action and label values. Renaming one changes how
    * the event is recorded.
    */
   @NotNull
   public static final String EVENT_CATEGORY_SETTING = "Settings";
   @NotNull
   public static final String EVENT_CATEGORY_CHAT_MENU = "Chat_Menu";
   @NotNull
   public static final String EVENT_CATEGORY_FLOATING_MENU = "Floating_Menu";
   @NotNull
   public static final String EVENT_CATEGORY_CONNECT_INFO = "Connect_Info";
   @NotNull
   public static final String EVENT_ACTION_SAVE = "Save";
   @NotNull
   public static final String EVENT_ACTION_REQUEST_CALL = "Requestcall";
   @NotNull
   public static final String EVENT_ACTION_SCREEN_LOCK = "ScreenLock";
   @NotNull
   public static final String EVENT_ACTION_SCREEN_UNLOCK = "ScreenUnlock";
   @NotNull
   public static final String EVENT_ACTION_END_SUPPORT = "Endsupport";
   @NotNull
   public static final String EVENT_ACTION_PROXY_ENABLED = "Proxy_Use";
   @NotNull
   public static final String EVENT_ACTION_NETWORK_TYPE = "NetworkType";
   @NotNull
   public static final String EVENT_ACTION_CPU_ARCHITECTURE = "CpuArchitecture";
   @NotNull
   public static final String EVENT_ACTION_SAMSUNG_DEX_ENABLED = "SamsungDex_Use";
   @NotNull
   public static final String EVENT_ACTION_QUERY_GATE100M = "Gate100m";
   @NotNull
   public static final String EVENT_LABEL_YES = "Yes";
   @NotNull
   public static final String EVENT_LABEL_NO = "No";
   @NotNull
   public static final String EVENT_LABEL_NETWORK_TYPE_MOBILE = "Cellular";
   @NotNull
   public static final String EVENT_LABEL_NETWORK_TYPE_WIFI = "WiFi";
   @NotNull
   public static final String EVENT_LABEL_NETWORK_TYPE_ETC = "ETC";
   @NotNull
   public static final String EVENT_LABEL_SPAN_TIME = "Span Check";
   private static final ITracker tracker;
   public static final Analytics INSTANCE = new Analytics();

   static {
      // ContextContainer must already hold a context before anything touches this class, because
      // the tracker is chosen here and only here.
      ContextContainer container = ContextContainer.getInstance();
      Context context = container.getContext();
      ITracker selected;
      // 분석이 꺼져 있으면 아무것도 하지 않는 트래커를 쓴다
      if (AppContext.isAnalyticsEnabled(context)) {
         selected = new Tracker(context);
      } else {
         selected = new EmptyTracker();
      }
      tracker = selected;
   }

   private Analytics() {
   }

   public static void setCurrentScreen(@NotNull Fragment fragment) {
      tracker.setCurrentScreen(fragment);
   }

   /**
    * The overloads differ only in how many fields they pass on. Each one forwards straight to the
    * tracker.
    */
   public static void logEvent(@NotNull String category, @NotNull String action, @NotNull String label, long value) {
      tracker.logEvent(category, action, label, value);
   }

   public static void logEvent(@NotNull String category, @NotNull String action, @NotNull String label) {
      tracker.logEvent(category, action, label);
   }

   public static void logEvent(@NotNull String category, @NotNull String action) {
      tracker.logEvent(category, action);
   }

   private static void initialize() {
   }
}
