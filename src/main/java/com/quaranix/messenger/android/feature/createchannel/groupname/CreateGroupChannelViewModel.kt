/*
 * Holds the state for naming a new group: the members read from the saved-state key "contacts", a
 * paged contact list built from those members, and a coroutine scope that runs on the syncer
 * dispatcher under a supervisor job. onCleared cancels that job and clears the disposable bag, so
 * coroutines started in this scope and subscriptions added to the bag end with the view model.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.content.ChannelRepository
import disposal.DisposableBag
import app.errors.ErrorViewModel
import groupname.ListState
import app.model.Contact
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import paging.ContactsDataSource
import search.SearchRepository
import storage.SharedPrefsStorage
import sync.MessagesSyncerFactory
import kotlin.coroutines.CoroutineContext

class CreateGroupChannelViewModel(
    val errorHandler: ErrorViewModel,
    val channelsRepository: ChannelRepository,
    val messagesSyncerFactory: MessagesSyncerFactory,
    val syncerDispatcher: CoroutineContext,
    contactsLivePagedListFactory: SearchRepository,
    val sharedPrefsStorage: SharedPrefsStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    val disposables = DisposableBag(0)
    /**
     * A missing "contacts" entry gives an empty list instead of null.
     */
    val members = savedStateHandle.get<List<Contact>>("contacts").orEmpty()
    val supervisorJob: CompletableJob = SupervisorJob()
    val stateLiveData = MutableLiveData<ListState>().apply { value = ListState }
    val contactsPagedList =
        contactsLivePagedListFactory.create(ContactsDataSource(members.toMutableList()))

    override val coroutineContext: CoroutineContext
        get() = syncerDispatcher + supervisorJob

    override fun onCleared() {
        supervisorJob.cancel()
        disposables.clear()
    }
}
