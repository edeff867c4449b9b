package app.ralroto

import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * The wiki tab of a page or community: its wiki app's articles; a tapped article opens in the
 * wiki app's screen.
 */
class WikiAppFragment : RalroToFragment() {

    private val controller by lazy { WikiAppFragmentController(this) }

    override fun onArticleClicked(article: WikiArticle) {
        controller.openArticle(article)
    }
}
