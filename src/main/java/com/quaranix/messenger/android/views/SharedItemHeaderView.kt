package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import app.json.TimelineItemData
import chat.OnClickTimelineItemAuthorListener
import timeline.MoreOptionsActionListener

/**
 * The header of a shared item on its detail screen: who shared it, with the options of the item.
 */
class SharedItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TimelineHeaderView(context, attrs) {

    /** The listener of the options of the item. */
    var optionsListener: MoreOptionsActionListener? = null

    /** Shows [item]; its options go to [optionsListener], a tap on the header opens its author. */
    fun bind(item: TimelineItemData, optionsListener: MoreOptionsActionListener, authorListener: OnClickTimelineItemAuthorListener) {
        show(item)
        this.optionsListener = optionsListener
        setOnClickListener { item.author?.id?.let { authorListener.onAuthorClicked(it) } }
    }
}
