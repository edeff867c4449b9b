/*
 * Keeps the state for picking a contact for a single channel. It holds a LiveEvent that starts
 * with ContactsListItem, and a disposable bag that onCleared clears, so its subscriptions end with
 * the view model.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import androidx.lifecycle.ViewModel
import contactlist.ContactsListItem
import app.content.ChannelRepository
import disposal.DisposableBag
import app.errors.ErrorViewModel
import util.LiveEvent
import reactive.MainScheduler
import storage.SharedPrefsStorage

class CreateChannelContactsListViewModel(
    mainScheduler: MainScheduler,
    val viewModelErrorHandler: ErrorViewModel,
    val channelsRepository: ChannelRepository,
    val sharedPrefsStorage: SharedPrefsStorage
) : ViewModel() {

    val disposables = DisposableBag(0)
    val contactsLiveData = LiveEvent<ContactsListItem>().apply { value = ContactsListItem }

    override fun onCleared() {
        disposables.clear()
    }
}
