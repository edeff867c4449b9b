@file:JvmName("SearchItems")

package searchitems

import androidx.annotation.StringRes
import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse

/**
 * An entry of the global search results list: a group heading, a result or a "show all" link.
 */
sealed class SearchItem

/** Heading of a result group: its title and how many results the group has in all. */
data class HeaderItem(@JvmField @StringRes val headerText: Int, @JvmField val totalCount: Int) : SearchItem()

/** "Show all" under a group that has more results than it shows. */
open class FooterItem(@JvmField val type: SearchCategory) : SearchItem() {
    override fun equals(other: Any?): Boolean = other is FooterItem && other.type == type
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = "FooterItem(type=$type)"
}

/** A result that points at a backend entity. */
sealed class ResultItem : SearchItem() {
    abstract val result: SearchResultEntityResponse
    val id: String get() = result.id
    val title: String get() = result.displayName.orEmpty()
}

/** A page, community or colleague. */
data class SenderItem(override val result: SearchResultEntityResponse) : ResultItem()

/** A post of a timeline. */
data class TimelinePostItem(override val result: SearchResultEntityResponse) : ResultItem()

/** An article of a blog app. */
data class BlogArticleItem(override val result: SearchResultEntityResponse) : ResultItem()

/** An article of a wiki app. */
data class WikiArticleItem(override val result: SearchResultEntityResponse) : ResultItem()

/** A file of a page or community. */
data class FileItem(override val result: SearchResultEntityResponse) : ResultItem()

fun SearchResultEntityResponse.toSenderItem(): SearchItem = SenderItem(this)

fun SearchResultEntityResponse.toTimelinePostItem(): SearchItem = TimelinePostItem(this)

fun SearchResultEntityResponse.toBlogArticleItem(): SearchItem = BlogArticleItem(this)

fun SearchResultEntityResponse.toWikiArticleItem(): SearchItem = WikiArticleItem(this)

fun SearchResultEntityResponse.toFileItem(): SearchItem = FileItem(this)

/** The list entries for results of one [category]. */
fun toSearchItems(results: List<SearchResultEntityResponse>, category: SearchCategory): List<SearchItem> =
    results.map { result ->
        when (category) {
            SearchCategory.POSTINGS -> result.toTimelinePostItem()
            SearchCategory.BLOGS -> result.toBlogArticleItem()
            SearchCategory.WIKIS -> result.toWikiArticleItem()
            SearchCategory.FILES -> result.toFileItem()
            SearchCategory.PAGES, SearchCategory.COMMUNITIES, SearchCategory.EVERYTHING -> result.toSenderItem()
        }
    }
