/*
 * Runs one grouped global search and reports it as a cold flow. Collection first emits a loading
 * state, then calls the API once. On success it turns each known type aggregation into a category
 * group of mapped items. If no category groups are built, it falls back to a single suggestions
 * group. On failure it emits the response message instead.
 */
package kc

import searchitems.toBlogArticleItem as l0
import searchitems.toFileItem as m0
import searchitems.toSenderItem as n0
import searchitems.toTimelinePostItem as o0
import searchitems.toWikiArticleItem as p0
import ea.SearchCategory
import ea.SearchGroup
import ea.SearchSuggestion
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a [Flow] of search outcomes for [query].
 *
 * Emits a loading state first, then either the grouped results or the error message of the response.
 */
fun searchResultsFlow(
    repository: SearchRepository,
    query: String,
) = flow {
    emit(SearchLoading())

    // The filter string and the SCORE argument are fixed, so only the query changes between calls.
    val response = repository.api.getGroupedGlobalSearchResult(
        "author=100&modified&sender=100&type=27&filters",
        query,
        "SCORE",
    )

    if (response.isSuccessful) {
        val body = response.body
        // A null body gives an empty list through orEmpty, so success still emits SearchSuccess
        // with no groups.
        val groups = body?.let { groupedResponse ->
            buildList {
                groupedResponse.aggregations.type?.forEach { agg ->
                    val key = agg.key
                    // Unknown keys fall back to EVERYTHING, which is skipped
                    val category = try {
                        // first throws when no category has this key; the catch maps any such key
                        // to EVERYTHING.
                        SearchCategory.values().first { it.key == key }
                    } catch (e: Exception) {
                        SearchCategory.EVERYTHING
                    }
                    // EVERYTHING is skipped, so groups follow the aggregation order of the
                    // remaining categories.
                    if (category == SearchCategory.EVERYTHING) return@forEach
                    // The count comes from the aggregation, not from the items list: an
                    // aggregation count of 42 with 5 returned items gives a group count of 42.
                    val count = agg.count.toInt()
                    val items = when (category) {
                        // PAGES and COMMUNITIES both use the mapper n0; a missing list becomes
                        // empty rather than dropping the group.
                        SearchCategory.PAGES -> groupedResponse.groups.page
                            ?.map { it.n0() }
                            .orEmpty()
                        SearchCategory.COMMUNITIES -> groupedResponse.groups.communities
                            ?.map { it.n0() }
                            .orEmpty()
                        SearchCategory.POSTINGS -> groupedResponse.groups.timelineItem
                            ?.map { it.o0() }
                            .orEmpty()
                        SearchCategory.BLOGS -> groupedResponse.groups.blogArticle
                            ?.map { it.l0() }
                            .orEmpty()
                        SearchCategory.WIKIS -> groupedResponse.groups.wikiArticle
                            ?.map { it.p0() }
                            .orEmpty()
                        SearchCategory.FILES -> groupedResponse.groups.file
                            ?.map { it.m0() }
                            .orEmpty()
                        else -> emptyList()
                    }
                    add(
                        SearchGroup(
                            category = category,
                            count = count,
                            items = items,
                        ),
                    )
                }

                // If no groups were built but suggestions exist, add a suggestions group
                if (isEmpty() && groupedResponse.suggestions?.isNotEmpty() == true) {
                    // The suggestions group has a null category and count 0, and a suggestion with
                    // null text becomes an empty string.
                    add(
                        SearchGroup(
                            category = null,
                            count = 0,
                            items = groupedResponse.suggestions?.map { SearchSuggestion(it.text ?: "") },
                        ),
                    )
                }
            }
        }.orEmpty()

        emit(SearchSuccess(groups))
    } else {
        // Failure carries only the HTTP status message; the body is not read.
        emit(SearchError(message = response.message()))
    }
}
