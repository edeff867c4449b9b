package app.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.quaranix.miko.engage.android.R

/**
 * Sets up the notification channel that chat and app notifications are posted to; the application
 * creates it once at start.
 */
class ChatNotifier(context: Context) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            manager?.createNotificationChannel(channel)
        }
    }
}
