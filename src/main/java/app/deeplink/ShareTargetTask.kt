package app.deeplink

import app.feeds.TimelineType
import app.feeds.Dialogs
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.withContext

/** Resolves the contact after the '@' and opens its profile. */
internal class ShareTargetTask(
  private val arg: String,
  private val owner: DeepLinkRouter,
  private val input: String,
  private val screen: TimelineType?,
) {
  suspend fun run() {
    // Takes the text after the first '@', e.g. "a@b" gives "b"; without an '@' the whole text is
    // used.
    val contactName = arg.substringAfter('@')

    val item = withContext(owner.apiScheduler) {
      ResolveTokenTask(owner, contactName).run()
    }

    if (item != null) {
      // input is compared with the contact id, while navigation uses the name.
      if (item.id == input) {
        handleMyProfileNavigation(contactName)
      } else {
        owner.navigator.navigateUserSelected(contactName)
      }
    } else {
      Dialogs.toast(owner.context, R.string.shared_no_permission_subtitle)
    }
  }

  // The contact is the one already shown; only report it when its timeline is open.
  private fun handleMyProfileNavigation(contactName: String) {
    // A null screen does not match, so it navigates as usual.
    if (screen?.name == "USER_TIMELINE") {
      owner.errorHandler.handleError(AlreadyOnRequestedScreenException())
    } else {
      owner.navigator.navigateUserSelected(contactName)
    }
  }
}
