package app.sync

/**
 * Name, type and size of a picked file as its content provider reports them. size is null when
 * the provider does not know it.
 */
data class FileInfo(val name: String, val mimeType: String, val size: Long?) {
    companion object {
        val EMPTY = FileInfo("", "application/octet-stream", null)
    }
}
