/*
 * Paged list adapter for search results, where each PageItem carries either a Page or a Community
 * in its kind. The kind picks the view type, and the view type picks the holder. Both holders
 * inflate the same ItemSearchBinding and load images with the shared loader. A tap looks up the
 * item at tap time and goes to the fragment's page or community handler. Rows are matched by id
 * when the list changes.
 */
package com.quaranix.messenger.android.feature.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.databinding.ItemSearchBinding
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.util.BasePagedListAdapter
import news.NewsViewHolder
import images.ImageLoader
import app.bookmark.BookmarkListItem
import app.search.filter.CommunityViewHolder
import app.search.filter.PageItem
import app.search.filter.PageViewHolder
import app.search.filter.SearchFragment
import views.setClickAction

class SearchAdapter(
    lifecycleOwner: SearchFragment,
    val imageLoader: ImageLoader,
    val pageItemClickedHandler: SearchFragment,
    val communityItemClickedHandler: SearchFragment
) : BasePagedListAdapter<PageItem, NewsViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    /** The results list of [fragment]: its rows load images with the loader the fragment was given. */
    constructor(fragment: SearchFragment) : this(fragment, requireNotNull(fragment.navigator), fragment, fragment)

    /** Receives the taps on page results. */
    val pageListener: SearchFragment
        get() = pageItemClickedHandler

    /** Receives the taps on community results. */
    val communityListener: SearchFragment
        get() = communityItemClickedHandler

    override fun getItemId(position: Int): Long {
        val pageItem = getItem(position)
        // A null item, such as an unloaded placeholder, gets id 0. Otherwise the id is the hash
        // code of the kind's id, so equal ids always give equal item ids.
        return pageItem?.kind?.id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item or an unknown kind falls back to the page layout.
        return when (getItem(position)?.kind) {
            is Page -> TYPE_PAGE
            is Community -> TYPE_COMMUNITY
            else -> TYPE_PAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {

        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            TYPE_PAGE -> PageViewHolder(binding, imageLoader).apply {
                setClickAction({
                    // The position is read when the row is tapped, not when it is bound, so a tap
                    // follows list changes. A holder that is being removed reports NO_POSITION,
                    // and its tap is ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        (getItem(bindingAdapterPosition)?.kind as? Page)?.let {
                            pageItemClickedHandler.onPageClicked(it)
                        }
                    }
                }, clickArea)
            }
            else -> CommunityViewHolder(binding, imageLoader).apply {
                setClickAction({
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        (getItem(bindingAdapterPosition)?.kind as? Community)?.let {
                            communityItemClickedHandler.onCommunityClicked(it)
                        }
                    }
                }, clickArea)
            }
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet, and the holder receives
        // that null.
        holder.bind(getItem(position))
    }

    companion object {
        /** Results are the same page or community when their ids match. */
        private val PAGE_ITEM_DIFF = object : DiffUtil.ItemCallback<PageItem>() {
            override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem) = oldItem.id == newItem.id
            // When the id is the same but the data differs, the row is rebound in place instead of
            // being treated as a new row.
            override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem) = oldItem == newItem
        }

        val DIFF_CALLBACK = PAGE_ITEM_DIFF
        const val TYPE_PAGE = 0
        /**
         * TYPE_COMMUNITY is 1, one past TYPE_PAGE.
         */
        const val TYPE_COMMUNITY = TYPE_PAGE + 1
    }
}
