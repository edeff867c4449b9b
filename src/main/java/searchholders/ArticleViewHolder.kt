package searchholders

import app.databinding.AdapterItemGlobalSearchArticleBinding
import com.quaranix.miko.engage.android.R
import searchitems.BlogArticleItem
import searchitems.ResultItem
import searchitems.SearchItem
import searchitems.WikiArticleItem

/** A blog or wiki article in the results: its title and which kind of article it is. */
class ArticleViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchArticleBinding
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        val article = item as? ResultItem ?: return
        binding.titleView.text = article.title
        binding.subtitleView.setText(
            when (article) {
                is WikiArticleItem -> R.string.global_search_wiki_article
                is BlogArticleItem -> R.string.global_search_blog_article
                else -> R.string.global_search_blog_article
            }
        )
    }
}
