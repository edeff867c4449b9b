package storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * From version 20 to 21: the tables are rebuilt empty, and the stored sync markers are
 * cleared so that channels, messages and contacts are synced again from the start.
 */
class Migration7(private val sessionStore: SessionStore) : Migration(20, 21) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CoyoDatabase.recreateTables(db)
        sessionStore.clearChannelSyncMarkers()
        sessionStore.clearContactSyncMarkers()
    }
}
