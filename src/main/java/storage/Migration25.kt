package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 38 to 39: the tables are rebuilt empty and filled again by the next sync.
 */
class Migration25 : Migration(38, 39) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
    }
}
