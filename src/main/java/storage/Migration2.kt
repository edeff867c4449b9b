package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 15 to 16: the tables are rebuilt empty and filled again by the next sync.
 */
class Migration2 : Migration(15, 16) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
    }
}
