/*
 * Holds the ticked colleague ids as a set that toggle flips one id at a time. It always assigns a
 * new set, so observers of selectedContactIds see each change.
 */
package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import app.content.ChannelRepository
import app.errors.ErrorViewModel
import base.BaseViewModel

/**
 * Adds colleagues to a group chat.
 */
class ManageChannelContactsViewModel(
    val channelRepository: ChannelRepository,
    val errorViewModel: ErrorViewModel,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {
    val selectedContactIds = MutableLiveData<Set<String>>(emptySet())

    fun toggle(contactId: String) {
        val current = selectedContactIds.value.orEmpty()
        // This uses setValue, so call it on the main thread.
        selectedContactIds.value = if (contactId in current) current - contactId else current + contactId
    }
}
