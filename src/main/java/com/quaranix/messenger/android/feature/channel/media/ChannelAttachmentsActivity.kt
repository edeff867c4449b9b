package com.quaranix.messenger.android.feature.channel.media

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityChannelAttachmentsBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener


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
        binding.attachmentsList.layoutManager = GridLayoutManager(this, 3)
    }
}
