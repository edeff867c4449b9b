package views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs [action] on every tap on [target], the part of the row that takes taps. */
fun RecyclerView.ViewHolder.setClickAction(action: () -> Unit, target: View = itemView) {
    target.setOnClickListener { action() }
}
