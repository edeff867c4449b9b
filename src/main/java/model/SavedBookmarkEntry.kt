package model

import app.list.ListItem
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/** A row of the saved items list: one stored bookmark. */
class SavedBookmarkEntry(val item: SavedBookMarkItem) : ListItem(item) {
    override fun equals(other: Any?): Boolean = other is SavedBookmarkEntry && other.item == item

    override fun hashCode(): Int = item.hashCode()
}
