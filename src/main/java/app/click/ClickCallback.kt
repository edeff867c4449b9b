package app.click

import android.view.View
import app.feeds.NewsItemViewHolder

/**
 * Click on a link inside a text; kind picks what the link opens. Kind 24 is the "published by"
 * line of a news row ([target] is the NewsItemViewHolder): it opens the item's sender like a tap
 * on the sender line.
 */
class ClickCallback(
    private val target: Any,
    private val kind: Int,
) : () -> Unit, View.OnClickListener {

    override fun onClick(v: View?) = invoke()

    override fun invoke() {
        when (kind) {
            24 -> (target as NewsItemViewHolder).binding.itemNewsContent.newsSenderLayout.performClick()
        }
    }
}
