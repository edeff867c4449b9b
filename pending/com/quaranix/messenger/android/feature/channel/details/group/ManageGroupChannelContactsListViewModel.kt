package com.quaranix.messenger.android.feature.channel.details.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ChannelRepository
import app.errors.ErrorViewModel

/**
 * The participants list of a group chat, where admins add or remove members.
 */
class ManageGroupChannelContactsListViewModel(
    val errorViewModel: ErrorViewModel,
    val channelRepository: ChannelRepository,
) : ViewModel() {
    val selectedContactIds = MutableLiveData<Set<String>>(emptySet())

    fun toggle(contactId: String) {
        val current = selectedContactIds.value.orEmpty()
        selectedContactIds.value = if (contactId in current) current - contactId else current + contactId
    }
}
