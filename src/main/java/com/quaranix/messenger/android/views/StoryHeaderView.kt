package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import app.feeds.ResultCallback
import app.json.TimelineItemData
import timeline.PostActionListener

/**
 * The header of a story post: like the timeline header, for the story's author and options.
 */
class StoryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TimelineHeaderView(context, attrs) {

    /** Shows the author of the story [post]; a tap on the header loads the post again through [postListener]. */
    fun bind(post: TimelineItemData, postListener: PostActionListener, resultCallback: ResultCallback) {
        show(post)
        setOnClickListener { postListener.onPostTapped(post.id) }
    }
}
