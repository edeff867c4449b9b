package views

import android.view.View

/** Shows the view when [visible] holds and hides it, without keeping its space, otherwise. */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
