package app.listeners

import app.options.MoreOptionItem

/** Receives the choice made in an item's more-options sheet. */
interface MoreOptionListener {
    fun onMoreOptionEdit(moreOptionItem: MoreOptionItem)

    fun onMoreOptionShare(moreOptionItem: MoreOptionItem)

    fun onMoreOptionReport(moreOptionItem: MoreOptionItem)

    fun onMoreOptionEditFile(moreOptionItem: MoreOptionItem)
}
