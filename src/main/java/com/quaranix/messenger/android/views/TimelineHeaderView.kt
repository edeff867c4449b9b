package com.quaranix.messenger.android.views

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.deeplink.FeatureManager
import app.json.TimelineItemData
import app.timeline.details.ClickDispatcher
import chat.OnClickTimelineItemAuthorListener
import com.quaranix.miko.engage.android.R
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

    val authorText = TextView(context).apply { id = R.id.timelineHeaderAuthor }
    val timeText = TextView(context).apply { id = R.id.timelineHeaderTime }
    val moreOptionsButton = ImageButton(context).apply {
        id = R.id.timelineHeaderMoreOptions
        setImageResource(R.drawable.ic_more_options)
        contentDescription = context.getString(R.string.timeline_more_options)
    }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(authorText)
                addView(timeText)
            }, LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(moreOptionsButton)
        })
        // The options sheet of the item, as the app's click dispatcher shows it for a header; only
        // once a callback takes the chosen option.
        moreOptionsButton.setOnClickListener(ClickDispatcher(context, if (this is StoryHeaderView) 26 else 27, this))
        moreOptionsButton.visibility = android.view.View.GONE
    }

    open fun bind(item: TimelineItemData?, callback: MoreOptionsCallback) {
        this.callback = callback
        moreOptionsButton.visibility = android.view.View.VISIBLE
        show(item)
    }

    /** Shows the author and the time of [item]. */
    fun show(item: TimelineItemData?) {
        this.item = item
        if (!::featureManager.isInitialized) {
            featureManager = FeatureManager(
                ((context.applicationContext as com.quaranix.messenger.android.CoyoApplication).generatedComponent()
                    as app.di2.ApplicationComponent).sessionStoreProvider.get()
            )
        }
        authorText.text = item?.author?.displayName.orEmpty()
        timeText.text = item?.created?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
    }

    /** Shows [item]; a tap on the header opens its author through [authorListener]. */
    fun setup(item: TimelineItemData, callback: MoreOptionsCallback, authorListener: OnClickTimelineItemAuthorListener) {
        bind(item, callback)
        setOnClickListener { item.author?.id?.let { authorListener.onAuthorClicked(it) } }
    }
}
