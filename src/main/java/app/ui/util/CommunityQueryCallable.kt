package app.ui.util

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.Community
import java.util.concurrent.Callable

/**
 * Runs a query over the communities table and reads the rows into [Community] objects.
 * [kind] 0 gives the first row or null, any other kind gives every row as a list. The query is
 * released when the callable is collected, so a LiveData that runs it again after a change of the
 * table still reads its own query.
 */
class CommunityQueryCallable<T>(
    private val dao: CommunityDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<T> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val cursor = dao.database.query(query, null)
        try {
            val rows = ArrayList<Community>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(readCommunity(cursor))
                if (kind == 0) break
            }
            return (if (kind == 0) rows.firstOrNull() else rows) as T
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }

    companion object {
        private val converter by lazy { JsonConverter() }

        private fun Cursor.text(column: String): String? {
            val index = getColumnIndex(column)
            return if (index < 0 || isNull(index)) null else getString(index)
        }

        private fun Cursor.long(column: String): Long? {
            val index = getColumnIndex(column)
            return if (index < 0 || isNull(index)) null else getLong(index)
        }

        private fun Cursor.flag(column: String): Boolean? = long(column)?.let { it != 0L }

        /** Columns carry the property names of [Community]; lists and objects are stored as JSON. */
        fun readCommunity(cursor: Cursor): Community = Community(
            id = cursor.text("id") ?: "",
            slug = cursor.text("slug"),
            typeName = cursor.text("typeName"),
            created = cursor.long("created"),
            displayInitials = cursor.text("displayInitials"),
            displayName = cursor.text("displayName"),
            color = cursor.text("color"),
            modified = cursor.long("modified"),
            sortPublishDate = cursor.long("sortPublishDate"),
            name = cursor.text("name") ?: "",
            description = cursor.text("description"),
            usedLanguage = cursor.text("usedLanguage"),
            defaultLanguage = cursor.text("defaultLanguage"),
            published = cursor.flag("published"),
            categories = converter.parseCategories(cursor.text("categories")),
            imageUrls = cursor.text("imageUrls")?.let { converter.parseImageUrls(it) },
            visibility = cursor.text("visibility"),
            membershipStatus = JsonConverter.parseMembershipStatus(cursor.text("membershipStatus")),
            public = cursor.flag("public") ?: false,
            appNavigation = converter.parseAppNavigations(cursor.text("appNavigation")),
            topApps = converter.parseAppResponses(cursor.text("topApps")),
            subscribed = cursor.flag("subscribed") ?: false,
            memberCount = cursor.long("memberCount")?.toInt() ?: 0,
            permissions = converter.parsePermissions(cursor.text("permissions")),
            localType = JsonConverter.parseCommunityLocalType(cursor.text("localType"))
        )
    }
}
