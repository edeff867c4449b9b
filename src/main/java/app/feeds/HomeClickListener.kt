/*
 * One click listener serves an ArticleFragment, and the action code fixed at construction picks
 * the behaviour. Code 0 navigates back, 1 reopens the current article, and 2 passes the loaded
 * article to commentableRepository.load in a view model coroutine. Every other code launches a
 * BlogArticleTranslator on the view model.
 */
package app.feeds

import android.view.View
import kotlinx.coroutines.launch

class HomeClickListener(
    private val owner: ArticleFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> owner.navigateBack()
            1 -> {
                val article = owner.article
                if (article != null) {
                    owner.openArticle(article, false, null)
                }
            }
            2 -> {
                val vm = owner.viewModel
                // Nothing happens when the live data has no value yet or its data is null.
                val item = owner.viewModel.articleLiveData.value?.data
                if (item != null) {
                    vm.launch { vm.commentableRepository.load(item) }
                }
            }
            else -> {
                owner.viewModel.launch(
                    block = BlogArticleTranslator(owner.viewModel),
                )
            }
        }
    }
}
