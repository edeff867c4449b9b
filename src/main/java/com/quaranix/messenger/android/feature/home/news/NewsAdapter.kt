/*
 * Shows paged NewsItems in a list. Each view holder is created with the current user id. Two
 * NewsItemClickListeners are attached to it, one on the card with 0 and one on the sender layout
 * with 1. The listeners get this adapter, which exposes the fragment as newsItemClickedHandler.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import android.view.ViewGroup

import app.model.NewsItem
import app.json.SessionStore

import com.quaranix.messenger.android.util.BasePagedListAdapter

import news.NewsItemDiff as BookmarkListItem

import app.feeds.NewsFragment
import news.NewsItemClickListener
import news.NewsItemClickedHandler
import app.feeds.NewsItemViewHolder

import views.setClickListener

import app.databinding.AdapterItemNewsBinding

import images.ImageLoader

import news.NewsViewHolder
import app.json.getUserId

class NewsAdapter(
    lifecycleOwner: NewsFragment,
    newsItemClickedHandler: NewsFragment,
    private val imageLoader: ImageLoader,
    private val sharedPrefsStorage: SessionStore
) : BasePagedListAdapter<NewsItem, NewsViewHolder>(diffCallback, lifecycleOwner) {

    val newsItemClickedHandler: NewsItemClickedHandler = newsItemClickedHandler

    /**
     * An item that is not loaded yet, or a news without an id, gives 0.
     */
    override fun getItemId(position: Int) = getItem(position)?.news?.id.hashCode().toLong()

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding =
            AdapterItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Read each time a holder is created, not each time one is bound.
        val userId = sharedPrefsStorage.getUserId()
        val newsItemViewHolder = NewsItemViewHolder(binding, imageLoader, userId)
        binding.newsCard.setOnClickListener(NewsItemClickListener(newsItemViewHolder, this, 0))
        val layout = binding.itemNewsContent.newsSenderLayout
        setClickListener(NewsItemClickListener(newsItemViewHolder, this, 1), layout)

        return newsItemViewHolder
    }

    companion object {
        private val diffCallback = BookmarkListItem()
    }

    init {
        // Ids are reported, but RecyclerView does not treat them as stable.
        setHasStableIds(false)
    }
}
