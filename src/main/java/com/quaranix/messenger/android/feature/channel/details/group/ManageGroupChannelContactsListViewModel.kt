package com.quaranix.messenger.android.feature.channel.details.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ChannelRepository
import app.errors.ErrorViewModel
import app.sending.SendState
import io.reactivex.disposables.CompositeDisposable

/**
 * The participants list of a group chat, where admins add or remove members.
 */
class ManageGroupChannelContactsListViewModel(
    val errorViewModel: ErrorViewModel,
    val channelRepository: ChannelRepository,
) : ViewModel() {
    val selectedContactIds = MutableLiveData<Set<String>>(emptySet())

    /** How saving the members goes: sending, sent (the screen closes) or failed. */
    val channelUpdated = MutableLiveData<SendState>()

    /** The requests that change the members; they end with the view model. */
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    fun toggle(contactId: String) {
        val current = selectedContactIds.value.orEmpty()
        selectedContactIds.value = if (contactId in current) current - contactId else current + contactId
    }
}
