package gallery

/** An image of an entry's gallery was tapped: [list] holds the addresses of the images to show. */
interface PhotoGalleryClickListener {
    fun showList(list: List<String>) {}
}
