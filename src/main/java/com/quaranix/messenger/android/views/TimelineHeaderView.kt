package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.deeplink.FeatureManager
import app.json.TimelineItemData
import chat.OnClickTimelineItemAuthorListener
import timeline.MoreOptionsCallback

/**
 * The header of a timeline item: its author, time and the more-options button. Keeps the item
 * it shows for the options sheet.
 */
open class TimelineHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var item: TimelineItemData? = null

    lateinit var featureManager: FeatureManager

    lateinit var callback: MoreOptionsCallback

    open fun bind(item: TimelineItemData?, callback: MoreOptionsCallback) {
        this.item = item
        this.callback = callback
    }

    /** Shows [item]; a tap on the header opens its author through [authorListener]. */
    fun setup(item: TimelineItemData, callback: MoreOptionsCallback, authorListener: OnClickTimelineItemAuthorListener) {
        bind(item, callback)
        setOnClickListener { item.author?.id?.let { authorListener.onAuthorClicked(it) } }
    }
}
