package util

import android.view.View

/** Runs [action] on each click of the view. */
fun View.click(action: () -> Unit) {
    setOnClickListener { action() }
}
