package dc

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * A saved bookmark with the items shown below it.
 */
data class BookmarkItemState(val item: SavedBookMarkItem, val children: List<Any>)
