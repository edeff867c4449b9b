/*
 * Lists channels in the share picker on top of ChannelsAdapter, mapping every position straight to
 * the parent's index with an offset of 0. Non-null ChannelMo items get view type 1 and null items
 * get -1. onCreateViewHolder builds channel rows for type 1 and any unknown type, and header rows
 * for type 2. Clicks on channel rows and header rows go to channelClickHandler, and binding is
 * left to the parent.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.view.LayoutInflater
import android.view.ViewGroup
import channels.ChannelMo
import channels.ChannelViewHolder
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import databinding.ChannelHeaderBinding
import com.quaranix.messenger.android.databinding.ChannelItemBinding
import dates.DayRenderer
import images.ImageLoader
import io.noties.markwon.Markwon
import messages.MessageRenderer
import sharereceiver.HeaderViewHolder
import channelrows.ChannelClickHandler as OnClickTimelineItemAuthorListener
import sharereceiver.ShareReceiverFragment
import news.NewsViewHolder

class ShareReceiverChannelsAdapter(
    private val channelClickHandler: OnClickTimelineItemAuthorListener,
    lifecycleOwner: ShareReceiverFragment,
    imageLoader: ImageLoader,
    shareReceiverViewModel: ShareReceiverViewModel,
    private val dayRenderer: DayRenderer,
    private val messageRenderer: MessageRenderer,
    private val markwon: Markwon
) : ChannelsAdapter(channelClickHandler, lifecycleOwner, imageLoader, dayRenderer, messageRenderer, markwon) {

    /**
     * No extra rows are added, so the count matches the parent's and the position shifts below are
     * zero.
     */
    override fun getItemCount() = 0 + super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        var index = position - 0
        // An item that is null after the cast gets type -1, which onCreateViewHolder turns into a
        // plain channel row with no click listener.
        return if (getItem(index) as ChannelMo? != null) 1 else -1
    }

    override fun getItemId(position: Int): Long {
        var index = position - 0
        // The stable id comes from the hash code of the channel id; a null item or a null id maps
        // to 0.
        val item = getItem(index) as ChannelMo?
        return item?.id?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        when (viewType) {
            1 -> {
                val itemBinding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val channelVh = ChannelViewHolder(
                    itemBinding,
                    imageLoader,
                    dayRenderer,
                    messageRenderer,
                    markwon,
                    selectionTracker
                )
                // The click passes the row's item on to the handler that was given to the
                // constructor.
                addClickListener(channelVh) { item ->
                    channelClickHandler(item)
                }
                return channelVh
            }
            2 -> {
                val headerBinding = ChannelHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val headerVh = HeaderViewHolder(headerBinding, imageLoader)
                addClickListener(headerVh) { item ->
                    channelClickHandler(item)
                }
                return headerVh
            }
            else -> {
                // This branch attaches no click listener, so rows created for type -1 do not react
                // to taps.
                val itemBinding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChannelViewHolder(
                    itemBinding,
                    imageLoader,
                    dayRenderer,
                    messageRenderer,
                    markwon,
                    selectionTracker
                )
            }
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        var index = position - 0
        // The index is the unshifted position, so binding is exactly the parent's.
        super.onBindViewHolder(holder, index)
    }

}
