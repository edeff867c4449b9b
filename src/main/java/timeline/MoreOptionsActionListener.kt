package timeline

import app.options.MoreOptionItem

/**
 * The more options of a timeline item on its details screen: share its link, hide it, delete it, open it.
 */
interface MoreOptionsActionListener {
    fun onShareLinkOption(moreOptionItem: MoreOptionItem)

    fun onMoreOptionHide(moreOptionItem: MoreOptionItem)

    fun onMoreOptionDelete(moreOptionItem: MoreOptionItem)

    fun onMoreOptionOpen(moreOptionItem: MoreOptionItem)
}
