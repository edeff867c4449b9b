package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A small spinning indicator shown while something loads, e.g. in place of a toolbar action.
 */
class LoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleSmall) {

    init {
        isIndeterminate = true
    }
}
