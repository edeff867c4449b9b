/*
 * Binds paged Page rows into holders inflated from adapter_item_page. Each holder gets the
 * screen's fragment, and binding passes getItem's result straight to the holder.
 */
package com.quaranix.messenger.android.feature.evtaria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AdapterItemPageBinding
import app.evtaria.EvtaRiaFragment
import app.evtaria.PageViewHolder
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.miko.engage.android.R

/** The rows of the pages list: one per stored page, served by the list's screen. */
class PageAdapter(
    private val fragment: EvtaRiaFragment,
) : PagedListAdapter<Page, PageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(AdapterItemPageBinding(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_page, parent, false)), fragment)

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet, and that null reaches
        // bind.
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF =
            object : DiffUtil.ItemCallback<Page>() {
                // The same id keeps the row in place, while equals decides a rebind.
                override fun areItemsTheSame(oldItem: Page, newItem: Page): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Page, newItem: Page): Boolean = oldItem == newItem
            }
    }
}
