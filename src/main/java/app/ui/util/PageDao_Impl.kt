/*
 * Implements PageDao on Room's SQLite layer. Writes bind each Page field through one insertion
 * adapter inside an explicit transaction. Reads bind their arguments to a pooled RoomSQLiteQuery
 * and turn the first cursor row into a Page through a shared converter that finds columns by name.
 * The two observe methods wrap the same lookup in a coroutine Flow that Room re-runs whenever the
 * page table changes. Categories and images travel as JSON text through JsonConverter,
 * subscription options as one comma-joined string, and localType as its enum constant name. Every
 * read must undo these encodings.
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
import com.quaranix.messenger.android.io.persistence.data.Page
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Takes the database the Room-generated DAO runs on and passes it to PageDao, so the base class's
 * database and db fields point to the same instance this class uses.
 */
class PageDao_Impl(__db: RoomDatabase) : PageDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * Its own JsonConverter instance, used by bind to encode and by the cursor converter to
     * decode; the two sides must stay matched.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * A reusable DELETE that callers acquire, bind and release. Rows store localType as the enum
     * constant's name (position 24 in bind), so the value bound at index 1 must be that name
     * string, as countByType does, or no rows match.
     */
    override val deleteByTypeStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM page WHERE localType = ?"
    }

    /**
     * INSERT OR REPLACE: a new row that conflicts on a unique key replaces the old row whole.
     * Fields left null on the incoming Page overwrite stored values; they are not merged with
     * them.
     */
    private val __insertionAdapterOfPage: EntityInsertionAdapter<Page> = object : EntityInsertionAdapter<Page>(__db) {
        // The 24 placeholders follow the column list, so placeholder n is the nth column. Adding a
        // column means changing this list, bind and the cursor converter together.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `page` (`id`,`slug`,`type`,`created`,`teamShortName`,`teamName`,`teamColor`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`images`,`visibility`,`autoSubscribeType`,`subscribersTotal`,`subscriptionOptions`,`hasContactAccess`,`subscribed`,`autoSubscribe`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Nullable fields bind SQL NULL when null. id and name are bound directly because they are
        // non-null. Each bind index must match the column order of createQuery.
        override fun bind(statement: SupportSQLiteStatement, entity: Page) {
            statement.bindString(1, entity.id)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(2) else statement.bindString(2, _tmpSlug)
            val _tmpType = entity.type
            if (_tmpType == null) statement.bindNull(3) else statement.bindString(3, _tmpType)
            val _tmpCreated = entity.created
            if (_tmpCreated == null) statement.bindNull(4) else statement.bindLong(4, _tmpCreated)
            val _tmpTeamShortName = entity.teamShortName
            if (_tmpTeamShortName == null) statement.bindNull(5) else statement.bindString(5, _tmpTeamShortName)
            val _tmpTeamName = entity.teamName
            if (_tmpTeamName == null) statement.bindNull(6) else statement.bindString(6, _tmpTeamName)
            val _tmpTeamColor = entity.teamColor
            if (_tmpTeamColor == null) statement.bindNull(7) else statement.bindString(7, _tmpTeamColor)
            val _tmpModified = entity.modified
            if (_tmpModified == null) statement.bindNull(8) else statement.bindLong(8, _tmpModified)
            val _tmpPublishDate = entity.publishDate
            if (_tmpPublishDate == null) statement.bindNull(9) else statement.bindLong(9, _tmpPublishDate)
            statement.bindString(10, entity.name)
            val _tmpDescription = entity.description
            if (_tmpDescription == null) statement.bindNull(11) else statement.bindString(11, _tmpDescription)
            val _tmpUsedLanguage = entity.usedLanguage
            if (_tmpUsedLanguage == null) statement.bindNull(12) else statement.bindString(12, _tmpUsedLanguage)
            val _tmpDefaultLanguage = entity.defaultLanguage
            if (_tmpDefaultLanguage == null) statement.bindNull(13) else statement.bindString(13, _tmpDefaultLanguage)
            val _tmpPublished = entity.published
            // published is three-state: true stores 1, false stores 0, and null stores NULL. The
            // converter reads it back the same way, so "unknown" stays distinct from false.
            if (_tmpPublished == null) statement.bindNull(14) else statement.bindLong(14, if (_tmpPublished) 1L else 0L)
            val _tmpCategories = entity.categories
            // Lists are stored as JSON text. A null list stays NULL rather than becoming an empty
            // JSON array, and parseCategories reverses this on read.
            val _tmpCategoriesValue: String? = if (_tmpCategories == null) null else __jsonConverter.serializeCategories(_tmpCategories)
            if (_tmpCategoriesValue == null) statement.bindNull(15) else statement.bindString(15, _tmpCategoriesValue)
            val _tmpImages = entity.images
            val _tmpImagesValue: String? = if (_tmpImages == null) null else __jsonConverter.serializeImageUrls(_tmpImages)
            if (_tmpImagesValue == null) statement.bindNull(16) else statement.bindString(16, _tmpImagesValue)
            val _tmpVisibility = entity.visibility
            if (_tmpVisibility == null) statement.bindNull(17) else statement.bindString(17, _tmpVisibility)
            val _tmpAutoSubscribeType = entity.autoSubscribeType
            if (_tmpAutoSubscribeType == null) statement.bindNull(18) else statement.bindString(18, _tmpAutoSubscribeType)
            val _tmpSubscribersTotal = entity.subscribersTotal
            if (_tmpSubscribersTotal == null) statement.bindNull(19) else statement.bindLong(19, _tmpSubscribersTotal)
            val _tmpSubscriptionOptions = entity.subscriptionOptions
            // The options are flattened with JsonConverter.joinCommaSeparated into one string, and
            // JsonConverter.splitCommaList rebuilds the list when the row is read.
            val _tmpSubscriptionOptionsValue: String? = if (_tmpSubscriptionOptions == null) null else JsonConverter.joinCommaSeparated(_tmpSubscriptionOptions)
            if (_tmpSubscriptionOptionsValue == null) statement.bindNull(20) else statement.bindString(20, _tmpSubscriptionOptionsValue)
            // These three booleans are non-null, so they always store 1 or 0 and are read back
            // without a null check.
            statement.bindLong(21, if (entity.hasContactAccess) 1L else 0L)
            statement.bindLong(22, if (entity.subscribed) 1L else 0L)
            statement.bindLong(23, if (entity.autoSubscribe) 1L else 0L)
            // Stores the enum constant's name, and the converter reads it back with valueOf.
            // Renaming a constant makes existing rows with the old name throw
            // IllegalArgumentException on load.
            statement.bindString(24, entity.localType.name)
        }
    }

    /**
     * Pooled UPDATE reused across calls to updateSubscriberCount. Each call must acquire it and
     * release it, even when the update fails.
     */
    private val __preparedStmtOfUpdateSubscriberCount: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE page SET subscribersTotal = ?1, subscribed = ?2 WHERE id = ?3"
    }

    /**
     * Writes the whole list in one transaction, so either every page is stored or none is. An
     * empty list commits an empty transaction. assertNotSuspendingTransaction is Room's check that
     * this blocking call is not made from inside a suspending transaction.
     */
    override fun save(pages: List<Page>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPage.insert(pages)
            // Reached only if the insert did not throw. endTransaction in finally then commits,
            // and if this line was skipped it rolls the insert back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the same Page object it was given, not a row read back from the table. Anything the
     * database would change on insert is not reflected in the result.
     */
    override fun cachePage(page: Page): Page {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPage.insert(page)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
        return page
    }

    /**
     * Exact id match only, with at most one row. Returns null when no page has that id. The pooled
     * statement and the cursor are released in finally even if conversion throws.
     */
    override fun getPageById(id: String): Page? {
        val _sql = "SELECT * FROM page WHERE id = ? LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Page(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The single argument is used for both ?1 slots, so the key matches either a page's id or its
     * slug. If one page's id equals another page's slug, the query has no ORDER BY, so which of
     * the two LIMIT 1 keeps is not fixed.
     */
    override fun observeByKey(key: String): Flow<Page?> {
        val _sql = "SELECT * FROM page WHERE id = ?1 OR slug = ?1 LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, key)
        // inTransaction is false and the observed table is "page". Any write to that table, from
        // any DAO method, re-runs call() and emits the current result; null means no match. The
        // statement is bound once and reused for every re-run.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page"), object : Callable<Page?> {
            override fun call(): Page? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __entityCursorConverter_Page(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            // The statement cannot be released after each query because each emission reuses it.
            // It goes back to the pool only when this callable is finalized.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Same SQL, same binding and same Flow behaviour as observeByKey: the key matches either id or
     * slug.
     */
    override fun observeByCommunityKey(key: String): Flow<Page?> {
        val _sql = "SELECT * FROM page WHERE id = ?1 OR slug = ?1 LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, key)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("page"), object : Callable<Page?> {
            override fun call(): Page? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) __entityCursorConverter_Page(_cursor) else null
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
     * Binds the enum name, matching how bind stored localType. COUNT(*) always yields one row. The
     * 0 fallback covers only a cursor with no row or a NULL value, for example a type with no
     * pages returns 0 from the count itself.
     */
    override fun countByType(localType: Page.Companion.PageLocalType): Long {
        val _sql = "SELECT COUNT(*) FROM page WHERE localType = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, localType.name)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else 0L
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Arguments are bound in SQL order: the total at 1, subscribed as 1 or 0 at 2, the id at 3. If
     * no row has that id, nothing changes and no error is raised.
     */
    override fun updateSubscriberCount(subscribersTotal: Long, subscribed: Boolean, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateSubscriberCount.acquire()
        _stmt.bindLong(1, subscribersTotal)
        _stmt.bindLong(2, if (subscribed) 1L else 0L)
        _stmt.bindString(3, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // In an outer finally, so the pooled statement is returned even when beginTransaction
            // or the update throws.
            __preparedStmtOfUpdateSubscriberCount.release(_stmt)
        }
    }


    /**
     * Columns are found by name, with an optional prefix, and getColumnIndexOrThrow throws if one
     * is missing. id and name are read without null checks because bind never stores NULL for
     * them. Booleans come back as getInt != 0, so any non-zero value reads as true.
     */
    private fun __entityCursorConverter_Page(cursor: Cursor, prefix: String = ""): Page {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSlug = getColumnIndexOrThrow(cursor, prefix + "slug")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, prefix + "type")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfTeamShortName = getColumnIndexOrThrow(cursor, prefix + "teamShortName")
        val _cursorIndexOfTeamName = getColumnIndexOrThrow(cursor, prefix + "teamName")
        val _cursorIndexOfTeamColor = getColumnIndexOrThrow(cursor, prefix + "teamColor")
        val _cursorIndexOfModified = getColumnIndexOrThrow(cursor, prefix + "modified")
        val _cursorIndexOfPublishDate = getColumnIndexOrThrow(cursor, prefix + "publishDate")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfUsedLanguage = getColumnIndexOrThrow(cursor, prefix + "usedLanguage")
        val _cursorIndexOfDefaultLanguage = getColumnIndexOrThrow(cursor, prefix + "defaultLanguage")
        val _cursorIndexOfPublished = getColumnIndexOrThrow(cursor, prefix + "published")
        val _cursorIndexOfCategories = getColumnIndexOrThrow(cursor, prefix + "categories")
        val _cursorIndexOfImages = getColumnIndexOrThrow(cursor, prefix + "images")
        val _cursorIndexOfVisibility = getColumnIndexOrThrow(cursor, prefix + "visibility")
        val _cursorIndexOfAutoSubscribeType = getColumnIndexOrThrow(cursor, prefix + "autoSubscribeType")
        val _cursorIndexOfSubscribersTotal = getColumnIndexOrThrow(cursor, prefix + "subscribersTotal")
        val _cursorIndexOfSubscriptionOptions = getColumnIndexOrThrow(cursor, prefix + "subscriptionOptions")
        val _cursorIndexOfHasContactAccess = getColumnIndexOrThrow(cursor, prefix + "hasContactAccess")
        val _cursorIndexOfSubscribed = getColumnIndexOrThrow(cursor, prefix + "subscribed")
        val _cursorIndexOfAutoSubscribe = getColumnIndexOrThrow(cursor, prefix + "autoSubscribe")
        val _cursorIndexOfLocalType = getColumnIndexOrThrow(cursor, prefix + "localType")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        val _tmpType = if (cursor.isNull(_cursorIndexOfType)) null else cursor.getString(_cursorIndexOfType)
        val _tmpCreated = if (cursor.isNull(_cursorIndexOfCreated)) null else cursor.getLong(_cursorIndexOfCreated)
        val _tmpTeamShortName = if (cursor.isNull(_cursorIndexOfTeamShortName)) null else cursor.getString(_cursorIndexOfTeamShortName)
        val _tmpTeamName = if (cursor.isNull(_cursorIndexOfTeamName)) null else cursor.getString(_cursorIndexOfTeamName)
        val _tmpTeamColor = if (cursor.isNull(_cursorIndexOfTeamColor)) null else cursor.getString(_cursorIndexOfTeamColor)
        val _tmpModified = if (cursor.isNull(_cursorIndexOfModified)) null else cursor.getLong(_cursorIndexOfModified)
        val _tmpPublishDate = if (cursor.isNull(_cursorIndexOfPublishDate)) null else cursor.getLong(_cursorIndexOfPublishDate)
        val _tmpName = cursor.getString(_cursorIndexOfName)
        val _tmpDescription = if (cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
        val _tmpUsedLanguage = if (cursor.isNull(_cursorIndexOfUsedLanguage)) null else cursor.getString(_cursorIndexOfUsedLanguage)
        val _tmpDefaultLanguage = if (cursor.isNull(_cursorIndexOfDefaultLanguage)) null else cursor.getString(_cursorIndexOfDefaultLanguage)
        // Mirrors the three-state write: NULL gives null, 0 gives false, and any other value gives
        // true.
        val _tmpPublished = if (cursor.isNull(_cursorIndexOfPublished)) null else cursor.getInt(_cursorIndexOfPublished) != 0
        val _tmpCategories = if (cursor.isNull(_cursorIndexOfCategories)) null else __jsonConverter.parseCategories(cursor.getString(_cursorIndexOfCategories))
        val _tmpImages = if (cursor.isNull(_cursorIndexOfImages)) null else __jsonConverter.parseImageUrls(cursor.getString(_cursorIndexOfImages))
        val _tmpVisibility = if (cursor.isNull(_cursorIndexOfVisibility)) null else cursor.getString(_cursorIndexOfVisibility)
        val _tmpAutoSubscribeType = if (cursor.isNull(_cursorIndexOfAutoSubscribeType)) null else cursor.getString(_cursorIndexOfAutoSubscribeType)
        val _tmpSubscribersTotal = if (cursor.isNull(_cursorIndexOfSubscribersTotal)) null else cursor.getLong(_cursorIndexOfSubscribersTotal)
        // Reverses JsonConverter.joinCommaSeparated from bind, turning the stored string back into
        // the option list.
        val _tmpSubscriptionOptions = if (cursor.isNull(_cursorIndexOfSubscriptionOptions)) null else JsonConverter.splitCommaList(cursor.getString(_cursorIndexOfSubscriptionOptions))
        val _tmpHasContactAccess = cursor.getInt(_cursorIndexOfHasContactAccess) != 0
        val _tmpSubscribed = cursor.getInt(_cursorIndexOfSubscribed) != 0
        val _tmpAutoSubscribe = cursor.getInt(_cursorIndexOfAutoSubscribe) != 0
        // Throws IllegalArgumentException if the stored name is not a current PageLocalType
        // constant.
        val _tmpLocalType = Page.Companion.PageLocalType.valueOf(cursor.getString(_cursorIndexOfLocalType))
        return Page(
            id = _tmpId,
            slug = _tmpSlug,
            type = _tmpType,
            created = _tmpCreated,
            teamShortName = _tmpTeamShortName,
            teamName = _tmpTeamName,
            teamColor = _tmpTeamColor,
            modified = _tmpModified,
            publishDate = _tmpPublishDate,
            name = _tmpName,
            description = _tmpDescription,
            usedLanguage = _tmpUsedLanguage,
            defaultLanguage = _tmpDefaultLanguage,
            published = _tmpPublished,
            categories = _tmpCategories,
            images = _tmpImages,
            visibility = _tmpVisibility,
            autoSubscribeType = _tmpAutoSubscribeType,
            subscribersTotal = _tmpSubscribersTotal,
            subscriptionOptions = _tmpSubscriptionOptions,
            hasContactAccess = _tmpHasContactAccess,
            subscribed = _tmpSubscribed,
            autoSubscribe = _tmpAutoSubscribe,
            localType = _tmpLocalType
        )
    }

}
