package app.errors

import android.widget.Toast
import app.deeplink.ActivityNavigator
import app.dialog.LogoutHandler
import app.sync.AttachmentRepository
import app.sync.ContactSyncCoordinator
import app.sync.UploadManager
import com.quaranix.miko.engage.android.R
import jl.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts on the app-wide error states a screen observes: a forced update opens the update screen,
 * a deleted user or an expired session logs out and returns to onboarding, an enforced password
 * change opens the change password screen.
 */
class EventHandler(
    val navigator: ActivityNavigator,
    val contactSyncCoordinator: ContactSyncCoordinator,
    val uploadManager: UploadManager,
    val attachmentRepository: AttachmentRepository,
    val logoutHandler: LogoutHandler,
    val dispatcher: IoDispatcher,
) {

    fun handle(event: EventData?) {
        when (event) {
            EventData.FORCE_APP_UPDATE -> navigator.showAppUpdate()
            EventData.USER_DELETED -> logout(enforceClearingOfCredentials = true)
            EventData.UNAUTHORIZED -> logout(enforceClearingOfCredentials = false)
            EventData.PASSWORD_CHANGE_ENFORCED -> navigator.navigate(navigator.createIntent(true))
            EventData.SOMETHING_WENT_WRONG ->
                Toast.makeText(navigator.context, R.string.shared_something_went_wrong, Toast.LENGTH_SHORT).show()
            EventData.OK, null -> Unit
        }
    }

    private fun logout(enforceClearingOfCredentials: Boolean) {
        uploadManager.clearAll()
        // The device's data is wiped off the main thread; the onboarding opens once it is gone.
        CoroutineScope(dispatcher).launch {
            logoutHandler.performLogout(true, enforceClearingOfCredentials)
            withContext(Dispatchers.Main) { navigator.navigate(navigator.createLogoutIntent(true)) }
        }
    }
}
