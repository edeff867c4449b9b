/*
 * Streams the app for the two identifiers and passes each emission to the router.
 */
package app.deeplink

import app.network.RequestTag
import app.ui.util.TextAppUtils
import kotlinx.coroutines.flow.flowOn

/** Observes the requested app and opens each emitted value. */
internal class CollectFlowTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
  private val arg2: String,
) {
  suspend fun run() {
    // Suspends until the flow completes; upstream repository work runs on the API scheduler.
    TextAppUtils.withRequestTag(
      owner.appsRepository
        .observeApp(arg, arg2)
        .flowOn(owner.apiScheduler),
      RequestTag.APP
    ).collect { app ->
      owner.openApp(app)
    }
  }
}
