package com.quaranix.messenger.android.views

import android.view.View

/**
 * The social row under the comments of an item, as the detail screens wire it: liking, the likes list,
 * subscribing and bookmarking.
 */
class CommentsFooter(val view: SocialComponents2) {

    /** A tap on like reports the requested state to [listener]; the row shows it at once. */
    fun setOnLikeClickListener(listener: (View, Boolean) -> Unit) {
        view.setOnLikeClickListener { likeState, confirm ->
            listener(view, likeState)
            confirm(likeState)
        }
    }

    /** A tap on the like count runs [listener] with the count. */
    fun setOnLikeCountListener(listener: (Int) -> Unit) {
        view.binding.socialLikeCount.setOnClickListener { listener(view.binding.socialLikeCount.text.toString().toIntOrNull() ?: 0) }
    }

    fun setOnToggleSubscriptionClickListener(listener: () -> Unit) = view.setOnToggleSubscriptionClickListener(listener)

    fun setOnToggleBookmarkClickListener(listener: () -> Unit) {
        view.binding.bookmarkButton.setOnClickListener { listener() }
    }

    fun setOnClickListener(listener: View.OnClickListener) = view.setOnClickListener(listener)

    fun sendAccessibilityEvent(eventType: Int) = view.sendAccessibilityEvent(eventType)
}
