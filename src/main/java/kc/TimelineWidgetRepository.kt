package kc

import app.ui.util.WidgetDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The widgets of timeline items: fetched from the backend and stored in the widget table.
 */
class TimelineWidgetRepository(
    val api: CoyoApiInterface,
    val widgetDao: WidgetDao
) {

    /**
     * The widget of a stored [row]. A row without a parent belongs to [parentId], or else to
     * [channelId]; [cacheQualifier] and [mediaType] tell how the widget's media is loaded.
     */
    fun toWidget(
        row: Map<String, Any?>,
        cacheQualifier: String,
        mediaType: String,
        parentId: String?,
        channelId: String
    ): TimelineWidget = TimelineWidget(
        id = row["id"] as String,
        parentId = row["parentId"] as String? ?: parentId ?: channelId,
        type = row["type"] as String?,
        position = (row["position"] as Long?)?.toInt() ?: 0,
        settings = row["settings"] as String?,
        cacheQualifier = cacheQualifier,
        mediaType = mediaType
    )
}

/** A widget of a timeline item: where it sits, its settings and how its media is loaded. */
data class TimelineWidget(
    val id: String,
    val parentId: String,
    val type: String?,
    val position: Int,
    val settings: String?,
    val cacheQualifier: String,
    val mediaType: String
)
