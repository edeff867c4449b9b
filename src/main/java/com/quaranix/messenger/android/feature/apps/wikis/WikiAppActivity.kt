/*
 * Hosts a stack of wiki article fragments in one container. onCreate adds the first article, named
 * by the launching intent, and each article click adds another article on top. A back press goes
 * first to the topmost fragment. Each fragment's arguments are the intent extras with the clicked
 * id and the comment options written in.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.handlers.BaseActivity
import app.ralroto.OnClickWikiArticleListener
import app.ralroto.WikiArticleFragment
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.miko.engage.android.R

class WikiAppActivity :
    BaseActivity(R.layout.activity_wiki_app, 2),
    OnClickWikiArticleListener {

    private fun showArticleFragment(wikiId: String, saveStack: Boolean, showAnimation: Boolean) {
        supportFragmentManager.commit {
            val wikiArticleFragment = WikiArticleFragment()
            // If the intent carries no extras, the safe call leaves the arguments null and the
            // clicked id is not passed at all.
            wikiArticleFragment.arguments = intent.extras?.apply {
                putString("wikiAppClickedWikiId", wikiId)
                putBoolean("openSubComment", intent.getBooleanExtra("openSubComment", false))
                putString("mainCommentId", intent.getStringExtra("mainCommentId"))
            }
            // Only clicked articles slide in, because onCreate passes false for the first article.
            if (showAnimation) setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            add(R.id.wikiFragmentContainer, wikiArticleFragment)
            // The first article gets no back-stack entry, so backing out of it goes to the
            // activity's default back handling. Each click is named by its article id.
            if (saveStack) addToBackStack(wikiId)
        }
    }

    override fun onClickWikiArticle(wikiArticle: WikiArticle) {
        showArticleFragment(wikiId = wikiArticle.id, saveStack = true, showAnimation = true)
    }

    // The topmost article fragment gets the chance to handle the back press first.
    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.lastOrNull()
        if (fragment != null && (fragment as WikiArticleFragment).consumeBackPress()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wikiId = intent.getStringExtra("wikiAppClickedWikiId")
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // its fragments and adding here again would stack a duplicate. A missing id becomes an
        // empty string.
        if (savedInstanceState == null) showArticleFragment(wikiId = wikiId.orEmpty(), saveStack = false, showAnimation = false)
    }
}
