/*
 * Implements NewsDao over the news table. The three insert methods share one insertion adapter
 * that writes all 28 columns. It turns booleans into 1 or 0, and turns the author, permissions,
 * like count and timeline fields into JSON text through a JsonConverter; the cursor converter
 * reverses both mappings on every read. Updates and the delete reuse shared prepared statements,
 * each run in a write transaction and released in finally. Reads come three ways: paging
 * factories, a flow that re-queries when news changes, and a one-shot lookup by id.
 */
package app.ui.util

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import app.model.NewsItem
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class NewsDao_Impl(__db: RoomDatabase) : NewsDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * One converter per DAO, shared by binding, the like-count update and the row converter, so
     * JSON columns are written and read in one format.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()


    /**
     * Compiled once and reused by insert, upsert(item) and insertAll. With OR REPLACE, a row that
     * clashes on a key is deleted and the new one is stored whole.
     */
    private val __insertionAdapterOfNewsItem: EntityInsertionAdapter<NewsItem> = object : EntityInsertionAdapter<NewsItem>(__db) {
        // Twenty-eight placeholders in column order, filled by position in bind. A column added
        // here needs a matching bind index and a matching converter read.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `news` (`id`,`senderId`,`appId`,`title`,`teaser`,`imageUrl`,`senderName`,`pageName`,`description`,`authorId`,`avatarUrl`,`publishedDate`,`commentCount`,`commentsEnabled`,`isRestricted`,`showOriginalAuthor`,`originalAuthor`,`permissions`,`likeCountResponse`,`timelineData`,`targetId`,`redirectUrl`,`spaceId`,`personalFeedItem`,`translatable`,`userId`,`groupId`,`postId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NewsItem) {
            // id is bound without a null check; the nullable string columns after it store NULL
            // for a null property.
            statement.bindString(1, entity.id)
            val _tmpSenderId = entity.senderId
            if (_tmpSenderId == null) statement.bindNull(2) else statement.bindString(2, _tmpSenderId)
            val _tmpAppId = entity.appId
            if (_tmpAppId == null) statement.bindNull(3) else statement.bindString(3, _tmpAppId)
            val _tmpTitle = entity.title
            if (_tmpTitle == null) statement.bindNull(4) else statement.bindString(4, _tmpTitle)
            val _tmpTeaser = entity.teaser
            if (_tmpTeaser == null) statement.bindNull(5) else statement.bindString(5, _tmpTeaser)
            val _tmpImageUrl = entity.imageUrl
            if (_tmpImageUrl == null) statement.bindNull(6) else statement.bindString(6, _tmpImageUrl)
            val _tmpSenderName = entity.senderName
            if (_tmpSenderName == null) statement.bindNull(7) else statement.bindString(7, _tmpSenderName)
            val _tmpPageName = entity.pageName
            if (_tmpPageName == null) statement.bindNull(8) else statement.bindString(8, _tmpPageName)
            val _tmpDescription = entity.description
            if (_tmpDescription == null) statement.bindNull(9) else statement.bindString(9, _tmpDescription)
            val _tmpAuthorId = entity.authorId
            if (_tmpAuthorId == null) statement.bindNull(10) else statement.bindString(10, _tmpAuthorId)
            val _tmpAvatarUrl = entity.avatarUrl
            if (_tmpAvatarUrl == null) statement.bindNull(11) else statement.bindString(11, _tmpAvatarUrl)
            val _tmpPublishedDate = entity.publishedDate
            // publishedDate may be NULL. The list queries sort by it descending, and SQLite orders
            // NULL below every number, so undated articles come last.
            if (_tmpPublishedDate == null) statement.bindNull(12) else statement.bindLong(12, _tmpPublishedDate)
            // commentCount is widened to a Long for binding and read back with getInt.
            statement.bindLong(13, entity.commentCount.toLong())
            // Booleans are stored as 1 or 0, and the converter maps any non-zero value back to
            // true.
            statement.bindLong(14, if (entity.commentsEnabled) 1L else 0L)
            statement.bindLong(15, if (entity.isRestricted) 1L else 0L)
            statement.bindLong(16, if (entity.showOriginalAuthor) 1L else 0L)
            val _tmpOriginalAuthor = entity.originalAuthor
            // A present author is turned into JSON by the converter's adapter; a null author
            // stores NULL and skips the adapter.
            val _tmpOriginalAuthorValue: String? = if (_tmpOriginalAuthor == null) null else __jsonConverter.newsOriginalAuthorAdapter.toJson(_tmpOriginalAuthor)
            if (_tmpOriginalAuthorValue == null) statement.bindNull(17) else statement.bindString(17, _tmpOriginalAuthorValue)
            val _tmpPermissions = entity.permissions
            val _tmpPermissionsValue: String? = if (_tmpPermissions == null) null else __jsonConverter.serializePermissions(_tmpPermissions)
            if (_tmpPermissionsValue == null) statement.bindNull(18) else statement.bindString(18, _tmpPermissionsValue)
            val _tmpLikeCountResponse = entity.likeCountResponse
            // The like count is stored as JSON text, and upsert(id, likeCount) writes this same
            // column with the same serializer.
            val _tmpLikeCountResponseValue: String? = if (_tmpLikeCountResponse == null) null else __jsonConverter.serializeLikeCount(_tmpLikeCountResponse)
            if (_tmpLikeCountResponseValue == null) statement.bindNull(19) else statement.bindString(19, _tmpLikeCountResponseValue)
            val _tmpTimelineData = entity.timelineData
            val _tmpTimelineDataValue: String? = if (_tmpTimelineData == null) null else __jsonConverter.timelineDataAdapter.toJson(_tmpTimelineData)
            if (_tmpTimelineDataValue == null) statement.bindNull(20) else statement.bindString(20, _tmpTimelineDataValue)
            val _tmpTargetId = entity.targetId
            if (_tmpTargetId == null) statement.bindNull(21) else statement.bindString(21, _tmpTargetId)
            val _tmpRedirectUrl = entity.redirectUrl
            if (_tmpRedirectUrl == null) statement.bindNull(22) else statement.bindString(22, _tmpRedirectUrl)
            val _tmpSpaceId = entity.spaceId
            if (_tmpSpaceId == null) statement.bindNull(23) else statement.bindString(23, _tmpSpaceId)
            // personalFeedItem 1 marks the personal feed and 0 the per-app lists; getPersonal and
            // getPerApp filter on exactly these values.
            statement.bindLong(24, if (entity.personalFeedItem) 1L else 0L)
            statement.bindLong(25, if (entity.translatable) 1L else 0L)
            val _tmpUserId = entity.userId
            if (_tmpUserId == null) statement.bindNull(26) else statement.bindString(26, _tmpUserId)
            val _tmpGroupId = entity.groupId
            if (_tmpGroupId == null) statement.bindNull(27) else statement.bindString(27, _tmpGroupId)
            // postId, the last column, is bound without a null check.
            statement.bindString(28, entity.postId)
        }
    }

    /**
     * Numbered parameters: ?1 is the id in the WHERE clause and ?2 the new JSON. Bind slot 1
     * therefore takes the id, even though it appears second in the text.
     */
    private val __preparedStmtOfUpsert: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE news SET likeCountResponse = ?2 WHERE id = ?1"
    }

    /**
     * ?1 is the translatable flag, ?2 the user and ?3 the feed flag, bound in that order.
     */
    private val __preparedStmtOfMarkTranslatable: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE news SET translatable = ?1 WHERE userId = ?2 AND personalFeedItem = ?3"
    }

    private val __preparedStmtOfDeleteCache: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        // Empties the whole table. Paging sources and flows on news see the change as an
        // invalidation.
        override fun createQuery(): String = "DELETE FROM news"
    }

    override fun insert(item: NewsItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfNewsItem.insert(item)
            // An exception in the insert skips this line, so endTransaction rolls the write back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same body as insert: both write through the REPLACE adapter. An item whose key is already
     * stored replaces that row, and a new one is added.
     */
    override fun upsert(item: NewsItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfNewsItem.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertAll(items: List<NewsItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // One transaction for the whole list, so a failure on any item rolls back the items
            // written before it. An empty list commits no rows.
            __insertionAdapterOfNewsItem.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Changes only the like count of an existing row. An id with no stored article updates zero
     * rows and adds none.
     */
    override fun upsert(id: String, likeCount: LikeCountResponse) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpsert.acquire()
        _stmt.bindString(1, id)
        val _tmp2: String? = __jsonConverter.serializeLikeCount(likeCount)
        // A null serialization stores NULL, which the converter reads back as a null like count.
        if (_tmp2 == null) _stmt.bindNull(2) else _stmt.bindString(2, _tmp2)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Returned to the shared statement in finally, so the next call can acquire it even
            // after a failure.
            __preparedStmtOfUpsert.release(_stmt)
        }
    }

    override fun getPerApp(appId: String?): DataSource.Factory<Int, NewsItem> {
        val _sql = "SELECT * FROM news WHERE appId = ? AND personalFeedItem = 0 ORDER BY publishedDate DESC"
        // Bound once here and shared by every data source the factory creates.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        // A null appId binds NULL, and appId = NULL is never true in SQL, so getPerApp(null) pages
        // zero rows.
        if (appId == null) _statement.bindNull(1) else _statement.bindString(1, appId)
        return object : DataSource.Factory<Int, NewsItem>() {
            // Called for each new source, as after an invalidation. The source pages the query by
            // adding LIMIT and OFFSET, and it registers for changes to news so that a write
            // invalidates it.
            override fun create(): LimitOffsetDataSource<NewsItem> {
                return object : LimitOffsetDataSource<NewsItem>(__db, _statement, false, true, "news") {
                    /**
                     * Converts one loaded page; the cursor holds only that page's rows.
                     */
                    override fun convertRows(cursor: Cursor): List<NewsItem> {
                        val _result = ArrayList<NewsItem>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_NewsItem(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    override fun getPersonal(): DataSource.Factory<Int, NewsItem> {
        val _sql = "SELECT * FROM news WHERE personalFeedItem = 1 ORDER BY publishedDate DESC"
        // No bind slots: the personal filter is fixed in the SQL, so every source pages all
        // personal rows, newest first.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return object : DataSource.Factory<Int, NewsItem>() {
            override fun create(): LimitOffsetDataSource<NewsItem> {
                return object : LimitOffsetDataSource<NewsItem>(__db, _statement, false, true, "news") {
                    override fun convertRows(cursor: Cursor): List<NewsItem> {
                        val _result = ArrayList<NewsItem>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_NewsItem(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    override fun observeNews(appId: String, personalFeedItem: Boolean): Flow<List<NewsItem>> {
        val _sql = "SELECT * FROM news WHERE appId = ? AND personalFeedItem = ? ORDER BY publishedDate DESC"
        // Two bind slots. The feed flag is bound as 1 or 0, to match how bind stores
        // personalFeedItem.
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, appId)
        _statement.bindLong(2, if (personalFeedItem) 1L else 0L)
        // false reads outside a transaction. Any write to news reruns the callable and emits the
        // full list again, even when the changed rows belong to another app.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("news"), object : Callable<List<NewsItem>> {
            override fun call(): List<NewsItem> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // An app with no matching articles emits an empty list.
                    val _result = ArrayList<NewsItem>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_NewsItem(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Releases the bound statement when the callable is collected; until then every rerun
            // reuses it.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override fun markTranslatable(translatable: Boolean, userId: String, personalFeedItem: Boolean) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfMarkTranslatable.acquire()
        // Bound in the order of the numbered parameters. Rows whose userId is NULL never match ?2.
        _stmt.bindLong(1, if (translatable) 1L else 0L)
        _stmt.bindString(2, userId)
        _stmt.bindLong(3, if (personalFeedItem) 1L else 0L)
        try {
            __db.beginTransaction()
            try {
                // Updates every matching row at once; zero matches is not an error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfMarkTranslatable.release(_stmt)
        }
    }

    override fun deleteCache() {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteCache.acquire()
        try {
            __db.beginTransaction()
            try {
                // Runs a single DELETE of every row inside the transaction.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteCache.release(_stmt)
        }
    }


    /**
     * A blocking one-shot read, so it releases its statement right after use instead of in a
     * finalizer.
     */
    override fun getById(id: String): NewsItem? {
        val _sql = "SELECT * FROM news WHERE id = ? LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        // Fails if called inside a Room suspending transaction on this thread.
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // LIMIT 1 yields at most one row, and no row gives null rather than an exception.
            return if (_cursor.moveToFirst()) __entityCursorConverter_NewsItem(_cursor) else null
        } finally {
            _cursor.close()
            // The statement is released after the cursor closes, both in finally, so a converter
            // failure still frees them.
            _statement.release()
        }
    }


    /**
     * Reads all 28 columns by name, throwing if any is missing, and reverses the bindings:
     * integers become Booleans, JSON text becomes objects, and NULL becomes null. prefix is
     * prepended to every name when reading prefixed columns.
     */
    private fun __entityCursorConverter_NewsItem(cursor: Cursor, prefix: String = ""): NewsItem {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSenderId = getColumnIndexOrThrow(cursor, prefix + "senderId")
        val _cursorIndexOfAppId = getColumnIndexOrThrow(cursor, prefix + "appId")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, prefix + "title")
        val _cursorIndexOfTeaser = getColumnIndexOrThrow(cursor, prefix + "teaser")
        val _cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, prefix + "imageUrl")
        val _cursorIndexOfSenderName = getColumnIndexOrThrow(cursor, prefix + "senderName")
        val _cursorIndexOfPageName = getColumnIndexOrThrow(cursor, prefix + "pageName")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfAuthorId = getColumnIndexOrThrow(cursor, prefix + "authorId")
        val _cursorIndexOfAvatarUrl = getColumnIndexOrThrow(cursor, prefix + "avatarUrl")
        val _cursorIndexOfPublishedDate = getColumnIndexOrThrow(cursor, prefix + "publishedDate")
        val _cursorIndexOfCommentCount = getColumnIndexOrThrow(cursor, prefix + "commentCount")
        val _cursorIndexOfCommentsEnabled = getColumnIndexOrThrow(cursor, prefix + "commentsEnabled")
        val _cursorIndexOfIsRestricted = getColumnIndexOrThrow(cursor, prefix + "isRestricted")
        val _cursorIndexOfShowOriginalAuthor = getColumnIndexOrThrow(cursor, prefix + "showOriginalAuthor")
        val _cursorIndexOfOriginalAuthor = getColumnIndexOrThrow(cursor, prefix + "originalAuthor")
        val _cursorIndexOfPermissions = getColumnIndexOrThrow(cursor, prefix + "permissions")
        val _cursorIndexOfLikeCountResponse = getColumnIndexOrThrow(cursor, prefix + "likeCountResponse")
        val _cursorIndexOfTimelineData = getColumnIndexOrThrow(cursor, prefix + "timelineData")
        val _cursorIndexOfTargetId = getColumnIndexOrThrow(cursor, prefix + "targetId")
        val _cursorIndexOfRedirectUrl = getColumnIndexOrThrow(cursor, prefix + "redirectUrl")
        val _cursorIndexOfSpaceId = getColumnIndexOrThrow(cursor, prefix + "spaceId")
        val _cursorIndexOfPersonalFeedItem = getColumnIndexOrThrow(cursor, prefix + "personalFeedItem")
        val _cursorIndexOfTranslatable = getColumnIndexOrThrow(cursor, prefix + "translatable")
        val _cursorIndexOfUserId = getColumnIndexOrThrow(cursor, prefix + "userId")
        val _cursorIndexOfGroupId = getColumnIndexOrThrow(cursor, prefix + "groupId")
        val _cursorIndexOfPostId = getColumnIndexOrThrow(cursor, prefix + "postId")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpSenderId = if (cursor.isNull(_cursorIndexOfSenderId)) null else cursor.getString(_cursorIndexOfSenderId)
        val _tmpAppId = if (cursor.isNull(_cursorIndexOfAppId)) null else cursor.getString(_cursorIndexOfAppId)
        val _tmpTitle = if (cursor.isNull(_cursorIndexOfTitle)) null else cursor.getString(_cursorIndexOfTitle)
        val _tmpTeaser = if (cursor.isNull(_cursorIndexOfTeaser)) null else cursor.getString(_cursorIndexOfTeaser)
        val _tmpImageUrl = if (cursor.isNull(_cursorIndexOfImageUrl)) null else cursor.getString(_cursorIndexOfImageUrl)
        val _tmpSenderName = if (cursor.isNull(_cursorIndexOfSenderName)) null else cursor.getString(_cursorIndexOfSenderName)
        val _tmpPageName = if (cursor.isNull(_cursorIndexOfPageName)) null else cursor.getString(_cursorIndexOfPageName)
        val _tmpDescription = if (cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
        val _tmpAuthorId = if (cursor.isNull(_cursorIndexOfAuthorId)) null else cursor.getString(_cursorIndexOfAuthorId)
        val _tmpAvatarUrl = if (cursor.isNull(_cursorIndexOfAvatarUrl)) null else cursor.getString(_cursorIndexOfAvatarUrl)
        val _tmpPublishedDate = if (cursor.isNull(_cursorIndexOfPublishedDate)) null else cursor.getLong(_cursorIndexOfPublishedDate)
        // commentCount and the boolean columns are read without NULL checks, matching their
        // non-null bindings.
        val _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount)
        // Any non-zero value maps to true: a stored 1 gives true and a 0 gives false.
        val _tmpCommentsEnabled = cursor.getInt(_cursorIndexOfCommentsEnabled) != 0
        val _tmpIsRestricted = cursor.getInt(_cursorIndexOfIsRestricted) != 0
        val _tmpShowOriginalAuthor = cursor.getInt(_cursorIndexOfShowOriginalAuthor) != 0
        // JSON columns are parsed only when not NULL, so a NULL column gives a null field without
        // calling the converter.
        val _tmpOriginalAuthor = if (cursor.isNull(_cursorIndexOfOriginalAuthor)) null else __jsonConverter.newsOriginalAuthorAdapter.fromJson(cursor.getString(_cursorIndexOfOriginalAuthor))
        val _tmpPermissions = if (cursor.isNull(_cursorIndexOfPermissions)) null else __jsonConverter.parsePermissions(cursor.getString(_cursorIndexOfPermissions))
        val _tmpLikeCountResponse = if (cursor.isNull(_cursorIndexOfLikeCountResponse)) null else __jsonConverter.parseLikeCount(cursor.getString(_cursorIndexOfLikeCountResponse))
        // This column is read back through parseTimelineData, while bind writes it with
        // timelineDataAdapter.toJson.
        val _tmpTimelineData = if (cursor.isNull(_cursorIndexOfTimelineData)) null else __jsonConverter.parseTimelineData(cursor.getString(_cursorIndexOfTimelineData))
        val _tmpTargetId = if (cursor.isNull(_cursorIndexOfTargetId)) null else cursor.getString(_cursorIndexOfTargetId)
        val _tmpRedirectUrl = if (cursor.isNull(_cursorIndexOfRedirectUrl)) null else cursor.getString(_cursorIndexOfRedirectUrl)
        val _tmpSpaceId = if (cursor.isNull(_cursorIndexOfSpaceId)) null else cursor.getString(_cursorIndexOfSpaceId)
        val _tmpPersonalFeedItem = cursor.getInt(_cursorIndexOfPersonalFeedItem) != 0
        val _tmpTranslatable = cursor.getInt(_cursorIndexOfTranslatable) != 0
        val _tmpUserId = if (cursor.isNull(_cursorIndexOfUserId)) null else cursor.getString(_cursorIndexOfUserId)
        val _tmpGroupId = if (cursor.isNull(_cursorIndexOfGroupId)) null else cursor.getString(_cursorIndexOfGroupId)
        // postId is read without a NULL check, like id.
        val _tmpPostId = cursor.getString(_cursorIndexOfPostId)
        return NewsItem(
            id = _tmpId,
            senderId = _tmpSenderId,
            appId = _tmpAppId,
            title = _tmpTitle,
            teaser = _tmpTeaser,
            imageUrl = _tmpImageUrl,
            senderName = _tmpSenderName,
            pageName = _tmpPageName,
            description = _tmpDescription,
            authorId = _tmpAuthorId,
            avatarUrl = _tmpAvatarUrl,
            publishedDate = _tmpPublishedDate,
            commentCount = _tmpCommentCount,
            commentsEnabled = _tmpCommentsEnabled,
            isRestricted = _tmpIsRestricted,
            showOriginalAuthor = _tmpShowOriginalAuthor,
            originalAuthor = _tmpOriginalAuthor,
            permissions = _tmpPermissions,
            likeCountResponse = _tmpLikeCountResponse,
            timelineData = _tmpTimelineData,
            targetId = _tmpTargetId,
            redirectUrl = _tmpRedirectUrl,
            spaceId = _tmpSpaceId,
            personalFeedItem = _tmpPersonalFeedItem,
            translatable = _tmpTranslatable,
            userId = _tmpUserId,
            groupId = _tmpGroupId,
            postId = _tmpPostId
        )
    }

}
