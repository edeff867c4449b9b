/*
 * Binds a timeline item into a story post layout. It shows the header, switches between the
 * content and actions sections, and renders the item through a Compose block with localized
 * labels. It then sets which social controls show, based on item permissions, the restriction flag
 * and session settings.
 */
package timeline

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.community.StringResourceProvider
import app.community.TranslationsRepository
import app.databinding.TimelineItemBinding
import app.feeds.ResultCallback
import coil.ImageLoader
import app.json.SessionStore
import app.json.SelectedItem
import links.LinkMessageClickedHandler
import chat.OnClickTimelineItemAuthorListener
import repository.TimelinePermissions
import app.main.BaseUrlResolver
import app.model.NewsItem
import com.quaranix.miko.engage.android.R

class TimelineItemViewHolder(
  private val binding: TimelineItemBinding,
  private val openImageHandler: ResultCallback,
  private val moreOptionsCallback: MoreOptionsCallback,
  private val onClickTimelineItemAuthor: OnClickTimelineItemAuthorListener,
  private val onClickTimelineItem: OnClickTimelineItemListener,
  private val onClickTranslate: OnClickTranslateListener,
  onLikeTimelineItem: OnLikeTimelineItemListener,
  onClickSubscription: OnClickSubscriptionListener,
  timelinePermissions: TimelinePermissions,
  private val sharedPrefsStorage: SessionStore,
  private val linkMessageClickedHandler: LinkMessageClickedHandler,
  imageUrlFormatter: BaseUrlResolver,
  private val imageLoader: ImageLoader,
  onClickBookmarkItem: OnClickBookmarkItemListener,
  private val translationsRepository: TranslationsRepository,
) : BaseTimelineItemViewHolder(
  binding.root,
  onLikeTimelineItem,
  onClickTimelineItemAuthor,
  onClickSubscription,
  timelinePermissions,
  onClickBookmarkItem,
) {

  init {
    // Registered once per holder, not on each bind, so the listener stays the same when the holder
    // is rebound to another item.
    setTranslateListener(onClickTranslate)
  }

  override fun bind(item: NewsItem?) {
    // This cast throws ClassCastException for a non-null NewsItem that is not a SelectedItem; null
    // passes through and is still stored.
    val selectedItem = item as SelectedItem?
    timelineItem = selectedItem
    binding.viewTimelineStoryPost.apply {
      // The data layout is pinned below the header on every bind, before the null check, so a
      // recycled view gets this constraint even when the item is null.
      timeLineItemDataLayout.layoutParams =
        (timeLineItemDataLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
          topToBottom = headerView.id
        }
    }
    selectedItem?.item?.let { newsItem ->
      binding.viewTimelineStoryPost.apply {
        headerView.apply {
          visibility = View.VISIBLE
          setup(newsItem, moreOptionsCallback, onClickTimelineItemAuthor)
        }
        // Null timeline data counts as no body, so the section is hidden.
        bodyLayout.isVisible = newsItem.timelineData?.hasBody == true


        val actionsLayout = binding.viewTimelineStoryPost.actionsLayout
        val contentLayout = binding.viewTimelineStoryPost.contentLayout

        if (newsItem.isCollapsed) {
          contentLayout.isVisible = true
          actionsLayout.isVisible = false
        } else {
          contentLayout.isVisible = false
          actionsLayout.isVisible = true
        }

        // Assumes the translations repository also implements StringResourceProvider; otherwise
        // bind throws here.
        val stringProvider = translationsRepository as StringResourceProvider
        val showTranslateString =
          stringProvider.getString(R.string.timeline_read_more)
        // A null translated flag counts as untranslated, so the button offers translate.
        val buttonTitle = if (newsItem.timelineData?.isTranslated == true) {
          stringProvider.getString(R.string.show_original)
        } else {
          stringProvider.getString(R.string.translate)
        }

        composeView.setContent {
          TimelineItemContent(
            newsItem = newsItem,
            showTranslateString = showTranslateString,
            title = buttonTitle,
            translateButtonCallback = this@TimelineItemViewHolder,
            item = selectedItem
          )
        }

        val canLikeItem = newsItem.permissions?.like ?: false &&
          newsItem.isRestricted != true &&
          sharedPrefsStorage.canLike
        val canCommentItem = newsItem.permissions?.comment ?: false &&
          newsItem.isRestricted != true

        similarStoryContent(
          canLikeItem,
          selectedItem,
          canCommentItem
        )

        // Either session flag is enough for sharing, but a restricted item never allows it; a null
        // restriction flag counts as unrestricted.
        val canShareItem = (sharedPrefsStorage.canLike || sharedPrefsStorage.canCreateComment) &&
          newsItem.isRestricted != true

        with(binding.socialComponents) {
          shareCount.isVisible = canShareItem
          // The share count and the avatars are never visible together, because avatars need
          // sharing to be off.
          val shouldShowAvatars = !canShareItem && timelinePermissions.enabled
          authorAvatars.isVisible = shouldShowAvatars
          // Example: with no like, comment or share and permissions disabled, the whole row is
          // hidden.
          socialContainer.isVisible =
            canLikeItem || canCommentItem || canShareItem || timelinePermissions.enabled
        }
      }
    }
  }
}
