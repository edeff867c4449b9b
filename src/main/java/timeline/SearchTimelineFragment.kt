package timeline

import android.content.Context
import app.ui.handlers.BaseFragment

/**
 * Timeline of a search shown inside its screen. Item actions, item images and opened posts are
 * handed to the host (the parent fragment or the activity), which must implement the matching
 * listener.
 */
class SearchTimelineFragment : BaseFragment() {

    lateinit var itemActionListener: TimelineItemActionListener
    lateinit var imagesHandler: TimelineImagesHandler
    lateinit var postHandler: TimelinePostHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host: Any = parentFragment ?: context
        itemActionListener = host as TimelineItemActionListener
        imagesHandler = host as TimelineImagesHandler
        postHandler = host as TimelinePostHandler
    }
}
