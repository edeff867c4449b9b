package app.timeline.details

import android.text.SpannableString
import android.text.util.Linkify
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Base of the fragments that show one kind of timeline item on the item details screen. [kind] tells the kinds
 * apart (0 story post, 1 shared event).
 */
abstract class TimelineDetailFragment(@LayoutRes resId: Int = 0, val kind: Int = 0) : TimelineDetailsBaseFragment(resId) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val timelineInteraction: OnClickDetailsTimelineItem
        get() = requireActivity() as OnClickDetailsTimelineItem

    /** Shows each version of the item that the screen loaded. */
    private val itemObserver = androidx.lifecycle.Observer<app.json.TimelineItem?> { item ->
        if (item != null && view != null) bindItem(TimelineItemWithMentions(item, emptyList<Any>()))
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity)
            .viewModel.timelineItemLiveData.observe(viewLifecycleOwner, itemObserver)
    }

    /** Shows [timelineItem]; subclasses fill in their own views after this. */
    open fun bindItem(timelineItem: TimelineItemWithMentions) {
        bindTimelineItem(timelineItem)
    }

    /** Turns web addresses, mail addresses and phone numbers in a text into links. */
    fun textLinkifier(): TextLinkifier = TextLinkifier

    /** Loads images into this fragment's views for as long as the fragment lives. */
    fun imageLoader(): RequestManager = Glide.with(this)

    object TextLinkifier {
        fun linkify(text: String): CharSequence {
            val spannable = SpannableString(text)
            Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            return spannable
        }
    }

    /** Shares links to the item shown. */
    fun getPostSharer(): PostSharer = PostSharer()

    /** Shares the link of a timeline item through the apps the user picks. */
    inner class PostSharer {
        fun share(itemId: String) {
            val link = getNavigator().timelineItemUrl(com.quaranix.messenger.android.io.persistence.data.ArticleParams(id = itemId))
            val send = android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, link)
            startActivity(android.content.Intent.createChooser(send, null))
        }
    }
}
