package globalsearch

import searchitems.SearchCategory

/** Reacts to "show all" under a group of global search results. */
interface ShowAllClickListener {
    fun onShowAllClicked(category: SearchCategory)
}
