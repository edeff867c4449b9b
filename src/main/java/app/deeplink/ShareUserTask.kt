package app.deeplink

import app.feeds.Dialogs
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.withContext

/** Opens the page if it can be loaded, otherwise tells the user that access is missing. */
internal class ShareUserTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
) {
  suspend fun run() {
    try {
      val response = withContext(owner.apiScheduler) {
        LoadPageTask(owner, arg).run()
      }

      // An unsuccessful response counts as missing permission; only thrown exceptions reach the
      // error handler.
      if (response.isSuccessful()) {
        owner.navigator.navigatePageSelected(arg)
      } else {
        Dialogs.toast(owner.context, R.string.shared_no_permission_subtitle)
      }
    } catch (ex: Exception) {
      owner.errorHandler.handleError(ex)
    }
  }
}
