package repository

import app.json.SessionStore
import app.ui.util.WidgetDao
import domain.WidgetRepository

/**
 * What the timeline may show the user: whether interactions are offered at all and whether the
 * create-post item is on top; also serves the widgets' image URLs.
 */
class TimelinePermissions(val sessionStore: SessionStore, override val widgetDao: WidgetDao) : WidgetRepository {

    /** Whether likes, comments and shares are offered. */
    val enabled: Boolean get() = sessionStore.canLike || sessionStore.canCreateComment

    /** Whether the item to create a post is shown on top of the timeline. */
    val showCreateItem: Boolean get() = sessionStore.globalPermissions.contains("CREATE_TIMELINE_ITEM")

    override fun getImageUrl(imageId: String?): String? =
        imageId?.takeIf { it.isNotBlank() }?.let { "https://${sessionStore.domain}/web/images/$it" }
}
