package com.raltetix.rs.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.raltetix.rs.activity.raltetix.cn.R

/**
 *
 * Notification 생성을 위한 util class
 *
 */
object NotificationUtil {
    /**
     * Mutable and exposed as a plain Java field, so this ID can change at runtime. Posting again
     * with the same ID replaces the earlier notification.
     */
    @JvmField
    var NOTI_ID_REMOTE_SERVICE: Int = 2

    const val NOTI_ID_REMOTE_LOCK_SCREEN: Int = 1

    /**
     *
     * @param context [Context]
     * @param targetActivity [Class]
     * @return [Notification] 기본 값을 생성 후 반환
     */
    @JvmStatic
    fun createNotification(context: Context, targetActivity: Class<*>): Notification {
        // The default notification is silent.
        return createDefaultNotification(context, targetActivity)
    }

    /**
     *
     * @param context [Context]
     * @param targetActivity [Class]
     * @return [Notification] 기본 값을 생성 후 반환
     */
    @JvmStatic
    private fun createDefaultNotification(context: Context, targetActivity: Class<*>): Notification {
        return createNotification(context, targetActivity, false)
    }

    /**
     *
     * @param context [Context]
     * @param targetActivity [Class]
     * @param soundEnabled [Boolean]
     * @return [Notification]
     */
    @JvmStatic
    fun createNotification(context: Context, targetActivity: Class<*>, soundEnabled: Boolean): Notification {
        // The app name is the format argument for the sub-title string.
        return NotificationBuilder(context)
                .setIcon()
                .setDefaultTicker()
                .setDefaultTitle()
                .setMessage(
                        String.format(
                                context.getString(R.string.noti_sub_title),
                                context.getString(R.string.common_app_name)
                        )
                )
                .setSoundEnabled(soundEnabled)
                .setIntent(createIntent(context, targetActivity))
                .build()
    }

    /**
     *
     * @param context [Context]
     * @param targetActivity [Class]
     * @return [PendingIntent]
     */
    @JvmStatic
    private fun createIntent(context: Context, targetActivity: Class<*>): PendingIntent {

        // FLAG_ACTIVITY_CLEAR_TOP reuses the target activity if it is already in the task and
        // closes the activities above it, instead of stacking a new copy.
        return PendingIntent.getActivity(
                context,
                0,
                Intent(context, targetActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     *
     * @param context [Context]
     * @param notiId
     * @param notification [Notification]
     */
    @JvmStatic
    fun notify(context: Context, notiId: Int, notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notiId, notification)
    }

    /**
     *
     * @param context [Context]
     * @param notiId
     */
    @JvmStatic
    private fun clear(context: Context, notiId: Int) {
        // Cancels only the notification with this ID. Others stay.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        nm.cancel(notiId)
    }

    /**
     *
     * @param context [Context]
     */
    @JvmStatic
    fun clearAll(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
