package app.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R

/**
 * The feeds of one sender (a page, a community, a colleague, or one app of them): it hosts the
 * feeds pager with this fragment's arguments.
 */
class FeedsContainerFragment : BaseFragment() {

    var feedsFragment: HomeFeedsFragment? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_feeds_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val existing = childFragmentManager.findFragmentByTag(TAG_FEEDS) as? HomeFeedsFragment
        feedsFragment = existing ?: HomeFeedsFragment().also { fragment ->
            fragment.arguments = arguments
            childFragmentManager.beginTransaction().add(R.id.newsContainer, fragment, TAG_FEEDS).commit()
        }
    }

    /** Whether the feeds are already on screen, which they are once this fragment was added. */
    fun isFeedsLoaded(): Boolean = isAdded

    companion object {
        const val TAG_FEEDS = "FEEDS_FRAGMENT"
    }
}
