/*
 * Runs a global search for a typed term and exposes the grouped results as LiveData. search()
 * resets the category to EVERYTHING, cancels any running search and starts a coroutine that posts
 * the term and then every Resource from searchResultsFlow into searchResultsSource. groupedResults
 * re-maps each posted Resource through GroupedResultsMapper. The coroutines use viewModelScope's
 * context, so they end when the ViewModel is cleared.
 */
package com.quaranix.messenger.android.feature.globalsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.globalsearch.model.GlobalSearchGroupedUiModel
import app.community.Resource
import base.BaseViewModel
import mapping.GroupedResultsMapper
import app.community.TranslationsRepository
import results.HeaderItem
import results.SearchCategory
import results.ShowMoreItem
import search.GlobalSearchRepository
import util.SearchPagingFlow
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kc.searchResultsFlow
import search.SearchRepository

class GlobalSearchViewModel(
    private val translationsRepository: TranslationsRepository,
    private val globalSearchRepository: GlobalSearchRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    val searchResultsSource = MutableLiveData<Resource<List<GlobalSearchGroupedUiModel>>>()
    val searchTypeLiveData = MutableLiveData(SearchCategory.EVERYTHING)
    /**
     * Observers hear only real category changes, so the EVERYTHING that every search() posts does
     * not re-notify them when it is already set.
     */
    val searchType = searchTypeLiveData.distinctUntilChanged()
    val searchTermLiveData = MutableLiveData<String>()
    @JvmField
    val searchPagingFlow = SearchPagingFlow()
    /**
     * Each value posted to searchResultsSource goes to GroupedResultsMapper, and the LiveData it
     * returns replaces the one from the previous value.
     */
    val groupedResults = searchResultsSource.switchMap(GroupedResultsMapper(this))
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val title = translationsRepository.translate(R.string.global_search_title)

    var searchJob: Job? = null

    fun search(searchTerm: String) {
        searchTypeLiveData.postValue(SearchCategory.EVERYTHING)

        // Cancelling first stops an older search that is still running from posting its results
        // over the new one.
        searchJob?.cancel()
        searchJob = launch(coroutineContext) { searchBlock(searchTerm) }
    }
    /**
     * Runs the grouped search for [searchTerm] and publishes each of its states: loading, then
     * the groups or the error.
     */
    private suspend fun searchBlock(searchTerm: String) {
        searchTermLiveData.postValue(searchTerm)
        searchResultsFlow(SearchRepository(globalSearchRepository.api), searchTerm).collect { result ->
            searchResultsSource.postValue(result)
        }
    }

    companion object {
        // Header first, then the results; a "show more" entry only when there are more than 3 hits
        fun buildGroupedItems(
            headerText: Int,
            totalCount: Int,
            results: List<Any>,
            type: SearchCategory
        ): ArrayList<Any> {
            val groupedItems = ArrayList<Any>()
            groupedItems.add(HeaderItem(headerText, totalCount))
            groupedItems.addAll(results)
            // With totalCount 5 and three results the list is header, three results, show-more:
            // five items. With totalCount 3 it ends after the results.
            if (totalCount > 3) {
                groupedItems.add(ShowMoreItem(type))
            }
            return groupedItems
        }
    }
}
