package app.feeds

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.community.Resource
import app.databinding.FragmentBlogArticleDetailsBinding
import app.model.NewsItem
import com.quaranix.miko.engage.android.R

/** The widest an image in the text may be shown, in pixels; 0 for the width of the text. */
var TextView.maxImageWidth: Int
    get() = getTag(R.id.article_max_image_width) as? Int ?: 0
    set(value) = setTag(R.id.article_max_image_width, value)

/** Shows [html] as formatted text, or [plain] when there is no HTML, and makes the view [visibility]. */
fun TextView.setRichTextPlainOrHtmlText(plain: String?, html: String?, visibility: Int = View.VISIBLE) {
    text = if (html != null) HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) else plain.orEmpty()
    this.visibility = visibility
}

/**
 * Shows the article [result] delivered to [fragment]: the loader until it arrived, then its title
 * and text in [binding].
 */
fun updateBlogOnResourceGetSyncResult(fragment: ArticleFragment, result: Resource<NewsItem>?, binding: FragmentBlogArticleDetailsBinding) {
    fragment.setLoading(result is app.community.SearchLoading)
    val article = result?.data ?: return
    article.title?.let { binding.toolbar.title = it }
    binding.articleBody.setRichTextPlainOrHtmlText(article.teaser, article.description)
}
