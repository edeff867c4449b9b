/*
 * Builds local notifications: a PendingIntent that starts a given activity with optional extras,
 * and a builder with the app icon that dismisses itself when tapped. The instance methods only
 * adapt arguments, turning a Bundle into an ExtrasBundle and a CharSequence title into a String.
 * They then delegate to the static companion versions, which Java callers can reach directly.
 */
package sc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.main.ContactUtils
import com.quaranix.miko.engage.android.R
import navigation.ExtrasBundle

/**
 * Builds the app's local notifications: the intent a tap opens and the notification itself.
 */
class Notifier(
    val settings: NotifierSettings,
    val context: Context,
    val contactUtils: ContactUtils,
) {

    fun createPendingIntent(context: Context, notificationId: Int, activityClass: Class<*>, bundle: Bundle?): PendingIntent =
        createPendingIntent(context, notificationId, activityClass, bundle?.let { ExtrasBundle(it) })

    fun createNotificationBuilder(
        context: Context,
        notificationChannelId: String,
        title: CharSequence?,
        body: String?,
        pendingIntent: PendingIntent,
    ): NotificationCompat.Builder = Companion.createNotificationBuilder(context, notificationChannelId, title?.toString(), body, pendingIntent)

    companion object {
        @JvmStatic
        fun createPendingIntent(context: Context, notificationId: Int, activityClass: Class<*>, extras: ExtrasBundle?): PendingIntent {
            // NEW_TASK lets the intent start an activity from a non-activity context; CLEAR_TOP
            // finishes activities above an existing instance of the target.
            val intent = Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            extras?.let { intent.putExtras(it.extras) }
            // notificationId is the request code, so distinct ids get distinct intents; for an
            // equal id and intent, UPDATE_CURRENT replaces the older extras.
            return PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        @JvmStatic
        fun createNotificationBuilder(
            context: Context,
            channelId: String,
            title: String?,
            body: String?,
            pendingIntent: PendingIntent,
        ): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }
}
