/*
 * Tests the Room database directly. One test writes and updates messages and channels through the
 * DAOs. The other plants an older-version file named coyo.db and checks that opening it gives a
 * usable database at the newer version. Both open through the same builder, with Migration25
 * registered and main-thread queries allowed, so DAO calls run inline in the test.
 */
package com.quaranix.messenger.android.io.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.Channel
import app.model.Message
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.Migration25

@RunWith(RobolectricTestRunner::class)
class CoyoDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new instance on the same file name, so each test closes it when done.
     */
    private fun open(): CoyoDatabase =
        Room.databaseBuilder(context, CoyoDatabase::class.java, "coyo.db")
            .allowMainThreadQueries()
            .addMigrations(Migration25())
            .build()

    @Test
    fun storesUpdatesAndReadsMessagesAndChannels() {
        val db = open()
        val message = Message("m1", "s1", "c1", "hello", null, null, null, 100L, "u1", 1L, null, false, false)
        db.messageDao().insertAll(listOf(message))
        // The read-back equals the inserted message, so every constructor value survives the round
        // trip.
        assertEquals(message, db.messageDao().getMessage("m1"))

        // markDeleted is called with the message's second value, s1, not its id m1, and row m1 is
        // the one that changes.
        db.messageDao().markDeleted("s1")
        val deleted = db.messageDao().getMessage("m1")!!
        assertTrue(deleted.deleted)
        // Marking a message deleted also clears its text.
        assertNull(deleted.message)

        db.channelDao().upsert(listOf(Channel("c1", ChannelType.GROUP, "Team", 100L, 1L, null, listOf("u1", "u2"), false, false)))
        db.channelDao().updateLastMessage("m1", 200L, "c1", 200L)
        // An older update does not replace a newer last message: after 200, the update at 150
        // leaves m1 and 200 in place.
        db.channelDao().updateLastMessage("m0", 150L, "c1", 150L)
        val channel = db.channelDao().findChannel("c1")!!
        assertEquals("m1", channel.message)
        assertEquals(200L, channel.updated)
        // The admins list is stored and read back in the same order.
        assertEquals(listOf("u1", "u2"), channel.admins)
        db.close()
    }

    @Test
    fun opensADatabaseOfTheVersionBefore() {
        val file = context.getDatabasePath("coyo.db").apply { parentFile!!.mkdirs() }
        // use closes the raw database before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `channel` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
            old.execSQL("INSERT INTO channel VALUES ('c1', 'Old')")
            old.version = 38
        }

        val db = open()
        // The row written at the old version is gone after opening, while new rows can still be
        // written and read.
        assertNull(db.channelDao().findChannel("c1"))
        db.channelDao().upsert(listOf(Channel("c2", ChannelType.SINGLE, null, 1L, 1L, null, null, false, false)))
        assertEquals("c2", db.channelDao().findChannel("c2")!!.id)
        assertEquals(39, db.openHelper.readableDatabase.version)
        db.close()
    }
}
