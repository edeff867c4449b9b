package app.model

import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import java.io.Serializable

/**
 * A blog article in a list; its target names the sender and app it belongs to.
 */
data class ArticleItem(
    val id: String,
    val target: NotificationTargetResponse,
) : Serializable
