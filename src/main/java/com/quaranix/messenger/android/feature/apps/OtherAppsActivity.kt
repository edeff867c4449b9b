/*
 * Shows one sender's feed in single-app mode. The toolbar title is the sender name from the
 * intent, and the feed list is hosted in a FeedsContainerFragment placed in the layout's
 * container.
 */
package com.quaranix.messenger.android.feature.apps

import android.os.Bundle
import app.feeds.FeedType
import app.feeds.FeedsContainerFragment
import app.ui.handlers.ActivityOtherAppsBindingFactory
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

class OtherAppsActivity : BaseActivity(R.layout.activity_other_apps, 0) {
    private val binding by viewBinding(ActivityOtherAppsBindingFactory)

    private lateinit var feedsFragment: FeedsContainerFragment

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = intent.getStringExtra("senderName").orEmpty()
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 0))

        // A fragment found by tag after recreation is reused as it is. Only a newly built one gets
        // the intent extras plus the SINGLE_APP feed type, and it gets no arguments if the intent
        // has no extras.
        feedsFragment = (
                supportFragmentManager.findFragmentByTag(
                    "tag_feeds_container_fragment"
                ) ?: FeedsContainerFragment().apply {
                    arguments = intent.extras?.also {
                        it.putSerializable("feedType", FeedType.SINGLE_APP)
                    }
                }
                ) as FeedsContainerFragment

        // A fragment recovered by tag is already added, so only a newly built one is added here,
        // which keeps a single copy in the container.
        if (!feedsFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                add(binding.feedsContainer.id, feedsFragment, "tag_feeds_container_fragment")
                commit()
            }
        }
    }
}
