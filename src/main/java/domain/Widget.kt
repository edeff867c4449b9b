package domain

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings

/**
 * A widget of a landing page or an article: its id, the page or article it belongs to and its
 * settings.
 */
data class Widget(
    val id: String,
    val parentId: String?,
    val settings: WidgetSettings?,
)
