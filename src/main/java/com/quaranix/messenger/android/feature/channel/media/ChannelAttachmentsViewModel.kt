package com.quaranix.messenger.android.feature.channel.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.community.TranslationsRepository
import base.BaseViewModel
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.launch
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

    /** The files loaded so far, newest first. */
    val attachments = MutableLiveData<List<Attachment>>(emptyList())

    /** The next page to load; null once the last one was loaded. */
    private var nextPage: Int? = 0

    private var loading = false

    /** Loads the next page of files, unless one is loading or the last one is there. */
    fun loadMore() {
        val page = nextPage ?: return
        if (loading) return
        loading = true
        viewModelScope.launch {
            try {
                val response = channelAttachmentsRepository.getAttachments(channelId, page)
                attachments.value = attachments.value.orEmpty() + response.content.map { it.toAttachment(channelId) }
                nextPage = if (response.last) null else page + 1
            } catch (e: Exception) {
                // The page is asked for again when the end of the list shows next.
                timber.log.Timber.w(e, "Channel files not loaded")
            } finally {
                loading = false
            }
        }
    }
}
