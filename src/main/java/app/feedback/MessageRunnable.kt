package app.feedback

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a message of the app's texts to the user, run on the screen's UI thread.
 */
class MessageRunnable(
    @StringRes private val messageRes: Int,
    private val activity: Activity,
) : Runnable {
    override fun run() {
        if (messageRes == 0 || activity.isFinishing) return
        Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
    }
}
