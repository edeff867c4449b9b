package core

import androidx.activity.ComponentActivity
import android.content.Intent
import app.chat.ChatChannel
import com.quaranix.messenger.android.io.model.receive.FirebasePayload

/**
 * Moves between the app's screens. The launch router goes through it; the activity navigator is
 * the implementation every screen uses.
 */
abstract class Navigator(
    @JvmField val activity: ComponentActivity,
) {

    /** Starts the screen and closes the current one. */
    abstract fun addListener(intent: Intent)

    /** The onboarding screen; with [passwordChange] it opens on the enforced password change. */
    abstract fun createIntent(passwordChange: Boolean): Intent

    /** Shows the lock screen, handing a push payload on to the screen opened after unlocking. */
    abstract fun showFragment(finishCurrent: Boolean, payload: FirebasePayload?)

    abstract fun showLockScreen(finishCurrent: Boolean)

    abstract fun openChannel(channel: ChatChannel, finishCurrent: Boolean)
}
