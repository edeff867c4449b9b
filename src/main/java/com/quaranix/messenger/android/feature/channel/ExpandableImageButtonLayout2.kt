package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.info.ExpandState

/**
 * The attachment buttons of the comment input box: collapsed only the first button shows,
 * expanded all of them do.
 */
class ExpandableImageButtonLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var currentState: ExpandState = ExpandState.EXPANDED
        private set

    fun setState(state: ExpandState) {
        currentState = state
        val expanded = state != ExpandState.COLLAPSED
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }

    fun setExpandState(state: ExpandState) = setState(state)
}
