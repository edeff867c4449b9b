/*
 * Implements HomepageDao over the landing_page table. Both insert methods push rows through one
 * shared insertion adapter inside a write transaction. observeAll wraps a row-reading callable in
 * a Room flow that reruns it whenever landing_page is invalidated. Every read builds LandingPage
 * objects through the private cursor converter, so the column names there must match the table.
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
import com.quaranix.messenger.android.io.model.receive.LandingPage
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class HomepageDao_Impl(__db: RoomDatabase) : HomepageDao(__db) {

    private val __db: RoomDatabase = __db


    /**
     * Built once per DAO and reused by both inserts. bind fills the six placeholders in the column
     * order of the INSERT text, so the two must change together.
     */
    private val __insertionAdapterOfLandingPage: EntityInsertionAdapter<LandingPage> = object : EntityInsertionAdapter<LandingPage>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `landing_page` (`id`,`name`,`slug`,`typeName`,`visibility`,`displayName`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LandingPage) {
            // id is bound without a null check. The five nullable columns after it get SQL NULL
            // when their property is null.
            statement.bindString(1, entity.id)
            val _tmpName = entity.name
            if (_tmpName == null) statement.bindNull(2) else statement.bindString(2, _tmpName)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(3) else statement.bindString(3, _tmpSlug)
            val _tmpTypeName = entity.typeName
            if (_tmpTypeName == null) statement.bindNull(4) else statement.bindString(4, _tmpTypeName)
            val _tmpVisibility = entity.visibility
            if (_tmpVisibility == null) statement.bindNull(5) else statement.bindString(5, _tmpVisibility)
            val _tmpDisplayName = entity.displayName
            if (_tmpDisplayName == null) statement.bindNull(6) else statement.bindString(6, _tmpDisplayName)
        }
    }


    override fun insert(page: LandingPage) {
        // Fails if the calling thread is inside a Room suspending transaction; the write then
        // opens its own blocking transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfLandingPage.insert(page)
            // Success is marked only after the insert, so an exception skips this line and
            // endTransaction rolls the write back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertAll(pages: List<LandingPage>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The whole list goes in one transaction: a failure on any row rolls back the rows
            // written before it in the same call.
            __insertionAdapterOfLandingPage.insert(pages)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeAll(): Flow<List<LandingPage>> {
        val _sql = "SELECT * FROM landing_page"
        // Acquired once for the life of the flow, because the callable reruns it on every
        // invalidation; finalize returns it to Room's pool.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // false runs each read outside a transaction. The table list decides which writes trigger
        // a new emission, so any change to landing_page re-queries all rows.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("landing_page"), object : Callable<List<LandingPage>> {
            override fun call(): List<LandingPage> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Sized to the row count; an empty table emits an empty list, not null.
                    val _result = ArrayList<LandingPage>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_LandingPage(_cursor))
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
     * Looks up each column by name, so it works on any cursor that has these columns, and a
     * missing column throws. prefix lets a caller read columns named with a leading prefix.
     */
    private fun __entityCursorConverter_LandingPage(cursor: Cursor, prefix: String = ""): LandingPage {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfSlug = getColumnIndexOrThrow(cursor, prefix + "slug")
        val _cursorIndexOfTypeName = getColumnIndexOrThrow(cursor, prefix + "typeName")
        val _cursorIndexOfVisibility = getColumnIndexOrThrow(cursor, prefix + "visibility")
        val _cursorIndexOfDisplayName = getColumnIndexOrThrow(cursor, prefix + "displayName")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpName = if (cursor.isNull(_cursorIndexOfName)) null else cursor.getString(_cursorIndexOfName)
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        val _tmpTypeName = if (cursor.isNull(_cursorIndexOfTypeName)) null else cursor.getString(_cursorIndexOfTypeName)
        val _tmpVisibility = if (cursor.isNull(_cursorIndexOfVisibility)) null else cursor.getString(_cursorIndexOfVisibility)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        return LandingPage(
            id = _tmpId,
            name = _tmpName,
            slug = _tmpSlug,
            typeName = _tmpTypeName,
            visibility = _tmpVisibility,
            displayName = _tmpDisplayName
        )
    }

}
