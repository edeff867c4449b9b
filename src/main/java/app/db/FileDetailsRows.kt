/*
 * Turns the row a cursor stands on into a FileDetails, reading each column by name. A column the
 * query did not select counts the same as SQL NULL. Most fields become null, but id falls back to
 * orEmpty and modified to 0. Permissions come from a JSON text column parsed by a shared
 * converter.
 */
package app.db

import android.database.Cursor
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/**
 * Created on first use and shared by every row read afterwards.
 */
private val converter by lazy { JsonConverter() }

/**
 * getColumnIndex returns -1 for an unselected column, so a missing column and a NULL value both
 * give null.
 */
private fun Cursor.text(column: String): String? {
    val index = getColumnIndex(column)
    return if (index < 0 || isNull(index)) null else getString(index)
}

/** The row of the file details table the cursor stands on. */
fun readFileDetails(cursor: Cursor): FileDetails {
    fun int(column: String): Int? {
        val index = cursor.getColumnIndex(column)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getInt(index)
    }
    // A missing or NULL modified column becomes 0L, not null.
    val modified = cursor.getColumnIndex("modified").let { if (it < 0 || cursor.isNull(it)) 0L else cursor.getLong(it) }
    // folder is an integer flag: 1 gives true, 0 gives false, and a missing column or NULL gives
    // null.
    return FileDetails(
        id = cursor.text("id").orEmpty(),
        senderId = cursor.text("senderId"),
        name = cursor.text("name"),
        description = cursor.text("description"),
        contentType = cursor.text("contentType"),
        downloadPath = cursor.text("downloadPath"),
        modified = modified,
        folder = int("folder")?.let { it != 0 },
        commentCount = int("commentCount"),
        permissions = converter.parsePermissions(cursor.text("permissions")),
    )
}
