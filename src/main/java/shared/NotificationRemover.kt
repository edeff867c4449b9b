package shared

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * Clears the app's notifications from the status bar, e.g. once the news they announce is opened.
 */
class NotificationRemover @Inject constructor(private val context: Context) {

    fun remove() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
