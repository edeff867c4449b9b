package app.ui.handlers

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.feeds.ArticleFragment
import app.feeds.HomeClickListener

/**
 * Menu of the article toolbar: its only entry translates the article, or shows the original again.
 */
class MenuItemListener(private val fragment: ArticleFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        HomeClickListener(fragment, 3).onClick(fragment.requireView())
        return true
    }
}
