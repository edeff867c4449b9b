package domain

import app.ui.util.WidgetDao

/**
 * The widgets of landing pages and articles.
 */
interface WidgetRepository {
    /** The stored widgets. */
    val widgetDao: WidgetDao

    /** The URL of the image with [imageId], or null. */
    fun getImageUrl(imageId: String?): String?
}
