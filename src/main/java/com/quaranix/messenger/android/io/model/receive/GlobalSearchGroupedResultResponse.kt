/*
 * Models a grouped search response: aggregations holds hit counts per kind, groups holds hits per
 * kind, and suggestions holds alternative texts. aggregations and groups default to empty
 * instances instead of null, so they are never null, though the lists inside them may be.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Search hits grouped by kind, with the number of hits per kind and spelling suggestions.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GlobalSearchGroupedResultResponse(

    val aggregations: GlobalSearchGroupedResultResponse.Aggregations = GlobalSearchGroupedResultResponse.Aggregations(),
    val groups: GlobalSearchGroupedResultResponse.Groups = GlobalSearchGroupedResultResponse.Groups(),
    val suggestions: List<GlobalSearchGroupedResultResponse.Suggestion>? = null

) : Serializable {

    /**
     * Hit count of one kind.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Aggregation(

        val key: String,
        val count: Long = 0

    ) : Serializable

    /**
     * Wraps the list of per-kind hit counts that arrives under the JSON key type; the list stays
     * null when that key is missing.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Aggregations(

        val type: List<GlobalSearchGroupedResultResponse.Aggregation>? = null

    ) : Serializable

    /**
     * The first hits of each kind.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Groups(

        val page: List<SearchResultEntityResponse>? = null,
        val communities: List<SearchResultEntityResponse>? = null,
        val timelineItem: List<SearchResultEntityResponse>? = null,
        val blogArticle: List<SearchResultEntityResponse>? = null,
        val wikiArticle: List<SearchResultEntityResponse>? = null,
        val file: List<SearchResultEntityResponse>? = null

    ) : Serializable

    /**
     * One alternative search text; text is null when the backend sends none.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Suggestion(

        val text: String? = null

    ) : Serializable

}
