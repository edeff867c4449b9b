package app.feeds

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.community.Resource
import app.databinding.FragmentBlogArticleDetailsBinding
import app.databinding.WidgetPollBinding
import app.databinding.WidgetTextCardBindingImpl
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.news.Commentable
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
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
 * and text in [binding]; its comments sheet takes the article's comments.
 */
fun updateBlogOnResourceGetSyncResult(fragment: ArticleFragment, result: Resource<NewsItem>?, binding: FragmentBlogArticleDetailsBinding) {
    fragment.setLoading(result is app.community.SearchLoading)
    val article = result?.data ?: return
    article.title?.let { binding.toolbar.title = it }
    binding.articleBody.setRichTextPlainOrHtmlText(article.teaser, article.description)
    (fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as? CommentsFragment)
        ?.commentable = Commentable(article.id, TargetTypeEnum.BLOG_ARTICLE, article.senderId)
}

/** Shows the article's [widgets] in [container]: a poll with its question, a text as a card. */
fun showArticleWidgets(widgets: List<domain.Widget>, container: LinearLayout) {
    container.removeAllViews()
    val inflater = LayoutInflater.from(container.context)
    for (widget in widgets) {
        when (val settings = widget.settings) {
            is WidgetSettings.PollWidgetSettings -> container.addView(
                WidgetPollBinding.inflate(inflater, container, false).apply { questionText.text = settings.question }.root
            )
            is WidgetSettings.RTEWidgetSettings -> container.addView(
                WidgetTextCardBindingImpl(inflater.inflate(R.layout.widget_text_card, container, false)).root.apply {
                    val text = if (settings.translated) settings.translation ?: settings.body else settings.body
                    findViewById<TextView>(R.id.itemWidgetText).setRichTextPlainOrHtmlText(null, text)
                }
            )
            else -> {}
        }
    }
}
