package app.photo

import java.io.File

/**
 * What the photo screen asks its activity to do.
 */
sealed class PhotoEvent

/**
 * Share the shown image; without a mime type it is guessed from the file's name.
 */
data class ShareImage(val file: File, val mimeType: String?) : PhotoEvent()
