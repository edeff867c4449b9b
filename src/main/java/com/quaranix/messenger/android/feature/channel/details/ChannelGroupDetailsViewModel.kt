package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.chat.ChatChannel
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.community.TranslationsRepository
import app.content.ChannelRepository
import app.errors.ErrorViewModel
import app.json.SessionStore
import io.reactivex.Scheduler
import store.ChannelInfoLoader
import store.PermissionManager

/**
 * The details of a group chat: its name, which admins may change, and its members.
 */
class ChannelGroupDetailsViewModel(
    scheduler: Scheduler,
    channelRepository: ChannelRepository,
    errorViewModel: ErrorViewModel,
    sessionStore: SessionStore,
    channelInfoLoader: ChannelInfoLoader,
    permissionManager: PermissionManager,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : ChannelDetailsViewModel(scheduler, channelRepository, errorViewModel, sessionStore, channelInfoLoader, permissionManager, translationsRepository, savedStateHandle) {

    /** The name typed into the group name field. */
    var groupName: String = ""

    /** The group chat as the backend gives it: its name, its members and its admins. */
    val channel: LiveData<ChatChannel?> = liveData(channelInfoLoader.dispatcher) {
        val response = channelInfoLoader.api.getChannelDeferred(channelId)
        val body = response.body()?.takeIf { response.isSuccessful }
        emit(body?.let { channel ->
            val members = channel.members.orEmpty().filter { it.active && !it.deleted }
            ChatChannel(
                id = channel.id,
                name = channel.name,
                type = if (channel.type == ChannelType.GROUP.name) ChannelType.GROUP else ChannelType.SINGLE,
                adminIds = members.filter { it.role == UserRole.ADMIN }.map { it.user.id },
                memberIds = members.map { it.user.id },
                muted = channel.muted,
            )
        })
    }
}
