package com.quaranix.messenger.android.feature.bookmark

import androidx.recyclerview.widget.DiffUtil
import model.SavedBookmarkEntry

/** Tells saved items apart by their bookmark id, and changed ones by their content. */
class BookmarkListItem : DiffUtil.ItemCallback<SavedBookmarkEntry>() {
    override fun areItemsTheSame(oldItem: SavedBookmarkEntry, newItem: SavedBookmarkEntry): Boolean =
        oldItem.item.id == newItem.item.id

    override fun areContentsTheSame(oldItem: SavedBookmarkEntry, newItem: SavedBookmarkEntry): Boolean =
        oldItem.item == newItem.item
}
