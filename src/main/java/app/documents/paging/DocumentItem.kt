package app.documents.paging

import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** A row of a documents folder: a file or a sub-folder. */
data class DocumentItem(val file: FileDetails) {
    val isFolder: Boolean
        get() = file.folder == true
}
