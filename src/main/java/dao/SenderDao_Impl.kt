/*
 * Carries out SenderDao by binding the id and the serialized like count into a shared UPDATE
 * statement and running it in its own transaction.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class SenderDao_Impl(__db: RoomDatabase) : SenderDao(__db) {

    private val __db: RoomDatabase = __db

    private val __jsonConverter: JsonConverter = JsonConverter()


    private val __preparedStmtOfUpsert: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE sender SET likeCountResponse = ?2 WHERE id = ?1"
    }

    /**
     * Only updates: when no sender row has this id, no row changes and none is created. A null
     * result from serializeLikeCount is stored as NULL.
     */
    override fun upsert(id: String, likeCount: LikeCountResponse) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpsert.acquire()
        _stmt.bindString(1, id)
        val _tmp2: String? = __jsonConverter.serializeLikeCount(likeCount)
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
            __preparedStmtOfUpsert.release(_stmt)
        }
    }


}
