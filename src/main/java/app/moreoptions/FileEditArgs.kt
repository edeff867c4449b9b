package app.moreoptions

import java.io.Serializable

/** The file the file edit screen opens with: its id, the sender it belongs to and its name. */
data class FileEditArgs(
    val fileId: String?,
    val senderId: String?,
    val fileName: String?,
) : Serializable
