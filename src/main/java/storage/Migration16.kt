package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 29 to 30: the tables are rebuilt empty and filled again by the next sync.
 */
class Migration16 : Migration(29, 30) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
    }
}
