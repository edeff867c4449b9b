package media

/** An image of an entry's media, at the address [source]. */
data class ImageMediaItem(@JvmField val source: String)
