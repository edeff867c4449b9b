package items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of a list row that reacts to clicks and long clicks on its whole view.
 */
abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
