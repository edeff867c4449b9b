package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 17 to 18: the tables are rebuilt empty, and the stored sync markers are
 * cleared so that channels, messages and contacts are synced again from the start.
 */
class Migration4(private val sessionStore: SessionStore) : Migration(17, 18) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
        sessionStore.clearChannelSyncMarkers()
        sessionStore.clearContactSyncMarkers()
    }
}
