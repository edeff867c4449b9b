/*
 * Builds a three-column grid of a channel's files, where documents fill a whole row and images
 * take one cell, and feeds it from the view model's growing attachments list. The first page is
 * requested in onCreate, and each later page when a scroll reaches the bottom of the list. The
 * view model ignores requests while a load runs or after the last page.
 */
package com.quaranix.messenger.android.feature.channel.media

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityChannelAttachmentsBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import com.quaranix.miko.engage.android.R


/**
 * The files and images shared in a channel ("channelId"), in a grid; the toolbar's back button
 * closes the screen.
 */
class ChannelAttachmentsActivity : BaseActivity() {

    val viewModel: ChannelAttachmentsViewModel by viewModels()

    lateinit var binding: ActivityChannelAttachmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelAttachmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 6))
        binding.toolbar.setTitle(R.string.messaging_channel_attachments)
        binding.attachmentsList.layoutManager = GridLayoutManager(this, 3)
        // The image loader is taken from the application's generated component.
        val component = (application as com.quaranix.messenger.android.CoyoApplication).generatedComponent() as app.di2.ApplicationComponent
        val adapter = ChannelAttachmentsAdapter(component.imageLoaderProvider.get() as images.ImageLoader) { image -> getNavigator().openMediaViewer(listOf(image)) }
        (binding.attachmentsList.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Documents span all 3 columns and images take 1, so three images share a row.
            override fun getSpanSize(position: Int) = if (adapter.isDocument(position)) 3 else 1
        }
        binding.attachmentsList.adapter = adapter
        viewModel.attachments.observe(this) { adapter.submitList(it) }
        // The next page loads when the end of the list shows.
        binding.attachmentsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once nothing is left below, so calls repeat
                // while the list sits at its end; loadMore drops them while a page is loading.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        viewModel.loadMore()
    }
}
