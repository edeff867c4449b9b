/*
 * Carries out the page_apps queries through Room's runtime classes. Writes go through one reusable
 * INSERT OR REPLACE adapter or a shared DELETE statement, each inside its own transaction. Reads
 * bind their arguments into a pooled query and hand a Callable to CoroutinesRoom.createFlow, which
 * runs it again each time Room reports page_apps changed. All four reads turn rows into
 * AppResponse with one converter, which parses the JSON columns back with the same Moshi adapters
 * that bind used to write them, so the two sides must change together.
 */
package app.ui.util

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Passes the database on to the abstract DAO, so db, database and __db all name one RoomDatabase.
 */
class AppsDao_Impl(__db: RoomDatabase) : AppsDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * Supplies the Moshi instance and the permission and settings adapters; bind and the cursor
     * converter both go through this one instance so stored JSON reads back with the adapters that
     * wrote it.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * Writes contentSubjects as a JSON object with string keys; values come back as Moshi's
     * generic types, so an Int value written here reads back as a Double.
     */
    private val __contentSubjectsAdapter: JsonAdapter<Map<String, Any>> =
        __jsonConverter.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * Writes items as a JSON array of arbitrary values, read back with the same generic types as
     * contentSubjects.
     */
    private val __itemsAdapter: JsonAdapter<List<Any?>> =
        __jsonConverter.moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java))

    private val __insertionAdapterOfAppResponse: EntityInsertionAdapter<AppResponse> = object : EntityInsertionAdapter<AppResponse>(__db) {
        // The column order here fixes bind indexes 1 to 16 below; adding or moving a column means
        // changing the list, the placeholders and bind together. OR REPLACE makes a row that
        // conflicts on a unique key replace the stored one instead of failing the insert.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `page_apps` (`id`,`key`,`name`,`displayName`,`type`,`active`,`senderId`,`slug`,`senderType`,`permissions`,`settings`,`contentSubjects`,`description`,`defaultLanguage`,`items`,`visible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AppResponse) {
            statement.bindString(1, entity.id)
            // The key column is filled from typeValue, and the converter reads key back into
            // typeValue.
            statement.bindString(2, entity.typeValue)
            statement.bindString(3, entity.name)
            val _tmpDisplayName = entity.displayName
            // A null property binds SQL NULL rather than text, so the converter's isNull check
            // gives null back.
            if (_tmpDisplayName == null) statement.bindNull(4) else statement.bindString(4, _tmpDisplayName)
            val _tmpType = entity.type
            if (_tmpType == null) statement.bindNull(5) else statement.bindString(5, _tmpType)
            // Booleans are stored as 1 or 0; observeByLanguage selects on active = 1.
            statement.bindLong(6, if (entity.active) 1L else 0L)
            statement.bindString(7, entity.senderId)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(8) else statement.bindString(8, _tmpSlug)
            val _tmpSenderType = entity.senderType
            if (_tmpSenderType == null) statement.bindNull(9) else statement.bindString(9, _tmpSenderType)
            val _tmpPermissions = entity.permissions
            // Permissions are stored as JSON text from JsonConverter's adapter; a null object
            // stays NULL instead of the text null.
            val _tmpPermissionsValue: String? = if (_tmpPermissions == null) null else __jsonConverter.appPermissionAdapter.toJson(_tmpPermissions)
            if (_tmpPermissionsValue == null) statement.bindNull(10) else statement.bindString(10, _tmpPermissionsValue)
            val _tmpSettings = entity.settings
            // Settings follow the same JSON-or-NULL rule through their own adapter.
            val _tmpSettingsValue: String? = if (_tmpSettings == null) null else __jsonConverter.appSettingsAdapter.toJson(_tmpSettings)
            if (_tmpSettingsValue == null) statement.bindNull(11) else statement.bindString(11, _tmpSettingsValue)
            val _tmpContentSubjects = entity.contentSubjects
            // The map is turned into a JSON object string, or NULL when absent.
            val _tmpContentSubjectsValue: String? = if (_tmpContentSubjects == null) null else __contentSubjectsAdapter.toJson(_tmpContentSubjects)
            if (_tmpContentSubjectsValue == null) statement.bindNull(12) else statement.bindString(12, _tmpContentSubjectsValue)
            statement.bindString(13, entity.description)
            val _tmpDefaultLanguage = entity.defaultLanguage
            if (_tmpDefaultLanguage == null) statement.bindNull(14) else statement.bindString(14, _tmpDefaultLanguage)
            val _tmpItems = entity.items
            // The list is turned into a JSON array string, or NULL when absent.
            val _tmpItemsValue: String? = if (_tmpItems == null) null else __itemsAdapter.toJson(_tmpItems)
            if (_tmpItemsValue == null) statement.bindNull(15) else statement.bindString(15, _tmpItemsValue)
            // visible is stored like active, as 1 or 0.
            statement.bindLong(16, if (entity.visible) 1L else 0L)
        }
    }

    /**
     * Compiled once and reused; each call acquires it, binds the sender and releases it
     * afterwards.
     */
    private val __preparedStmtOfRemoveByCommunityId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM page_apps WHERE senderId = ?"
    }

    /**
     * Stores the whole list in one transaction: either all rows land or, if any insert throws,
     * none do. An empty list commits an empty transaction.
     */
    override fun put(apps: List<AppResponse>) {
        // Room's check that this blocking call is not made from a coroutine context inherited from
        // a suspending transaction; it throws IllegalStateException in that case.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The adapter binds and executes its statement once per element, replacing rows that
            // conflict.
            __insertionAdapterOfAppResponse.insert(apps)
            __db.setTransactionSuccessful()
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran first; otherwise every
            // insert of this call is rolled back.
            __db.endTransaction()
        }
    }

    override fun removeByCommunityId(communityId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfRemoveByCommunityId.acquire()
        _stmt.bindString(1, communityId)
        // The outer finally returns the statement even when the delete or the transaction throws.
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfRemoveByCommunityId.release(_stmt)
        }
    }

    /**
     * senderId may be null, but in SQL senderId = NULL matches no row, so a null sender gives a
     * flow that emits null.
     */
    override fun observeApp(senderId: String?, appId: String): Flow<AppResponse?> {
        val _sql = "SELECT * FROM page_apps WHERE senderId = ? AND id = ?"
        // Takes a pooled query sized for two arguments; it stays bound for the life of the flow
        // because every rerun reads it again.
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        if (senderId == null) _statement.bindNull(1) else _statement.bindString(1, senderId)
        _statement.bindString(2, appId)
        // The Callable runs again whenever Room reports page_apps changed, so a write to any row
        // of that table, even another sender's, causes a fresh emission; false means the read runs
        // outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page_apps"), object : Callable<AppResponse?> {
            override fun call(): AppResponse? {
                // Each run opens a new cursor and closes it in finally, even if the converter
                // throws.
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Only the first matching row is converted; further rows with the same sender
                    // and id are ignored.
                    return if (_cursor.moveToFirst()) __entityCursorConverter_AppResponse(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            // The query can't be released after one run since later reruns still need it, so it
            // goes back to the pool only when the Callable is garbage collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Same query, result and lifetime as observeApp, with a sender that can't be null.
     */
    override fun observeAppLanguage(senderId: String, appId: String): Flow<AppResponse?> {
        val _sql = "SELECT * FROM page_apps WHERE senderId = ? AND id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, senderId)
        _statement.bindString(2, appId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page_apps"), object : Callable<AppResponse?> {
            override fun call(): AppResponse? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __entityCursorConverter_AppResponse(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Emits the whole list of a sender's active rows on each change, in whatever order SQLite
     * returns them since there is no ORDER BY; an unknown sender gives an empty list, never null.
     */
    override fun observeByLanguage(senderId: String): Flow<List<AppResponse>> {
        val _sql = "SELECT * FROM page_apps WHERE senderId = ? AND active = 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, senderId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page_apps"), object : Callable<List<AppResponse>> {
            override fun call(): List<AppResponse> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Sizes the list from the cursor's row count, so no growth happens while
                    // filling it.
                    val _result = ArrayList<AppResponse>(_cursor.count)
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_AppResponse(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Looks up by id and defaultLanguage alone; rows whose defaultLanguage is NULL never match,
     * and with several matches only the first row SQLite returns is emitted.
     */
    override fun observeLanguage(appId: String, language: String): Flow<AppResponse?> {
        val _sql = "SELECT * FROM page_apps WHERE id = ? AND defaultLanguage = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, appId)
        _statement.bindString(2, language)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page_apps"), object : Callable<AppResponse?> {
            override fun call(): AppResponse? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __entityCursorConverter_AppResponse(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }


    /**
     * Builds one AppResponse from the cursor's current row, which the caller has already
     * positioned. Indexes are looked up by name on every call, and getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing column, so SELECT * must keep returning all sixteen
     * columns; prefix is put in front of each name and is empty in every call here.
     */
    private fun __entityCursorConverter_AppResponse(cursor: Cursor, prefix: String = ""): AppResponse {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfKey = getColumnIndexOrThrow(cursor, prefix + "key")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfDisplayName = getColumnIndexOrThrow(cursor, prefix + "displayName")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, prefix + "type")
        val _cursorIndexOfActive = getColumnIndexOrThrow(cursor, prefix + "active")
        val _cursorIndexOfSenderId = getColumnIndexOrThrow(cursor, prefix + "senderId")
        val _cursorIndexOfSlug = getColumnIndexOrThrow(cursor, prefix + "slug")
        val _cursorIndexOfSenderType = getColumnIndexOrThrow(cursor, prefix + "senderType")
        val _cursorIndexOfPermissions = getColumnIndexOrThrow(cursor, prefix + "permissions")
        val _cursorIndexOfSettings = getColumnIndexOrThrow(cursor, prefix + "settings")
        val _cursorIndexOfContentSubjects = getColumnIndexOrThrow(cursor, prefix + "contentSubjects")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfDefaultLanguage = getColumnIndexOrThrow(cursor, prefix + "defaultLanguage")
        val _cursorIndexOfItems = getColumnIndexOrThrow(cursor, prefix + "items")
        val _cursorIndexOfVisible = getColumnIndexOrThrow(cursor, prefix + "visible")
        // Columns that bind always fills are read without a null check; the ones it may leave NULL
        // are tested with isNull first.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpKey = cursor.getString(_cursorIndexOfKey)
        val _tmpName = cursor.getString(_cursorIndexOfName)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        val _tmpType = if (cursor.isNull(_cursorIndexOfType)) null else cursor.getString(_cursorIndexOfType)
        // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false.
        val _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0
        val _tmpSenderId = cursor.getString(_cursorIndexOfSenderId)
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        val _tmpSenderType = if (cursor.isNull(_cursorIndexOfSenderType)) null else cursor.getString(_cursorIndexOfSenderType)
        // JSON text is parsed back with the adapter that wrote it; text Moshi can't parse throws
        // and fails the whole read.
        val _tmpPermissions = if (cursor.isNull(_cursorIndexOfPermissions)) null else __jsonConverter.appPermissionAdapter.fromJson(cursor.getString(_cursorIndexOfPermissions))
        val _tmpSettings = if (cursor.isNull(_cursorIndexOfSettings)) null else __jsonConverter.appSettingsAdapter.fromJson(cursor.getString(_cursorIndexOfSettings))
        val _tmpContentSubjects = if (cursor.isNull(_cursorIndexOfContentSubjects)) null else __contentSubjectsAdapter.fromJson(cursor.getString(_cursorIndexOfContentSubjects))
        val _tmpDescription = cursor.getString(_cursorIndexOfDescription)
        val _tmpDefaultLanguage = if (cursor.isNull(_cursorIndexOfDefaultLanguage)) null else cursor.getString(_cursorIndexOfDefaultLanguage)
        // Items parse as a list of Moshi's generic values, matching how bind wrote them.
        val _tmpItems = if (cursor.isNull(_cursorIndexOfItems)) null else __itemsAdapter.fromJson(cursor.getString(_cursorIndexOfItems))
        val _tmpVisible = cursor.getInt(_cursorIndexOfVisible) != 0
        // Named arguments pair each column with its property, so the key column lands in
        // typeValue.
        return AppResponse(
            id = _tmpId,
            typeValue = _tmpKey,
            name = _tmpName,
            displayName = _tmpDisplayName,
            type = _tmpType,
            active = _tmpActive,
            senderId = _tmpSenderId,
            slug = _tmpSlug,
            senderType = _tmpSenderType,
            permissions = _tmpPermissions,
            settings = _tmpSettings,
            contentSubjects = _tmpContentSubjects,
            description = _tmpDescription,
            defaultLanguage = _tmpDefaultLanguage,
            items = _tmpItems,
            visible = _tmpVisible
        )
    }

}
