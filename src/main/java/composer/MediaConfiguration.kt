package composer

import android.content.Context

/**
 * What the text field of a post accepts from the keyboard besides text: the content types of images and GIFs
 * and the largest file taken.
 */
class MediaConfiguration(context: Context) {
    val mimeTypes: Array<String> = arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")

    val maxFileSizeBytes: Long = MAX_FILE_SIZE_BYTES

    val cacheDirectory = context.cacheDir

    companion object {
        private const val MAX_FILE_SIZE_BYTES = 20L * 1024 * 1024
    }
}
