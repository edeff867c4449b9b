package com.quaranix.messenger.android.feature.communities

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityCommunityDetailsBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import app.feeds.FeedsContainerFragment
import images.ImageLoader
import javax.inject.Inject
import app.observers.ObserverAdapter

/**
 * A community ("communityId", its id or slug): avatar and name in a collapsing header, the join or
 * request button while the user is no member, and the community's feeds below.
 */
class CommunityDetailsActivity : BaseActivity() {

    val viewModel: CommunityDetailsViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: ActivityCommunityDetailsBinding

    /** The feeds of the community; added once the community has loaded. */
    var feedsFragment: FeedsContainerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 9))
        viewModel.community.observe(this, ObserverAdapter(this, 11))
    }
}
