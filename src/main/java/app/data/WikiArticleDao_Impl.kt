/*
 * Room data access for the wiki_article table: a batch write of articles keyed by id and an
 * observable lookup of one article by id. Writes go through one insertion adapter inside a
 * transaction, and reads run a pooled query whose first row is mapped by the cursor converter.
 */
package app.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class WikiArticleDao_Impl(__db: RoomDatabase) : WikiArticleDao(__db) {

    private val __db: RoomDatabase = __db


    private val __insertionAdapterOfWikiArticle: EntityInsertionAdapter<WikiArticle> = object : EntityInsertionAdapter<WikiArticle>(__db) {
        // OR REPLACE makes an article whose id is already stored overwrite that row instead of
        // failing the insert.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `wiki_article` (`id`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WikiArticle) {
            statement.bindString(1, entity.id)
        }
    }


    override fun insertAll(articles: List<WikiArticle>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfWikiArticle.insert(articles)
            // Reached only when every article was inserted; if the adapter throws, endTransaction
            // in the finally block rolls the whole batch back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getArticleFlow(id: String): Flow<WikiArticle?> {
        val _sql = "SELECT * FROM wiki_article WHERE id = ?"
        // The statement is acquired once and reused by every re-run of the flow's query; the
        // callable's finalizer returns it to the pool.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        // Room re-runs the callable whenever wiki_article changes, not inside a transaction (the
        // false argument), and emits each new result.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("wiki_article"), object : Callable<WikiArticle?> {
            override fun call(): WikiArticle? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // An id with no matching row yields null rather than an error.
                    return if (_cursor.moveToFirst()) __entityCursorConverter_WikiArticle(_cursor) else null
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }


    private fun __entityCursorConverter_WikiArticle(cursor: Cursor, prefix: String = ""): WikiArticle {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        return WikiArticle(
            id = _tmpId
        )
    }

}
