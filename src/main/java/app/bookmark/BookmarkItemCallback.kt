package app.bookmark

import com.quaranix.messenger.android.feature.bookmark.BookmarkScreenState
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * A tap on a saved item. [kind] 2 opens the item on the screen the row belongs to, 0 removes it
 * from the saved items.
 */
class BookmarkItemCallback(
    private val state: BookmarkScreenState,
    private val item: SavedBookMarkItem,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (state.bookmarkListener as? SavedBookmarkActivity)?.removeBookmarkItem(item)
            2 -> (state.bookmarkListener as? SavedBookmarkActivity)?.openBookmarkItem(item)
        }
    }
}
