package timeline

import android.view.View

/**
 * A tap on an entry of the more-options sheet of a timeline item: [index] 0 copies the link, 1 blocks (the row in
 * the binding's edit slot), 2 reports (the row in its share slot), 3 deletes. The sheet's callback gets the item
 * and the sheet closes.
 */
class MoreOptionsClickListener(private val sheet: TimelineMoreOptionsSheet, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = sheet.moreOptionItem
        val callback = sheet.callback
        if (item != null && callback != null) {
            when (index) {
                0 -> callback.copyItemLink(item)
                1 -> callback.hideTimelineItem(item)
                2 -> callback.reportItem(item)
                3 -> callback.deleteItem(item)
            }
        }
        sheet.dismiss()
    }
}
