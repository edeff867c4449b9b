package app.ralroto

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

/**
 * Follows the loaded wiki article of [viewModel]: [kind] 0 marks the article fresh once it is
 * there, so the screen stops reloading it.
 */
class ArticleStateHandler(
    private val viewModel: WikiArticleViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(article: Any?) {
        if (kind == 0 && article != null) {
            viewModel.isFresh.value = true
        }
    }
}
