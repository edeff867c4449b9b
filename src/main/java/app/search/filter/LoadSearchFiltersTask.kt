/*
 * Loads the search filters for the view model's domain once and publishes them through
 * loadingState, with an "ALL" entry placed ahead of the rest.
 */
package app.search.filter

import com.quaranix.messenger.android.feature.search.SearchDomain
import com.quaranix.messenger.android.feature.search.SearchFilterTypes
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

suspend fun SearchViewModel.loadSearchFilters() {
    try {
        // A value already posted means the filters were loaded, so later calls do nothing.
        if (loadingState.value != null) return

        val resp = searchRepository.api.getFilters(
            when (this.domain) {
                SearchDomain.PAGE -> SearchFilterTypes.PAGE
                SearchDomain.COMMUNITY -> SearchFilterTypes.COMMUNITY
            }.value
        )
        // The "ALL" entry always heads the list.
        loadingState.postValue(mutableListOf<SearchFilter>()
            .apply {
                add(SearchFilter(id = "ALL", name = ""))
                // A null body leaves only the "ALL" entry in the list.
                resp.body?.map { fl -> SearchFilter(fl.id, fl.created, fl.modified, fl.name) }
                    ?.also { addAll(it) }
            })
    } catch (throwable: Exception) {
        // A failed request is reported and loadingState stays unchanged, so a later call will try
        // again.
        errorHandler.report(throwable)
    }
}
