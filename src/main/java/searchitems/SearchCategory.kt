package searchitems

import androidx.annotation.StringRes
import com.quaranix.miko.engage.android.R

/**
 * The kinds of global search results. [key] is the result type as the grouped search names it in
 * its aggregations, [apiType] the type the paged search filters by, [titleRes] the heading of
 * the group.
 */
enum class SearchCategory(
    @JvmField val key: String,
    @JvmField val apiType: String,
    @JvmField @StringRes val titleRes: Int
) {
    EVERYTHING("", "", R.string.global_search_everything),
    POSTINGS("timeline-item", "timeline-item", R.string.global_search_timeline_posts),
    PAGES("page", "page", R.string.global_search_pages),
    COMMUNITIES("workspace", "workspace", R.string.global_search_communities),
    FILES("file", "file", R.string.global_search_files),
    BLOGS("blog-article", "blog-article", R.string.global_search_blog_articles),
    WIKIS("wiki-article", "wiki-article", R.string.global_search_wiki_articles)
}
