package app.model

import app.json.TimelineItemData
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse

/**
 * A stored timeline item together with its author and what the user may do with it, as one query
 * reads them.
 */
data class TimelineItemWithPermissions(
    val item: TimelineItemData,
    val author: SenderItemResponse?,
    val permissions: Permissions,
) {
    /**
     * What the user may do with the item.
     */
    data class Permissions(
        val canEdit: Boolean?,
        val canDelete: Boolean?,
        val canComment: Boolean?,
        val canLike: Boolean?,
        val canShare: Boolean?,
        val canPin: Boolean?,
        val canSubscribe: Boolean?,
    )
}
