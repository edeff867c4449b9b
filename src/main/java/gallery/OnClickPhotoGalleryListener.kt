package gallery

/**
 * An image of a post's gallery was tapped: [list] holds the addresses of the images to show full screen.
 */
interface OnClickPhotoGalleryListener {
    fun openMedia(list: List<String>)
}
