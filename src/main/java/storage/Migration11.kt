package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 24 to 25: the tables are rebuilt empty and filled again by the next sync.
 */
class Migration11 : Migration(24, 25) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
    }
}
