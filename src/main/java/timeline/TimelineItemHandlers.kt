package timeline

/**
 * Receives the images of a timeline item to show them in the gallery.
 */
fun interface TimelineImagesHandler {
    fun submitItems(items: List<*>)
}

/**
 * Opens a timeline post by its id.
 */
fun interface TimelinePostHandler {
    fun openPostById(postId: String)
}
