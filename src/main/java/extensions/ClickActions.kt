package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs [action] when [view], the tappable part of this row, is clicked. */
fun RecyclerView.ViewHolder.setOnClickAction(action: () -> Unit, view: View = itemView) {
    view.setOnClickListener { action() }
}
