package com.quaranix.messenger.android.extensions

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] once the view is laid out: at once when it already is, otherwise after its next
 * layout.
 */
fun View.runWhenLaidOut(action: () -> Unit) {
    doOnLayout { action() }
}
