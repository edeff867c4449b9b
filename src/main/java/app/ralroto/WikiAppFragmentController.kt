package app.ralroto

import android.content.Intent
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** Opens the articles tapped in a wiki tab in the wiki app's own screen. */
class WikiAppFragmentController(private val fragment: WikiAppFragment) {

    fun openArticle(article: WikiArticle) {
        val arguments = fragment.arguments
        fragment.startActivity(
            Intent(fragment.requireContext(), WikiAppActivity::class.java)
                .putExtra("wikiAppClickedWikiId", article.id)
                .putExtra("wikiAppId", arguments?.getString("appId"))
                .putExtra("senderId", arguments?.getString("senderId")),
        )
    }
}
