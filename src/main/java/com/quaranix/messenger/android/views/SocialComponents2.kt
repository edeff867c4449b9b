package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ViewSocialComponentsBinding
import com.quaranix.miko.engage.android.R

/**
 * The like, comment, share, bookmark and subscribe row under an article, a post or a file. It
 * keeps the like state and count itself and tells its listeners when the user acts.
 */
class SocialComponents2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewSocialComponentsBinding =
        ViewSocialComponentsBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether the user likes the item, as last confirmed. */
    var isLiked: Boolean = false
        private set

    private var likeCount = 0
    private var onLikeClick: ((Boolean, (Boolean) -> Unit) -> Unit)? = null
    private var onLikeTapped: (() -> Unit)? = null
    private var onLikeCount: ((Int) -> Unit)? = null
    private var onToggleSubscription: (() -> Unit)? = null

    init {
        binding.likeContainer.setOnClickListener { toggleLike() }
        binding.socialSubscribeButton.setOnClickListener { onToggleSubscription?.invoke() }
    }

    /**
     * Called with the requested like state and a callback; the callback gets the state the server
     * confirmed, and the row shows it.
     */
    fun setOnLikeClickListener(listener: (likeState: Boolean, callback: (Boolean) -> Unit) -> Unit) {
        onLikeClick = listener
    }

    /** Called on every tap on the like button, before the like is sent. */
    fun setOnLikeClickListener(listener: () -> Unit) {
        onLikeTapped = listener
    }

    /** Called with the new like count whenever it changes. */
    fun setOnLikeCountListener(listener: (Int) -> Unit) {
        onLikeCount = listener
    }

    fun setOnToggleSubscriptionClickListener(listener: () -> Unit) {
        onToggleSubscription = listener
    }

    private fun setLiked(liked: Boolean, count: Int) {
        isLiked = liked
        binding.socialLikeIcon.setImageResource(
            if (liked) R.drawable.ic_social_like_filled else R.drawable.ic_social_like_outlined
        )
        if (count != likeCount) {
            likeCount = count
            onLikeCount?.invoke(count)
        }
        binding.socialLikeCount.text = count.toString()
    }

    /** Hides the subscribe button where the item can't be subscribed to on its own, e.g. a file. */
    fun setSubscribingSuppressed(suppressed: Boolean) {
        binding.socialSubscribeButton.visibility = if (suppressed) View.GONE else View.VISIBLE
    }

    fun setSubscribedState(subscribed: Boolean) {
        binding.socialSubscribeButton.setImageResource(
            if (subscribed) R.drawable.ic_bell_filled else R.drawable.ic_bell_unfilled
        )
    }

    fun setLikesAllowed(allowed: Boolean) {
        binding.likeContainer.visibility = if (allowed) View.VISIBLE else View.GONE
    }

    fun setCommentsAllowed(allowed: Boolean) {
        binding.commentContainer.visibility = if (allowed) View.VISIBLE else View.GONE
    }

    fun setCommentCount(count: Int) {
        binding.socialCommentCount.text = count.toString()
    }

    private fun toggleLike() {
        onLikeTapped?.invoke()
        val requested = !isLiked
        val listener = onLikeClick ?: return
        listener(requested) { confirmed ->
            if (confirmed != isLiked) {
                setLiked(confirmed, if (confirmed) likeCount + 1 else maxOf(0, likeCount - 1))
            }
        }
    }

    /** The views of the row. */
    @JvmName("bindingOf")
    fun getBinding(): ViewSocialComponentsBinding = binding

    /** Shows [count] likes, keeping whether the user likes the item. */
    fun setLikeCount(count: Int) = setLiked(isLiked, count)

    /** Shows whether the user likes the item, keeping the count. */
    fun setLikeState(liked: Boolean) = setLiked(liked, likeCount)
}
