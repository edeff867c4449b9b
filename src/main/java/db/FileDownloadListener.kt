package db

/**
 * A file of a timeline item is to be downloaded from [downloadUrl]; [mimeType] is its type where known.
 */
interface FileDownloadListener {
    fun onResult(downloadUrl: String, mimeType: String?)
}
