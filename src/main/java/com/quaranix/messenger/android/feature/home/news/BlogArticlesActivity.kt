/*
 * Shows an ArticleFragment, handed the launching intent's extras as arguments, inside the
 * activity's layout.
 */
package com.quaranix.messenger.android.feature.home.news

import android.os.Bundle
import app.ui.handlers.BaseActivity
import app.feeds.ArticleFragment
import com.quaranix.miko.engage.android.R

class BlogArticlesActivity : BaseActivity(R.layout.activity_blog_articles, 17) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored activity already has its fragment back, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.articlesFragmentContainer, ArticleFragment().apply {
                    arguments = intent.extras
                })
                .commit()
        }
    }
}
