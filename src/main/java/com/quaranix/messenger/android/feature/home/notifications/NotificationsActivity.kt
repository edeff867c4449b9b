/*
 * Shows the notifications feed under a toolbar whose title comes from the launching intent's
 * "senderName" extra, with the navigation icon acting as back. onCreate reuses the feeds container
 * fragment that the fragment manager already holds under its tag, or builds one whose arguments
 * ask for the NOTIFICATIONS feed type. It then adds that fragment to the container only while its
 * feeds are not yet loaded.
 */
package com.quaranix.messenger.android.feature.home.notifications

import android.os.Bundle
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.databinding.ActivityOtherAppsBinding
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.feeds.FeedType
import app.feeds.FeedsContainerFragment

class NotificationsActivity : BaseActivity(R.layout.activity_other_apps) {

    companion object {
        private const val TAG_FEEDS_CONTAINER_FRAGMENT = "tag_feeds_container_fragment"
    }

    private val binding by viewBinding(ActivityOtherAppsBinding::bind)
    private var feedsFragment: FeedsContainerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // A missing extra gives an empty title instead of null.
            title = intent.getStringExtra("senderName") ?: ""
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Feeds
        feedsFragment = (supportFragmentManager.findFragmentByTag(TAG_FEEDS_CONTAINER_FRAGMENT)
            ?: FeedsContainerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("feedType", FeedType.NOTIFICATIONS)
                }
            }) as FeedsContainerFragment

        // The transaction is skipped when isFeedsLoaded reports true, so a fragment whose feeds
        // are already loaded is not added a second time.
        if (!feedsFragment!!.isFeedsLoaded()) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, feedsFragment as BaseFragment, TAG_FEEDS_CONTAINER_FRAGMENT)
                .commit()
        }
    }
}
