package analytics

import helper.ImageUrlFormatter
import images.ImageLoader

/**
 * Binds images of the instance into views: the path is made an address, then loaded.
 */
class ImageBinder(
    val imageLoader: ImageLoader,
    val imageUrlFormatter: ImageUrlFormatter,
)
