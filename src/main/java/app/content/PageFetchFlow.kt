package app.content

/**
 * Fetches a page and stores it, as the page screen asks for it.
 */
internal class PageFetchFlow(
    val repository: PageRepository,
    val pageId: String,
    val key: String
)
