package app.files

import com.quaranix.messenger.android.io.persistence.data.FileDetails

/**
 * What opens the details screen of a file: the file and the sender (page, community or user) it belongs to.
 */
data class FileInfo(val fileId: String, val senderId: String?)

/** The file to open on its details screen. */
fun FileDetails.toInfo(): FileInfo = FileInfo(id, senderId)
