package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A badge with the number of unread items; hidden at zero, "99+" above 99.
 */
class UnreadCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var count: Int = 0
        set(value) {
            field = value
            text = if (value > MAX_SHOWN) "$MAX_SHOWN+" else value.toString()
            visibility = if (value > 0) VISIBLE else GONE
        }

    companion object {
        const val MAX_SHOWN = 99
    }
}
