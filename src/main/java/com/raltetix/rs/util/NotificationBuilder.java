package com.raltetix.rs.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.annotation.StringRes;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.util.logging.Logger;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\r\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u000f\u001a\u00020\u0010J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\u0006H\u0002J\u0010\u0010\u0013\u001a\u00020\u00002\b\b\u0001\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0014\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\u0015\u001a\u00020\u00002\u0006\u0010\t\u001a\u00020\nJ\u0010\u0010\u0015\u001a\u00020\u00002\b\b\u0001\u0010\u0016\u001a\u00020\u0006J\u000e\u0010\u0017\u001a\u00020\u00002\u0006\u0010\u0018\u001a\u00020\fJ\u000e\u0010\u0019\u001a\u00020\u00002\u0006\u0010\r\u001a\u00020\nJ\u0010\u0010\u0019\u001a\u00020\u00002\b\b\u0001\u0010\r\u001a\u00020\u0006J\u000e\u0010\u001a\u001a\u00020\u00002\u0006\u0010\u000e\u001a\u00020\nJ\u0010\u0010\u001a\u001a\u00020\u00002\b\b\u0001\u0010\u001b\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/raltetix/rs/util/NotificationBuilder;",
        "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "iconResId", "", "intent",
        "Landroid/app/PendingIntent;", "message", "", "soundEnabled", "", "ticker", "title", "build",
        "Landroid/app/Notification;", "getText", "textId", "setIcon", "setIntent", "setMessage", "messageId",
        "setSoundEnabled", "enabled", "setTicker", "setTitle", "titleId", "app_chinaRelease"})
public final class NotificationBuilder {
   private int iconResId;
   private CharSequence ticker;
   private CharSequence title;
   private CharSequence message;
   private boolean soundEnabled;
   private PendingIntent intent;
   private final Context context;

   public NotificationBuilder(@NotNull Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
      this.context = applicationContext;
   }

   @NotNull
   public final NotificationBuilder setIcon() {
      this.iconResId = R.drawable.upbaricon;
      return this;
   }

   @NotNull
   private NotificationBuilder setTickerText(@NotNull CharSequence ticker) {
      Intrinsics.checkParameterIsNotNull(ticker, "ticker");
      this.ticker = ticker;
      return this;
   }

   @NotNull
   public final NotificationBuilder setDefaultTicker() {
      this.ticker = this.getText(R.string.common_app_name);
      return this;
   }

   @NotNull
   private NotificationBuilder setTitleText(@NotNull CharSequence title) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      this.title = title;
      return this;
   }

   @NotNull
   public final NotificationBuilder setDefaultTitle() {
      this.title = this.getText(R.string.common_app_name);
      return this;
   }

   @NotNull
   public final NotificationBuilder setMessage(@NotNull CharSequence message) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      this.message = message;
      return this;
   }

   @NotNull
   private NotificationBuilder setMessageId(@StringRes int messageId) {
      this.message = this.getText(messageId);
      return this;
   }

   @NotNull
   public final NotificationBuilder setSoundEnabled(boolean soundEnabled) {
      this.soundEnabled = soundEnabled;
      return this;
   }

   @NotNull
   public final NotificationBuilder setIntent(@NotNull PendingIntent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      this.intent = intent;
      return this;
   }

   @NotNull
   public final Notification build() {
      Notification notification;
      if (Build.VERSION.SDK_INT >= 16) {
         Notification.Builder builder = new Notification.Builder(this.context).setSmallIcon(this.iconResId).setTicker(this.ticker).setContentTitle(this.title)
                 .setContentText(this.message).setContentIntent(this.intent);
         if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId("rcmp_default_id");
         }

         notification = builder.build();
         Intrinsics.checkExpressionValueIsNotNull(notification, "builder.build()");
      } else {
         notification = new Notification(this.iconResId, this.ticker, System.currentTimeMillis());
         // setLatestEventInfo is no longer in the SDK, so it is called by reflection
         try {
            notification.getClass()
                    .getMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class,
                    PendingIntent.class).invoke(notification, this.context, this.title, this.message, this.intent);
         } catch (Exception e) {
            Logger.error("Failed to create a notification :: ".concat(String.valueOf(e)));
         }
      }

      // FLAG_ONGOING_EVENT | FLAG_NO_CLEAR
      notification.flags |= 0x22;
      if (this.soundEnabled) {
         notification.defaults = 1 | notification.defaults;
      }

      notification.when = 0L;
      return notification;
   }

   private CharSequence getText(int textId) {
      CharSequence text = this.context.getText(textId);
      Intrinsics.checkExpressionValueIsNotNull(text, "context.getText(textId)");
      return text;
   }
}
