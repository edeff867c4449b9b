package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The button of a chat that jumps down to the first unread message, with the unread count.
 */
class ScrollToUnreadMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val countView = UnreadCountView(context)

    init {
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.END))
    }

    var unreadCount: Int
        get() = countView.count
        set(value) {
            countView.count = value
        }
}
