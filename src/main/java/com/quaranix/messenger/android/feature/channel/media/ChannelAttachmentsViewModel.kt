package com.quaranix.messenger.android.feature.channel.media

import androidx.lifecycle.SavedStateHandle
import app.community.TranslationsRepository
import base.BaseViewModel
import repository.ChannelAttachmentsRepository

/**
 * The files and images shared in one chat channel.
 */
class ChannelAttachmentsViewModel(
    val channelAttachmentsRepository: ChannelAttachmentsRepository,
    translationsRepository: TranslationsRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {
    val channelId: String = savedStateHandle.get<String>("channelId").orEmpty()
}
