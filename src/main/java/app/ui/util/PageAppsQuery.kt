/*
 * Turns the rows of a cursor into AppResponse objects by column name, so a query may select any
 * subset of columns without failing. call runs the DAO's database query and fills the list row by
 * row through readApp, which parses JSON-valued columns with adapters held in the companion
 * object. The kind value decides whether call or finalize hands the query back to Room's pool.
 */
package app.ui.util

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as runQuery
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.util.concurrent.Callable

/**
 * Reads the rows of a query over the page_apps table as the apps of a sender. [kind] 2 is a
 * one-shot read that releases the query afterwards; any other kind feeds a LiveData and releases it
 * when that is collected.
 */
class PageAppsQuery(
    private val dao: AppsDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<List<AppResponse>> {

    override fun call(): List<AppResponse> {
        val cursor = runQuery(dao.database, query, false, null)
        try {
            // The cursor count sizes the list, so no regrowth happens while rows are added.
            val apps = ArrayList<AppResponse>(cursor.count)
            while (cursor.moveToNext()) {
                apps.add(readApp(cursor))
            }
            return apps
        } finally {
            cursor.close()
            // Only the one-shot kind gives the query back here; for other kinds the same query
            // must stay usable for later calls.
            if (kind == 2) query.release()
        }
    }

    protected fun finalize() {
        if (kind != 2) query.release()
    }

    /**
     * A missing column or a NULL cell yields null for text and false for flag. Required strings
     * fall back to "" through orEmpty, so a row without name gives name = "". JSON columns are
     * parsed only when text is present.
     */
    private fun readApp(cursor: Cursor): AppResponse {
        fun text(column: String): String? {
            val index = cursor.getColumnIndex(column)
            return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
        }
        fun flag(column: String): Boolean {
            val index = cursor.getColumnIndex(column)
            return index >= 0 && !cursor.isNull(index) && cursor.getInt(index) != 0
        }
        return AppResponse(
            id = text("id").orEmpty(),
            typeValue = text("key").orEmpty(),
            name = text("name").orEmpty(),
            displayName = text("displayName"),
            type = text("type"),
            active = flag("active"),
            senderId = text("senderId").orEmpty(),
            slug = text("slug"),
            senderType = text("senderType"),
            permissions = text("permissions")?.let { converter.appPermissionAdapter.fromJson(it) },
            settings = text("settings")?.let { converter.appSettingsAdapter.fromJson(it) },
            contentSubjects = text("contentSubjects")?.let { contentSubjectsAdapter.fromJson(it) },
            description = text("description").orEmpty(),
            defaultLanguage = text("defaultLanguage"),
            items = text("items")?.let { itemsAdapter.fromJson(it) },
            visible = flag("visible"),
        )
    }

    private companion object {
        val converter by lazy { JsonConverter() }
        /**
         * The adapters are built lazily from the shared converter's Moshi instance, once per
         * process, and reused by every row of every query.
         */
        val contentSubjectsAdapter: JsonAdapter<Map<String, Any>> by lazy {
            converter.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        }
        val itemsAdapter: JsonAdapter<List<Any?>> by lazy {
            converter.moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java))
        }
    }
}
