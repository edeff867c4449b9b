package app.ralroto

import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/** The screen that opens the wiki articles tapped in its lists. */
interface OnClickWikiArticleListener {
    fun onClickWikiArticle(wikiArticle: WikiArticle)
}
