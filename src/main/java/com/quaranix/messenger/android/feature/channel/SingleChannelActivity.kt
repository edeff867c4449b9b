package com.quaranix.messenger.android.feature.channel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.databinding.ActivityChannelBinding
import app.ui.handlers.BaseActivity
import com.quaranix.miko.engage.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The chat with one colleague: the channel's name in the toolbar, its messages and the unread
 * count, and the composer. The channel comes as the "channelId" extra.
 */
open class SingleChannelActivity : BaseActivity(R.layout.activity_channel) {

    internal val viewModel: ChannelViewModel by viewModels()

    val binding: ActivityChannelBinding by lazy { ActivityChannelBinding(findViewById(android.R.id.content)) }

    private val disposables = CompositeDisposable()

    val channelId: String get() = intent.getStringExtra(EXTRA_CHANNEL_ID).orEmpty()

    /** The id of the channel on screen, which the app marks as the active one while it is shown. */
    fun currentChannelId(): String = channelId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.loadingIndicator.isVisible = true
        disposables.add(
            viewModel.loadChannel(channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ channel ->
                    binding.loadingIndicator.isVisible = false
                    binding.channelToolbarTitle.text = channel.name.orEmpty()
                }, { error ->
                    binding.loadingIndicator.isVisible = false
                    handleError(error)
                })
        )
        viewModel.unreadCount.observe(this) { count ->
            binding.scrollToUnreadCountView.unreadCount = (count as? Number)?.toInt() ?: 0
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "channelId"

        /** Version of the screen's saved state; read by the observers of the chat. */
        const val STABILITY = 0
    }
}
