/*
 * Implements LatestBlogArticleDao over latest_blog_article. insertAll writes through one shared
 * insertion adapter inside a transaction. observeByWidget binds the widget id once and wraps the
 * read in a Room flow. The three target columns are stored as JSON text: the adapter serializes
 * them on write and the cursor converter parses them back on read, both through the same
 * JsonConverter instance.
 */
package app.ui.util

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import dc.LatestBlogArticle
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class LatestBlogArticleDao_Impl(__db: RoomDatabase) : LatestBlogArticleDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * One converter per DAO, used by both the insert binding and the row converter, so writes and
     * reads share the same JSON form.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()


    /**
     * Built once per DAO; the adapter reuses its compiled statement across calls.
     */
    private val __insertionAdapterOfLatestBlogArticle: EntityInsertionAdapter<LatestBlogArticle> = object : EntityInsertionAdapter<LatestBlogArticle>(__db) {
        // Fourteen placeholders matching the fourteen columns; bind fills them by position in this
        // order.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `latest_blog_article` (`id`,`widgetId`,`title`,`senderName`,`published`,`created`,`modified`,`teaserImageWideFileId`,`teaserImageWideSenderId`,`appDisplayname`,`articleTarget`,`appTarget`,`senderTarget`,`teaserText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LatestBlogArticle) {
            // The first four columns are bound without null checks, unlike the nullable ones that
            // follow.
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.widgetId)
            statement.bindString(3, entity.title)
            statement.bindString(4, entity.senderName)
            val _tmpPublished = entity.published
            // Timestamps go in as integers, or as NULL when absent; the converter reads them back
            // with getLong.
            if (_tmpPublished == null) statement.bindNull(5) else statement.bindLong(5, _tmpPublished)
            val _tmpCreated = entity.created
            if (_tmpCreated == null) statement.bindNull(6) else statement.bindLong(6, _tmpCreated)
            val _tmpModified = entity.modified
            if (_tmpModified == null) statement.bindNull(7) else statement.bindLong(7, _tmpModified)
            val _tmpTeaserImageWideFileId = entity.teaserImageWideFileId
            if (_tmpTeaserImageWideFileId == null) statement.bindNull(8) else statement.bindString(8, _tmpTeaserImageWideFileId)
            val _tmpTeaserImageWideSenderId = entity.teaserImageWideSenderId
            if (_tmpTeaserImageWideSenderId == null) statement.bindNull(9) else statement.bindString(9, _tmpTeaserImageWideSenderId)
            val _tmpAppDisplayname = entity.appDisplayname
            if (_tmpAppDisplayname == null) statement.bindNull(10) else statement.bindString(10, _tmpAppDisplayname)
            // Each target passes through the converter's serializer, and a null result stores NULL
            // in the column.
            val _tmpArticleTarget: String? = __jsonConverter.serializeArticleTarget(entity.articleTarget)
            if (_tmpArticleTarget == null) statement.bindNull(11) else statement.bindString(11, _tmpArticleTarget)
            val _tmpAppTarget: String? = __jsonConverter.serializeArticleTarget(entity.appTarget)
            if (_tmpAppTarget == null) statement.bindNull(12) else statement.bindString(12, _tmpAppTarget)
            val _tmpSenderTarget: String? = __jsonConverter.serializeArticleTarget(entity.senderTarget)
            if (_tmpSenderTarget == null) statement.bindNull(13) else statement.bindString(13, _tmpSenderTarget)
            val _tmpTeaserText = entity.teaserText
            if (_tmpTeaserText == null) statement.bindNull(14) else statement.bindString(14, _tmpTeaserText)
        }
    }


    override fun insertAll(articles: List<LatestBlogArticle>) {
        // Fails if the calling thread is inside a Room suspending transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All articles of the call share one transaction, so a failure mid-list also rolls
            // back the earlier rows.
            __insertionAdapterOfLatestBlogArticle.insert(articles)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeByWidget(widgetId: String): Flow<List<LatestBlogArticle>> {
        val _sql = "SELECT * FROM latest_blog_article WHERE widgetId = ?"
        // One bind slot for the widget id, bound here once. The same bound statement serves every
        // rerun of the flow until finalize releases it.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, widgetId)
        // The flow reruns the callable on any write to latest_blog_article, whichever widget the
        // changed rows belong to, and emits the fresh list.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("latest_blog_article"), object : Callable<List<LatestBlogArticle>> {
            override fun call(): List<LatestBlogArticle> {
                // The cursor is closed in finally, so a conversion failure on any row still frees
                // it.
                val _cursor = query(__db, _statement, false, null)
                try {
                    // A widget with no stored articles emits an empty list.
                    val _result = ArrayList<LatestBlogArticle>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_LatestBlogArticle(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Runs when the callable is collected and returns the acquired statement to Room's
            // pool.
            protected fun finalize() {
                _statement.release()
            }
        })
    }


    /**
     * Finds every column by name, throwing if one is missing, then builds the article. prefix lets
     * it read columns under a leading prefix.
     */
    private fun __entityCursorConverter_LatestBlogArticle(cursor: Cursor, prefix: String = ""): LatestBlogArticle {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfWidgetId = getColumnIndexOrThrow(cursor, prefix + "widgetId")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, prefix + "title")
        val _cursorIndexOfSenderName = getColumnIndexOrThrow(cursor, prefix + "senderName")
        val _cursorIndexOfPublished = getColumnIndexOrThrow(cursor, prefix + "published")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfModified = getColumnIndexOrThrow(cursor, prefix + "modified")
        val _cursorIndexOfTeaserImageWideFileId = getColumnIndexOrThrow(cursor, prefix + "teaserImageWideFileId")
        val _cursorIndexOfTeaserImageWideSenderId = getColumnIndexOrThrow(cursor, prefix + "teaserImageWideSenderId")
        val _cursorIndexOfAppDisplayname = getColumnIndexOrThrow(cursor, prefix + "appDisplayname")
        val _cursorIndexOfArticleTarget = getColumnIndexOrThrow(cursor, prefix + "articleTarget")
        val _cursorIndexOfAppTarget = getColumnIndexOrThrow(cursor, prefix + "appTarget")
        val _cursorIndexOfSenderTarget = getColumnIndexOrThrow(cursor, prefix + "senderTarget")
        val _cursorIndexOfTeaserText = getColumnIndexOrThrow(cursor, prefix + "teaserText")
        // These four are read without null checks, matching how the adapter binds them.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpWidgetId = cursor.getString(_cursorIndexOfWidgetId)
        val _tmpTitle = cursor.getString(_cursorIndexOfTitle)
        val _tmpSenderName = cursor.getString(_cursorIndexOfSenderName)
        // The isNull check keeps a NULL timestamp null instead of reading it as a number.
        val _tmpPublished = if (cursor.isNull(_cursorIndexOfPublished)) null else cursor.getLong(_cursorIndexOfPublished)
        val _tmpCreated = if (cursor.isNull(_cursorIndexOfCreated)) null else cursor.getLong(_cursorIndexOfCreated)
        val _tmpModified = if (cursor.isNull(_cursorIndexOfModified)) null else cursor.getLong(_cursorIndexOfModified)
        val _tmpTeaserImageWideFileId = if (cursor.isNull(_cursorIndexOfTeaserImageWideFileId)) null else cursor.getString(_cursorIndexOfTeaserImageWideFileId)
        val _tmpTeaserImageWideSenderId = if (cursor.isNull(_cursorIndexOfTeaserImageWideSenderId)) null else cursor.getString(_cursorIndexOfTeaserImageWideSenderId)
        val _tmpAppDisplayname = if (cursor.isNull(_cursorIndexOfAppDisplayname)) null else cursor.getString(_cursorIndexOfAppDisplayname)
        // The targets are parsed without an isNull check, and each parse result is asserted
        // non-null. A target column that parses to null therefore makes the whole read throw.
        val _tmpArticleTarget = __jsonConverter.parseArticleTarget(cursor.getString(_cursorIndexOfArticleTarget))!!
        val _tmpAppTarget = __jsonConverter.parseArticleTarget(cursor.getString(_cursorIndexOfAppTarget))!!
        val _tmpSenderTarget = __jsonConverter.parseArticleTarget(cursor.getString(_cursorIndexOfSenderTarget))!!
        val _tmpTeaserText = if (cursor.isNull(_cursorIndexOfTeaserText)) null else cursor.getString(_cursorIndexOfTeaserText)
        return LatestBlogArticle(
            id = _tmpId,
            widgetId = _tmpWidgetId,
            title = _tmpTitle,
            senderName = _tmpSenderName,
            published = _tmpPublished,
            created = _tmpCreated,
            modified = _tmpModified,
            teaserImageWideFileId = _tmpTeaserImageWideFileId,
            teaserImageWideSenderId = _tmpTeaserImageWideSenderId,
            appDisplayname = _tmpAppDisplayname,
            articleTarget = _tmpArticleTarget,
            appTarget = _tmpAppTarget,
            senderTarget = _tmpSenderTarget,
            teaserText = _tmpTeaserText
        )
    }

}
