package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.SavedStateHandle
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
}
