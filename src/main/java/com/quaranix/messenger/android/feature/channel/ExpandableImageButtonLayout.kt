package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.info.ExpandState

/**
 * A row of image buttons of the message composer that folds away: collapsed only its first button
 * (the one that expands it) shows, expanded all of them do.
 */
class ExpandableImageButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setExpandState(state: ExpandState) = setState(state)

    fun setState(state: ExpandState) {
        val expanded = state != ExpandState.COLLAPSED
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
