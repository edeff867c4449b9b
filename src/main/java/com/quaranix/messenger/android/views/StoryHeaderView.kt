package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet

/**
 * The header of a story post: like the timeline header, for the story's author and options.
 */
class StoryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TimelineHeaderView(context, attrs)
