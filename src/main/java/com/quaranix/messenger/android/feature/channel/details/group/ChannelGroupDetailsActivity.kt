package com.quaranix.messenger.android.feature.channel.details.group

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.chat.ChatChannel
import androidx.databinding.DataBindingUtil
import app.databinding.ChannelDetailsBindingBase
import com.quaranix.miko.engage.android.R
import app.json.SessionStore
import app.observers.ObserverAdapter
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import javax.inject.Inject

/**
 * Details of a group channel ("channelId"): its name, which only the group's admins may change.
 * The channel shown is the one the view model loads last.
 */
class ChannelGroupDetailsActivity : BaseActivity() {

    val viewModel: ChannelGroupDetailsViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    lateinit var binding: ChannelDetailsBindingBase

    lateinit var channel: ChatChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_group_details)
        binding.lifecycleOwner = this
        binding.channelNameInput.doAfterTextChanged { viewModel.groupName = it?.toString().orEmpty() }
        viewModel.channel.observe(this, ObserverAdapter(this, 8))
    }
}
