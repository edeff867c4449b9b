package views

import android.view.View

/** Hands the taps on [view] to [listener]. */
fun setClickListener(listener: View.OnClickListener, view: View) {
    view.setOnClickListener(listener)
}
