package app.deeplink

import app.links.DeepLinkParser
import app.network.ApiResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse

/** Loads the timeline item named by the link for the current user. */
internal class SubmitTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
) {
  /**
   * A null return is treated by ShareArticleTask like an unsuccessful response; the user channel
   * is read on every call.
   */
  suspend fun run(): ApiResponse<TimelineItemResponse>? {
    val targetId = DeepLinkParser.extractItemId(arg)

    return owner.timelineInteractor.fetchTimelineItem(
      targetId = targetId,
      userChannelId = owner.sharedPrefsStorage.userChannelId()
    )
  }
}
