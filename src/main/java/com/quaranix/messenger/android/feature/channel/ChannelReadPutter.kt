/*
 * Sends a channel-read event each time its host pauses. It registers with the InfoFragment's
 * lifecycle on construction and unregisters on destroy, and onPause pushes a ChannelReadEvent for
 * this channel and the stored user id into the sender's subject.
 */
package com.quaranix.messenger.android.feature.channel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import chat.EventStatusMappings
import chat.InfoFragment
import model.ChannelReadEvent
import app.json.SessionStore
import app.json.getUserId

class ChannelReadPutter(
    private val channelId: String,
    private val channelActivity: InfoFragment,
    private val channelReadSender: EventStatusMappings,
    private val sharedPrefsStorage: SessionStore
) : DefaultLifecycleObserver {

    init {
        channelActivity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        channelActivity.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Markiert den Kanal beim Pausieren als gelesen
        val userId = sharedPrefsStorage.getUserId()
        channelReadSender.subject.onNext(ChannelReadEvent(channelId, userId))
    }
}
