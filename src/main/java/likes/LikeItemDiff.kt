package likes

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the likes list which rows stayed, by the sender who liked, and which of them changed.
 */
class LikeItemDiff : DiffUtil.ItemCallback<RunWithRetryContinuation>() {

    override fun areItemsTheSame(oldItem: RunWithRetryContinuation, newItem: RunWithRetryContinuation): Boolean =
        oldItem.info.id == newItem.info.id

    override fun areContentsTheSame(oldItem: RunWithRetryContinuation, newItem: RunWithRetryContinuation): Boolean =
        oldItem.info == newItem.info
}
