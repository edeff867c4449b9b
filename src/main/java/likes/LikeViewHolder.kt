/*
 * Binds one like row by setting the name and a placeholder avatar at once. A like of type "user"
 * then loads its user in a coroutine on the adapter's scope. Any other like gets a click handler
 * and loads its avatar directly. The holder keeps the last coroutine so that a rebind can cancel
 * it.
 */
package likes

import com.quaranix.messenger.android.feature.likes.LikesAdapter
import com.quaranix.miko.engage.android.R

import app.model.NewsItem
import news.NewsViewHolder

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timeline.AuthorClickListener

import app.timeline.details.ClickDispatcher

import app.databinding.LikeItemBinding

import images.ImageLoader

/**
 * ViewHolder for [RunWithRetryContinuation].
 */
class LikeViewHolder(
    val binding: LikeItemBinding,
    val imageLoader: ImageLoader,
    val likesAdapter: LikesAdapter,
    val onClickSender: AuthorClickListener
) : NewsViewHolder(binding.root) {

    private var likeJob: Job? = null


    override fun bind(item: NewsItem?) {
        // Cancelling first stops the previous item's user lookup, which would otherwise bind that
        // user into this reused row.
        likeJob?.cancel()
        likeJob = null
        (item as RunWithRetryContinuation?)?.let { item ->
            binding.apply {
                name.text = item.info.name
                // This is reset before either branch so a recycled row never keeps the prior
                // item's image.
                avatar.avatarImage.setImageResource(R.drawable.ic_person_placeholder)

                if (item.info.type == "user") {
                    likeJob = likesAdapter.launch {
                        loadLikeCoroutine(this@LikeViewHolder, item)
                    }
                } else {
                    itemView.setOnClickListener(ClickDispatcher(this@LikeViewHolder, 2, item))
                    imageLoader.loadAvatar(
                        item.info.user.avatar, item.info.width,
                        item.info.height, avatar.avatarImage, avatar.avatar
                    )
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
