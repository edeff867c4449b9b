/*
 * Fetches the timeline item on the API scheduler, then navigates or shows a toast in the caller's
 * context; any exception goes to the router's error handler.
 */
package app.deeplink

import app.links.DeepLinkParser
import app.model.NewsItem
import app.feeds.Dialogs
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.withContext

/**
 * Loads the linked timeline item and opens it: blog posts as news items,
 * everything else as a timeline item.
 */
internal class ShareArticleTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
  private val flag: Boolean?,
  private val title: String,
) {
  suspend fun run() {
    try {
      val response = withContext(owner.apiScheduler) {
        SubmitTask(owner, arg).run()
      }

      // Null and unsuccessful responses both end in the missing-data-or-access toast.
      if (response != null && response.isSuccessful()) {
        val timelineItem = response.data

        // A null item fails this check and opens as a non-story timeline item.
        if (timelineItem?.itemType == TimelineItemType.BLOG) {
          // Missing fields become empty strings, so the news item is still built.
          val blogItem = timelineItem?.data?.article?.target?.params
          val newsItem = NewsItem(
            id = blogItem?.id.orEmpty(),
            targetId = blogItem?.targetId.orEmpty(),
            redirectUrl = blogItem?.redirectUrl.orEmpty()
          )
          owner.navigator.openNewsItem(newsItem, flag, title)
        } else {
          // The id is parsed again from the link; the last flag is true only for story posts.
          owner.navigator.openTimelineItem(
            flag,
            DeepLinkParser.extractItemId(arg),
            title,
            timelineItem?.itemType == TimelineItemType.STORY_POST
          )
        }
      } else {
        Dialogs.toast(owner.context, R.string.shared_missing_data_or_access_message)
      }
    } catch (ex: Exception) {
      owner.errorHandler.handleError(ex)
    }
  }
}
