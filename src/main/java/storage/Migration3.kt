package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 16 to 17: the tables are rebuilt empty, and the stored sync markers are
 * cleared so that channels, messages and contacts are synced again from the start.
 */
class Migration3(private val sessionStore: SessionStore) : Migration(16, 17) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
        sessionStore.clearChannelSyncMarkers()
        sessionStore.clearContactSyncMarkers()
    }
}
