/*
 * Tests the channel sync against the app's database. A first sync stores contacts, channels and
 * messages. After a message is added on the backend, a later sync asks only for what changed since
 * its marker and fetches the messages of the changed channel. Results are checked by querying the
 * database directly.
 */
package app.sync

import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.nextUpdatedId

@RunWith(RobolectricTestRunner::class)
class ContactAndChannelSyncTest {
    @get:Rule val standIn = StandIn()

    /**
     * Runs raw SQL on the database's readable connection and returns the first column of each row;
     * use closes the cursor.
     */
    private fun rows(sql: String): List<String> {
        val db = standIn.component.coyoDatabaseProvider.get().openHelper.readableDatabase
        return db.query(sql).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }

    @Test
    fun theSyncStoresContactsChannelsAndMessagesThenFetchesOnlyWhatIsNew() {
        standIn.signIn("anna")
        val sync = standIn.component.channelSyncServiceProvider.get() as ChannelSyncService
        // The sync is requested and then run in the service's own coroutine scope.
        sync.requestSync()
        sync.launch { sync.syncModels() }
        // Three stored messages mark the first sync as finished; the other tables are checked
        // after that.
        assertTrue(standIn.awaitUntil(10_000) { rows("SELECT id FROM message").size == 3 })
        assertEquals(listOf("Anna Berg", "Ben Carter", "Carla Diaz"), rows("SELECT displayName FROM contact ORDER BY displayName"))
        assertEquals(listOf("ch-ben", "ch-team"), rows("SELECT id FROM channel ORDER BY id"))
        // Forward from no marker, then one page back, which reaches the oldest channel.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/message-channels?") && "updatedId%2CDESC" in it && "maxUpdatedId=12" in it })
        // The channel's latest message is the one the list shows.
        assertEquals(listOf("m-3"), rows("SELECT message FROM channel WHERE id = 'ch-team'"))

        // A message written meanwhile: the next sync asks only for what came after the marker.
        val store = standIn.store
        store.list("messages") += JSONObject().put("id", "m-4").put("channelId", "ch-ben").put("authorId", "u-ben")
            .put("message", "Running late").put("created", 1760000900000).put("updatedId", store.nextUpdatedId()).put("attachments", JSONArray())
        // The channel's updatedId is raised as well, so the channel counts as changed.
        store.find("channels", "ch-ben")!!.put("updatedId", store.nextUpdatedId())
        // Cleared so that the checks below see only the second sync's requests.
        standIn.backend.requests.clear()
        sync.launch { sync.syncModels() }
        assertTrue(standIn.awaitUntil(10_000) { rows("SELECT message FROM message WHERE id = 'm-4'") == listOf("Running late") })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/message-channels?") && "minUpdatedId=14" in it })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/message-channels/ch-ben/messages?") })
    }
}
