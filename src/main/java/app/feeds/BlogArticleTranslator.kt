/*
 * Translates the current article's teaser, title and rich-text widget bodies on demand, and saves
 * the results through the news and widget repositories. It first calls requestTranslation on the
 * view model, then reads the article from the mediator's current value. If there is no article,
 * nothing else happens. Message keys join a part name with the article language. Widgets that
 * already hold a translation only have their translated flag flipped. The article's translatable
 * flag is inverted last.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class BlogArticleTranslator (
    val viewModel: BlogArticleDetailsViewModel,
) {

    suspend fun run() {
        val e2eSupportedLanguage = viewModel.requestTranslation()

        viewModel.mediator.value?.data?.let { newsItem ->
            val articleLanguage = e2eSupportedLanguage?.lowercase(Locale.ROOT)
                ?: newsItem.language?.lowercase(Locale.ROOT)
                ?: "unknown"

            if (newsItem.hasTeaser) {
                val teaserText = newsItem.teaserText
                val teaserType = newsItem.teaserLabel

                if (teaserText != null && teaserType.isNullOrEmpty()) {
                    // For an English article the key becomes "teaser-en".
                    val msgKey = "TEASER".lowercase(Locale.ROOT) + "-" + articleLanguage
                    // The result is cast to TranslationResponse?, so a null result passes a null
                    // translation to cacheTeaserLabel.
                    val response = viewModel.jitTranslationRepository.translateMessage(
                        newsItem.id,
                        msgKey,
                        teaserText
                    ) as TranslationResponse?
                    viewModel.newsRepository.cacheTeaserLabel(response?.translation, newsItem.id, viewModel.isFeatureEnabled)
                }
            }

            if (newsItem.hasTitle) {
                val articleTitle = newsItem.title
                if (articleTitle != null) {
                    val translation = newsItem.titleTranslation

                    // The title is translated only when no stored title translation exists, so a
                    // stored one is kept as is.
                    if (translation.isNullOrEmpty()) {
                        val msgKey = "TITLE".lowercase(Locale.ROOT) + "-" + articleLanguage
                        val response = viewModel.jitTranslationRepository.translateMessage(
                            newsItem.id,
                            msgKey,
                            articleTitle
                        ) as TranslationResponse?
                        viewModel.newsRepository.cacheTitle(response?.translation, newsItem.id, viewModel.isFeatureEnabled)
                    }
                }
            }

            // Widgets are looked up by the article's sender, so without a senderId the widget step
            // is skipped.
            val widgetSenderId = viewModel.mediator.value?.data?.senderId
            if (newsItem.hasWidgets && widgetSenderId != null) {
                val articleId = viewModel.mediator.value?.data?.id
                val items = viewModel.widgetRepository.getWidgets(widgetSenderId, articleId)
                for (item in items) {
                    val settings = item.settings
                    if (settings is RTEWidgetSettings) {
                        // A widget without a translation has its body translated under the
                        // "html_content" key, which carries no language. A null body still stores
                        // a null translation, with translated set to true.
                        val updatedItem = if (settings.translation.isNullOrEmpty()) {
                            val body = settings.body
                            val response = if (body != null) {
                                val msgKey = "HTML_CONTENT".lowercase(Locale.ROOT)
                                viewModel.jitTranslationRepository.translateMessage(
                                    item.id,
                                    msgKey,
                                    body
                                ) as TranslationResponse?
                            } else {
                                null
                            }
                            item.copy(
                                settings = settings.copy(
                                    translation = response?.translation,
                                    translated = true
                                )
                            )
                        } else {
                            // A translation already exists, only toggle its visibility
                            item.copy(
                                settings = settings.copy(translated = !settings.translated)
                            )
                        }
                        // Each widget is saved before the article is observed again, so the
                        // observation sees the updated widget.
                        viewModel.widgetRepository.updateWidget(updatedItem)

                        val articleSenderId = viewModel.mediator.value?.data?.senderId
                        if (articleSenderId != null) {
                            val appId = viewModel.mediator.value?.data?.appId
                            val slug = viewModel.sender.value?.slug
                            val currentArticleId = viewModel.mediator.value?.data?.id
                            // The flow is produced on the IO dispatcher, and collectLatest
                            // suspends until it completes, so the next widget is handled only
                            // after that.
                            viewModel.widgetRepository.observeArticle(articleSenderId, appId, slug, currentArticleId, null)
                                .flowOn(Dispatchers.IO)
                                .collectLatest(ArticleDetailsCollector(viewModel))
                        }
                    }
                }
            }

            // This runs after every part, and inverts the translatable flag relative to the value
            // read at the start.
            viewModel.newsRepository.markTranslatable(newsItem.id, !newsItem.isTranslatable, viewModel.isFeatureEnabled)
        }
    }
}
