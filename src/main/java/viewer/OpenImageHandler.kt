package viewer

/**
 * Opens attachments tapped in posts and comments: images in the viewer, files for download.
 */
interface OpenImageHandler {
    fun open(url: String?, title: String?) {}

    fun onResult(downloadUrl: String, fileName: String?) {}
}
