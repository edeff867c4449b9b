package com.quaranix.messenger.android.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import app.content.PageViewModelFactory
import app.search.filter.PageItem
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import com.quaranix.miko.engage.android.R
import app.errors.ErrorViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import livedata.debounce
import repository.SearchRepository
import app.community.TranslationsRepository
import base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    val coroutineCtx: CoroutineContext,
    val searchRepository: SearchRepository,
    val errorHandler: ErrorViewModel,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository),
    CoroutineScope {

    /**
     * Every coroutine launched on this scope runs under this job.
     */
    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    /**
     * Reads the "searchDomain" entry from saved state. PAGE is used when it is absent.
     */
    val domain = savedStateHandle.get<SearchDomain>("searchDomain") ?: SearchDomain.PAGE
    val searchTerm = MutableLiveData<String>().apply { value = "" }

    /** The typed search text: the same state as [searchTerm]. */
    val searchText: MutableLiveData<String>
        get() = searchTerm
    val loadingState = MutableLiveData<MutableList<SearchFilter>>()
    val filters = MutableLiveData<MutableList<SearchFilter>>().apply { value = ArrayList() }

    init {
        searchTerm.postValue("")
    }

    init {
        // A search handed on from another screen (the "searchTerm" extra) starts with its term.
        savedStateHandle.get<String>("searchTerm")?.let { searchTerm.postValue(it) }
    }

    /**
     * Emits once the term has been unchanged for the debounce window of 300: the pages or communities
     * found for it, narrowed to the chosen filters.
     */
    val debouncedTerm = searchTerm.debounce(300L).switchMap { term ->
        val factory = when (domain) {
            SearchDomain.PAGE -> PageViewModelFactory(term, searchRepository.pageRepository, collectFilterIds(), errorHandler)
            SearchDomain.COMMUNITY -> PageViewModelFactory(term, searchRepository.contactRepository, collectFilterIds(), errorHandler)
        }
        @Suppress("UNCHECKED_CAST")
        LivePagedListBuilder(factory as DataSource.Factory<Int, PageItem>, 10).build()
    }
    val subtitle = getString(R.string.shared_no_permission_subtitle)

    /**
     * Collects the ids of the current filters
     *
     * null: when the filter list is missing or empty.
     * Exactly one filter: its id, unless it is "ALL" (then an empty list).
     * Otherwise: the ids of all filters.
     */
    fun collectFilterIds(): ArrayList<String>? {
        // Examples: [ALL] gives [], [X] gives [X], and [ALL, X] gives [ALL, X]. ALL is dropped
        // only when it is the sole filter.
        return when {
            filters.value == null -> null
            filters.value?.size == 0 -> null
            filters.value?.size == 1 -> filters.value?.filter { it.id != "ALL" }?.map { it.id } as? ArrayList
            else -> filters.value?.map { it.id } as? ArrayList
        }
    }


    /** What is searched: pages or communities. */
    val searchDomain: SearchDomain
        get() = domain

    /** The ids of the filters the search is limited to; null for none. */
    fun selectedFilters(): ArrayList<String>? = collectFilterIds()
}
