/*
 * Loads one article through the fragment's view model repository, renders the result at the given
 * list position with the fragment's presenter, then calls onLoaded.
 */
package app.feeds

class ArticleLoader(
    val fragment: ArticleFragment,
    val articleId: String,
    val senderId: String,
    val appId: String,
    val position: Int,
    val onLoaded: () -> Unit
) {

    suspend fun run() {
        val viewModel = fragment.getViewModel()
        val result = viewModel.widgetRepository.loadArticle(
            articleId = articleId,
            loadAction = ArticleUpdateAction(viewModel, articleId, senderId, appId),
            collectAction = ObserveStateCoroutine(viewModel)
        )
        fragment.presenterLazy.value.render(result, position)
        // onLoaded runs only after render returns, so callers see the rendered state.
        onLoaded()
    }
}
