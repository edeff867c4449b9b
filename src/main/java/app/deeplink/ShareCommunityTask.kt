package app.deeplink

import app.feeds.Dialogs
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.withContext

/** Opens the community if it can be loaded, otherwise tells the user that access is missing. */
internal class ShareCommunityTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
) {
  suspend fun run() {
    try {
      // Only the fetch runs on apiScheduler; navigation and the message run in the caller's
      // context.
      val community = withContext(owner.apiScheduler) {
        FetchItemTask(owner, arg).run()
      }

      if (community != null) {
        owner.navigator.navigateTypeSelected(arg)
      } else {
        Dialogs.toast(owner.context, R.string.shared_no_permission_subtitle)
      }
    } catch (ex: Exception) {
      // After a thrown exception, no navigation or message happens.
      owner.errorHandler.handleError(ex)
    }
  }
}
