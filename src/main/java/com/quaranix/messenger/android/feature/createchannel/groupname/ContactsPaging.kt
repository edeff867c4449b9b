package com.quaranix.messenger.android.feature.createchannel.groupname

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model.Contact
import paging.ContactsDataSource
import search.SearchRepository

/** The colleagues of [source] as a page list that follows changes of the source. */
internal fun SearchRepository.create(source: ContactsDataSource): LiveData<PagedList<Contact>> =
    LivePagedListBuilder(source, PAGE_SIZE).build()

private const val PAGE_SIZE = 20
