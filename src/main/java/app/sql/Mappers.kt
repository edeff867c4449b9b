package app.sql

import app.documents.paging.DocumentItem
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** Mappings from database rows to list rows. */
object Mappers {
    /** A stored file or folder as a row of its documents folder. */
    @JvmField
    val toDocumentItem: (FileDetails) -> DocumentItem = { DocumentItem(it) }
}
