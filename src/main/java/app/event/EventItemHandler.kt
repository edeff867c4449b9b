package app.event

import images.ImageLoader

/**
 * Loads the pictures of the events list: an event's cover is put on the instance's address and
 * loaded through [imageLoader].
 */
class EventItemHandler(val imageLoader: ImageLoader) {

    /** The full address of a cover path the backend sent; null for none. */
    fun coverUrl(cover: String?): String? = imageLoader.imageUrlFormatter.toApiUrl(cover)
}
