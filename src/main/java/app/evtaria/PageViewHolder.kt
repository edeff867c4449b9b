package app.evtaria

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterItemPageBinding
import com.google.android.material.button.MaterialButton
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.miko.engage.android.R

/**
 * A row of the pages list: the page's name and description and its follow button. A tap on the
 * row opens the page through [listener]; the button follows or unfollows it (see
 * [PageClickListener]). Auto-subscribed pages cannot be unfollowed, so their button is disabled.
 */
class PageViewHolder(
    val binding: AdapterItemPageBinding,
    val listener: OnPageSubscribeListener,
) : RecyclerView.ViewHolder(binding.root) {

    /** The page shown; null until bound. */
    var page: Page? = null
        private set

    private val context = binding.root.context
    private val name = TextView(context).apply { setTextAppearance(android.R.style.TextAppearance_Medium) }
    private val description = TextView(context).apply { maxLines = 2 }
    private val subscribeButton = MaterialButton(context)

    init {
        (binding.root as ViewGroup).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.page_row_padding)
            setPadding(padding, padding, padding, padding)
            addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(description, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(subscribeButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun bind(item: Page?) {
        page = item
        name.text = item?.name.orEmpty()
        description.text = item?.description.orEmpty()
        if (item == null) {
            subscribeButton.setOnClickListener(null)
            itemView.setOnClickListener(null)
            return
        }
        subscribeButton.setText(if (item.isSubscribed) R.string.page_unfollow else R.string.page_follow)
        subscribeButton.isEnabled = !item.isAutoSubscribe
        subscribeButton.setOnClickListener(PageClickListener(this, item, 0))
        itemView.setOnClickListener { (listener as? OnPageClickListener)?.onPageClick(item) }
    }
}
