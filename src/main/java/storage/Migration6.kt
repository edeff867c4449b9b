package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 19 to 20: the tables are rebuilt empty and filled again by the next sync.
 */
class Migration6 : Migration(19, 20) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
    }
}
