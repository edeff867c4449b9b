package sharereceiver

import databinding.ChannelHeaderBinding
import images.ImageLoader
import news.NewsViewHolder

/**
 * A heading row of the share target's channel list. It reacts to taps like a channel row.
 */
class HeaderViewHolder(
    val binding: ChannelHeaderBinding,
    val imageLoader: ImageLoader
) : NewsViewHolder(binding.root)
