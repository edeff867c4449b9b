package app.deeplink

import app.network.RequestTag
import app.ui.util.TextAppUtils
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException

/** Loads the file details named by the first two list entries and hands every result to the router. */
internal class ModuleCheckTask(
  private val owner: DeepLinkRouter,
  private val fragmentContainerView: List<String>,
  private val const: Boolean?,
  private val viewContainer: String,
) {
  suspend fun run() {
    try {
      // Needs at least two list entries; fewer throws, which the catch reports as
      // ModuleNotSupportedException.
      val module = TextAppUtils.withRequestTag(
        owner.fileDetailsRepository
          .loadFileDetails(fragmentContainerView[0], fragmentContainerView[1])
          .flowOn(owner.apiScheduler),
        RequestTag.FILE_DETAILS
      )

      // Every emission is forwarded, so handleSharedFile may run more than once for one link.
      module.collect { file ->
        owner.handleSharedFile(const, viewContainer, file)
      }
    } catch (ex: Exception) {
      // Every failure except cancellation is reported as an unsupported module.
      if (ex !is CancellationException) {
        owner.errorHandler.handleError(ModuleNotSupportedException())
      }
    }
  }
}
