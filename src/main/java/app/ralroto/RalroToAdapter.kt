/*
 * Shows a paged list of wiki articles as single-line text rows and passes taps on. Each new list
 * is diffed by article id, then by equality, so only changed rows rebind. The secondary
 * constructors lead to the primary one.
 */
package app.ralroto

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.community.TranslationsRepository
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** The rows of a list of wiki articles; a tap goes to [onClick]. */
class RalroToAdapter(
    private val onClick: (WikiArticle) -> Unit,
) : PagedListAdapter<WikiArticle, RalroToAdapter.ArticleViewHolder>(DIFF) {

    /**
     * Taps go to the fragment's onArticleClicked.
     */
    constructor(fragment: RalroToFragment, @Suppress("UNUSED_PARAMETER") translationsRepository: TranslationsRepository) :
        this(fragment::onArticleClicked)

    /** For the screens that name the texts' source; the texts come from [fragment]'s translations. */
    constructor(fragment: RalroToFragment, @Suppress("UNUSED_PARAMETER") stringProvider: app.community.StringResourceProvider) :
        this(fragment, fragment.viewModel.translationsRepository)

    /** A row: the article's name. */
    class ArticleViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // The platform's simple_list_item_1 layout has a TextView as its root, which is what makes
        // the cast hold.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ArticleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = getItem(position)
        // getItem gives null for a placeholder row; then the text falls back to the id, or to
        // empty.
        holder.title.text = article?.title ?: article?.id.orEmpty()
        // A tap on a placeholder does nothing, since its article was null at bind time.
        holder.itemView.setOnClickListener { article?.let(onClick) }
    }

    private companion object {
        val DIFF =
            object : DiffUtil.ItemCallback<WikiArticle>() {
                override fun areItemsTheSame(oldItem: WikiArticle, newItem: WikiArticle): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: WikiArticle, newItem: WikiArticle): Boolean = oldItem == newItem
            }
    }
}
