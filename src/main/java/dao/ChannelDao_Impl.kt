/*
 * Reads and writes channels and their member rows through Room. Writes use two insertion adapters
 * and three shared prepared statements, and each write runs in its own transaction. Reads turn
 * cursor rows into Channel, ChannelMember, Message and Contact objects through private converter
 * functions. Each converter takes a column-name prefix, so the same code reads plain single-table
 * rows and the prefixed columns of the joined channel-list query. Reads come blocking, as a
 * one-shot Single on the query executor, as an Observable that re-runs when the channel table
 * changes, or as a paging factory that reloads when any of six tables change.
 */
package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.schedulers.Schedulers
import app.data.Channel
import app.json.JsonConverter
import app.members.ChannelMember
import app.model.Contact
import app.model.Message
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import dc.ChannelItem
import entity.SyncingState
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * Gives every abstract query of ChannelDao its concrete SQL and cursor mapping; the superclass
 * receives the same database, so its db and database fields point at the instance used here.
 */
class ChannelDao_Impl(__db: RoomDatabase) : ChannelDao(__db) {

    /**
     * The database every statement, transaction and cursor in this class goes through.
     */
    private val __db: RoomDatabase = __db

    /**
     * Writes one channel as a full row. All nine columns are bound, so replacing an existing id
     * overwrites every stored field, including clearing name or message when the new entity holds
     * null.
     */
    private val __insertionAdapterOfChannel: EntityInsertionAdapter<Channel> = object : EntityInsertionAdapter<Channel>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `channel` (`id`,`type`,`name`,`updated`,`updatedId`,`message`,`admins`,`deleted`,`muted`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Channel) {
            statement.bindString(1, entity.id)
            // The type is stored by its enum name and read back with ChannelType.valueOf, so
            // renaming an enum constant leaves rows written earlier unreadable.
            statement.bindString(2, entity.type.name)
            val _tmpName = entity.name
            if (_tmpName == null) statement.bindNull(3) else statement.bindString(3, _tmpName)
            statement.bindLong(4, entity.updated)
            statement.bindLong(5, entity.updatedId)
            val _tmpMessage = entity.message
            if (_tmpMessage == null) statement.bindNull(6) else statement.bindString(6, _tmpMessage)
            val _tmpAdmins = entity.admins
            // Admins are stored as one comma-joined string; a null list becomes SQL NULL, which
            // the reader turns back into null rather than an empty list.
            val _tmpAdminsValue: String? = if (_tmpAdmins == null) null else JsonConverter.joinCommaSeparated(_tmpAdmins)
            if (_tmpAdminsValue == null) statement.bindNull(7) else statement.bindString(7, _tmpAdminsValue)
            // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
            statement.bindLong(8, if (entity.deleted) 1L else 0L)
            statement.bindLong(9, if (entity.muted) 1L else 0L)
        }
    }

    /**
     * Writes membership rows, one per channel and contact pair; on conflict the whole row,
     * including active, deleted and role, is replaced.
     */
    private val __insertionAdapterOfChannelMember: EntityInsertionAdapter<ChannelMember> = object : EntityInsertionAdapter<ChannelMember>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `channel_contact` (`channelId`,`contactId`,`active`,`deleted`,`role`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ChannelMember) {
            statement.bindString(1, entity.channelId)
            statement.bindString(2, entity.contactId)
            statement.bindLong(3, if (entity.active) 1L else 0L)
            statement.bindLong(4, if (entity.deleted) 1L else 0L)
            val _tmpRole = entity.role
            // A null role is stored as NULL and read back as null; otherwise the enum name is
            // stored, and UserRole.valueOf must recognise it when the row is read.
            if (_tmpRole == null) statement.bindNull(5) else statement.bindString(5, _tmpRole.name)
        }
    }

    /**
     * A shared statement is compiled once and handed out by acquire; each use must release it in a
     * finally block so the next caller can reuse it.
     */
    private val __preparedStmtOfDeleteMembers: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM channel_contact WHERE channelId = ?"
    }

    private val __preparedStmtOfDeleteChannel: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE channel SET deleted = 1 WHERE id = ?"
    }

    /**
     * Conditional write behind updateLastMessage; the last placeholder compares against the stored
     * time, so an older message cannot replace a newer one.
     */
    private val __preparedStmtOfUpdateLastMessage: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE channel SET message = ?, updated = ? WHERE id = ? AND updated <= ?"
    }

    /**
     * Each call of create builds a fresh LimitOffsetDataSource over the caller's query, so after
     * an invalidation the paging library reloads from a new source.
     */
    override fun getChannelsPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, ChannelItem> {
        return object : DataSource.Factory<Int, ChannelItem>() {
            override fun create(): LimitOffsetDataSource<ChannelItem> {
                // false runs the count and page queries outside a transaction, and true registers
                // the table observer at once. A write to any of the six listed tables invalidates
                // the source, so the list also refreshes when pins or memberships change.
                return object : LimitOffsetDataSource<ChannelItem>(__db, query, false, true,
                    "channel", "channel_contact", "message", "contact", "unread_message_count", "channel_pin") {
                    override fun convertRows(cursor: Cursor): List<ChannelItem> {
                        val _result = ArrayList<ChannelItem>(cursor.count)
                        // These indices are looked up once per page for the columns that decide
                        // which joined parts exist; a missing column throws before any row is
                        // read.
                        val _cursorIndexOfMessageId = getColumnIndexOrThrow(cursor, "message_id")
                        val _cursorIndexOfContactId = getColumnIndexOrThrow(cursor, "contact_id")
                        val _cursorIndexOfMessageContactId = getColumnIndexOrThrow(cursor, "message_contact_id")
                        val _cursorIndexOfCount = getColumnIndexOrThrow(cursor, "unread_message_count_count")
                        val _cursorIndexOfPinned = getColumnIndexOrThrow(cursor, "channel_pin_pinned")
                        // The cursor holds only the rows of the requested page, and each becomes
                        // one ChannelItem in cursor order.
                        while (cursor.moveToNext()) {
                            val _tmpChannel = __entityCursorConverter_Channel(cursor, "channel_")
                            // A NULL message_id means the join found no message, so no Message is
                            // built. The same test on contact_id and message_contact_id decides
                            // whether a partner and a sender are built.
                            val _tmpMessage = if (cursor.isNull(_cursorIndexOfMessageId)) null else __entityCursorConverter_Message(cursor, "message_")
                            val _tmpPartner = if (cursor.isNull(_cursorIndexOfContactId)) null else __entityCursorConverter_Contact(cursor, "contact_")
                            val _tmpSender = if (cursor.isNull(_cursorIndexOfMessageContactId)) null else __entityCursorConverter_Contact(cursor, "message_contact_")
                            // A missing unread row gives 0 rather than null; for example, a
                            // channel with no entry in unread_message_count shows a count of 0.
                            val _tmpCount = if (cursor.isNull(_cursorIndexOfCount)) 0L else cursor.getLong(_cursorIndexOfCount)
                            // Pinned is true only when a pin row exists and its flag is non-zero;
                            // a missing pin row reads as false.
                            val _tmpPinned = !cursor.isNull(_cursorIndexOfPinned) && cursor.getInt(_cursorIndexOfPinned) != 0
                            // The arguments follow ChannelItem's constructor order: channel, last
                            // message, partner, sender, unread count, pinned.
                            _result.add(ChannelItem(_tmpChannel, _tmpMessage, _tmpPartner, _tmpSender, _tmpCount, _tmpPinned))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * The id is bound when the Single is created, but the query runs only on subscription, on
     * Room's query executor.
     */
    override fun getChannelById(id: String): Single<Channel> {
        val _sql = "SELECT * FROM channel WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        return Single.fromCallable {
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    __entityCursorConverter_Channel(_cursor)
                } else {
                    // When no row is found the Single fails with EmptyResultSetException instead
                    // of emitting null, unlike findChannel, which returns null.
                    throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
                }
            } finally {
                // The cursor and statement are released whether the conversion succeeds or throws,
                // for example when a stored type name is not a known ChannelType.
                _cursor.close()
                _statement.release()
            }
        }.subscribeOn(Schedulers.from(__db.queryExecutor))
    }

    /**
     * Blocking lookup on the calling thread that returns null for an unknown id. A channel marked
     * deleted is still returned, with deleted set to true, because the query does not filter on
     * that column.
     */
    override fun findChannel(id: String): Channel? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE id = ?", 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Channel(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Emits a list rather than a single value, so an absent channel appears as an empty list
     * instead of an error; RxRoom re-runs the query each time the channel table is invalidated.
     */
    override fun observeChannel(id: String): Observable<List<Channel>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE id = ?", 1)
        _statement.bindString(1, id)
        return RxRoom.createObservable(__db, arrayOf("channel"), object : Callable<List<Channel>> {
            override fun call(): List<Channel> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // The list is sized to the cursor's row count before the rows are read.
                    val _result = ArrayList<Channel>(_cursor.count)
                    while (_cursor.moveToNext()) _result.add(__entityCursorConverter_Channel(_cursor))
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Every re-run of the query reuses the bound statement, so it is released only when
            // this callable is finalized, not after each call.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * All channels are written in one transaction. If any row fails, the whole batch rolls back;
     * an empty list commits nothing.
     */
    override fun upsert(channels: List<Channel>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // insert on a list binds and runs the same compiled statement once for each element.
            __insertionAdapterOfChannel.insert(channels)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes all member rows in one transaction, with the same all-or-nothing behaviour as upsert.
     */
    override fun upsertMembers(members: List<ChannelMember>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelMember.insert(members)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes every membership row of the channel and commits on its own. A reader that runs
     * between this call and a later upsertMembers sees the channel with no members, unless both
     * calls sit inside one outer transaction.
     */
    override fun deleteMembers(channelId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteMembers.acquire()
        _stmt.bindString(1, channelId)
        try {
            __db.beginTransaction()
            try {
                // The affected-row count is discarded, so deleting members of an unknown channel
                // id is not an error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // The statement is released even if the transaction throws, so it is not left held for
            // the next caller.
            __preparedStmtOfDeleteMembers.release(_stmt)
        }
    }

    /**
     * Blocking read of all member rows of a channel; an unknown channel yields an empty list, and
     * rows flagged deleted or inactive are included.
     */
    override fun getMembers(channelId: String): List<ChannelMember> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel_contact WHERE channelId = ?", 1)
        _statement.bindString(1, channelId)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _result = ArrayList<ChannelMember>(_cursor.count)
            while (_cursor.moveToNext()) _result.add(__entityCursorConverter_ChannelMember(_cursor))
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Soft delete: only the deleted flag changes, so the row and its references stay in place. A
     * later upsert of the same id overwrites the flag with the entity's own value.
     */
    override fun deleteChannel(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteChannel.acquire()
        _stmt.bindString(1, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteChannel.release(_stmt)
        }
    }

    /**
     * Moves the last message forward only when the new time is not older than the stored one. For
     * example, with a stored updated of 1000, created = createdAgain = 900 leaves the row
     * untouched, while 1000 or 1200 replaces message and updated, so equal times overwrite.
     * created is the value written and createdAgain the value compared.
     */
    override fun updateLastMessage(messageId: String, created: Long, channelId: String, createdAgain: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateLastMessage.acquire()
        _stmt.bindString(1, messageId)
        _stmt.bindLong(2, created)
        _stmt.bindString(3, channelId)
        _stmt.bindLong(4, createdAgain)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateLastMessage.release(_stmt)
        }
    }

    /**
     * Reads one Channel from the cursor's current row. The prefix selects joined columns; for
     * example, channel_ reads channel_id and channel_type, while the default empty prefix reads
     * plain SELECT * rows. getColumnIndexOrThrow throws if any of the nine columns is missing.
     */
    private fun __entityCursorConverter_Channel(cursor: Cursor, prefix: String = ""): Channel {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, prefix + "type")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfUpdated = getColumnIndexOrThrow(cursor, prefix + "updated")
        val _cursorIndexOfUpdatedId = getColumnIndexOrThrow(cursor, prefix + "updatedId")
        val _cursorIndexOfMessage = getColumnIndexOrThrow(cursor, prefix + "message")
        val _cursorIndexOfAdmins = getColumnIndexOrThrow(cursor, prefix + "admins")
        val _cursorIndexOfDeleted = getColumnIndexOrThrow(cursor, prefix + "deleted")
        val _cursorIndexOfMuted = getColumnIndexOrThrow(cursor, prefix + "muted")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        // ChannelType.valueOf throws IllegalArgumentException for a name it does not know, which
        // fails the whole read.
        val _tmpType = ChannelType.valueOf(cursor.getString(_cursorIndexOfType))
        val _tmpName = if (cursor.isNull(_cursorIndexOfName)) null else cursor.getString(_cursorIndexOfName)
        val _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        val _tmpMessage = if (cursor.isNull(_cursorIndexOfMessage)) null else cursor.getString(_cursorIndexOfMessage)
        // Reverses the writer's comma join; a NULL column stays null.
        val _tmpAdmins = if (cursor.isNull(_cursorIndexOfAdmins)) null else JsonConverter.splitCommaList(cursor.getString(_cursorIndexOfAdmins))
        val _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0
        val _tmpMuted = cursor.getInt(_cursorIndexOfMuted) != 0
        return Channel(
            id = _tmpId,
            type = _tmpType,
            name = _tmpName,
            updated = _tmpUpdated,
            updatedId = _tmpUpdatedId,
            message = _tmpMessage,
            admins = _tmpAdmins,
            deleted = _tmpDeleted,
            muted = _tmpMuted
        )
    }

    /**
     * Mirrors the member insertion adapter: booleans come from 1 or 0, and the role comes from its
     * enum name, with NULL giving a null role.
     */
    private fun __entityCursorConverter_ChannelMember(cursor: Cursor, prefix: String = ""): ChannelMember {
        val _cursorIndexOfChannelId = getColumnIndexOrThrow(cursor, prefix + "channelId")
        val _cursorIndexOfContactId = getColumnIndexOrThrow(cursor, prefix + "contactId")
        val _cursorIndexOfActive = getColumnIndexOrThrow(cursor, prefix + "active")
        val _cursorIndexOfDeleted = getColumnIndexOrThrow(cursor, prefix + "deleted")
        val _cursorIndexOfRole = getColumnIndexOrThrow(cursor, prefix + "role")
        val _tmpChannelId = cursor.getString(_cursorIndexOfChannelId)
        val _tmpContactId = cursor.getString(_cursorIndexOfContactId)
        val _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0
        val _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0
        val _tmpRole = if (cursor.isNull(_cursorIndexOfRole)) null else UserRole.valueOf(cursor.getString(_cursorIndexOfRole))
        return ChannelMember(
            channelId = _tmpChannelId,
            contactId = _tmpContactId,
            active = _tmpActive,
            deleted = _tmpDeleted,
            role = _tmpRole
        )
    }

    /**
     * Builds a Message from the current row; the channel list calls it with prefix message_ only
     * after finding message_id non-NULL.
     */
    private fun __entityCursorConverter_Message(cursor: Cursor, prefix: String = ""): Message {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfServerId = getColumnIndexOrThrow(cursor, prefix + "serverId")
        val _cursorIndexOfChannelId = getColumnIndexOrThrow(cursor, prefix + "channelId")
        val _cursorIndexOfMessage = getColumnIndexOrThrow(cursor, prefix + "message")
        val _cursorIndexOfNotificationType = getColumnIndexOrThrow(cursor, prefix + "notificationType")
        val _cursorIndexOfNotificationArg1 = getColumnIndexOrThrow(cursor, prefix + "notificationArg1")
        val _cursorIndexOfNotificationArg2 = getColumnIndexOrThrow(cursor, prefix + "notificationArg2")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfContact = getColumnIndexOrThrow(cursor, prefix + "contact")
        val _cursorIndexOfUpdatedId = getColumnIndexOrThrow(cursor, prefix + "updatedId")
        val _cursorIndexOfSyncingState = getColumnIndexOrThrow(cursor, prefix + "syncingState")
        val _cursorIndexOfHasAttachments = getColumnIndexOrThrow(cursor, prefix + "hasAttachments")
        val _cursorIndexOfDeleted = getColumnIndexOrThrow(cursor, prefix + "deleted")
        // id and channelId are read without a NULL check, so they are expected to be present in
        // every message row.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpServerId = if (cursor.isNull(_cursorIndexOfServerId)) null else cursor.getString(_cursorIndexOfServerId)
        val _tmpChannelId = cursor.getString(_cursorIndexOfChannelId)
        val _tmpMessage = if (cursor.isNull(_cursorIndexOfMessage)) null else cursor.getString(_cursorIndexOfMessage)
        // The stored notification type string is parsed by JsonConverter.parseNotificationType; a
        // NULL column skips parsing and gives null.
        val _tmpNotificationType = if (cursor.isNull(_cursorIndexOfNotificationType)) null else JsonConverter.parseNotificationType(cursor.getString(_cursorIndexOfNotificationType))
        val _tmpNotificationArg1 = if (cursor.isNull(_cursorIndexOfNotificationArg1)) null else cursor.getString(_cursorIndexOfNotificationArg1)
        val _tmpNotificationArg2 = if (cursor.isNull(_cursorIndexOfNotificationArg2)) null else cursor.getString(_cursorIndexOfNotificationArg2)
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpContact = if (cursor.isNull(_cursorIndexOfContact)) null else cursor.getString(_cursorIndexOfContact)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        // The syncing state is stored by enum name and may be null, unlike deleted, which is
        // always read as a boolean.
        val _tmpSyncingState = if (cursor.isNull(_cursorIndexOfSyncingState)) null else SyncingState.valueOf(cursor.getString(_cursorIndexOfSyncingState))
        // hasAttachments keeps three states: NULL stays null, which differs from a stored 0, which
        // becomes false.
        val _tmpHasAttachments = if (cursor.isNull(_cursorIndexOfHasAttachments)) null else cursor.getInt(_cursorIndexOfHasAttachments) != 0
        val _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0
        return Message(
            id = _tmpId,
            serverId = _tmpServerId,
            channelId = _tmpChannelId,
            message = _tmpMessage,
            notificationType = _tmpNotificationType,
            notificationArg1 = _tmpNotificationArg1,
            notificationArg2 = _tmpNotificationArg2,
            created = _tmpCreated,
            contact = _tmpContact,
            updatedId = _tmpUpdatedId,
            syncingState = _tmpSyncingState,
            hasAttachments = _tmpHasAttachments,
            deleted = _tmpDeleted
        )
    }

    /**
     * Builds a Contact from the current row; the channel list calls it twice on one row, with
     * prefix contact_ for the partner and message_contact_ for the message author.
     */
    private fun __entityCursorConverter_Contact(cursor: Cursor, prefix: String = ""): Contact {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfUpdatedId = getColumnIndexOrThrow(cursor, prefix + "updatedId")
        val _cursorIndexOfFirstName = getColumnIndexOrThrow(cursor, prefix + "firstName")
        val _cursorIndexOfLastName = getColumnIndexOrThrow(cursor, prefix + "lastName")
        val _cursorIndexOfDisplayName = getColumnIndexOrThrow(cursor, prefix + "displayName")
        val _cursorIndexOfActive = getColumnIndexOrThrow(cursor, prefix + "active")
        val _cursorIndexOfFollow = getColumnIndexOrThrow(cursor, prefix + "follow")
        val _cursorIndexOfEmail = getColumnIndexOrThrow(cursor, prefix + "email")
        val _cursorIndexOfStatus = getColumnIndexOrThrow(cursor, prefix + "status")
        val _cursorIndexOfCompany = getColumnIndexOrThrow(cursor, prefix + "company")
        val _cursorIndexOfJobTitle = getColumnIndexOrThrow(cursor, prefix + "jobTitle")
        val _cursorIndexOfDepartment = getColumnIndexOrThrow(cursor, prefix + "department")
        val _cursorIndexOfMobile = getColumnIndexOrThrow(cursor, prefix + "mobile")
        val _cursorIndexOfPhone = getColumnIndexOrThrow(cursor, prefix + "phone")
        val _cursorIndexOfLocation = getColumnIndexOrThrow(cursor, prefix + "location")
        val _cursorIndexOfWebsite = getColumnIndexOrThrow(cursor, prefix + "website")
        val _cursorIndexOfLanguages = getColumnIndexOrThrow(cursor, prefix + "languages")
        val _cursorIndexOfHomeTown = getColumnIndexOrThrow(cursor, prefix + "homeTown")
        val _cursorIndexOfSkype = getColumnIndexOrThrow(cursor, prefix + "skype")
        val _cursorIndexOfXing = getColumnIndexOrThrow(cursor, prefix + "xing")
        val _cursorIndexOfLinkedin = getColumnIndexOrThrow(cursor, prefix + "linkedin")
        val _cursorIndexOfTwitter = getColumnIndexOrThrow(cursor, prefix + "twitter")
        val _cursorIndexOfFacebook = getColumnIndexOrThrow(cursor, prefix + "facebook")
        val _cursorIndexOfOffice = getColumnIndexOrThrow(cursor, prefix + "office")
        val _cursorIndexOfEducation = getColumnIndexOrThrow(cursor, prefix + "education")
        val _cursorIndexOfInterests = getColumnIndexOrThrow(cursor, prefix + "interests")
        val _cursorIndexOfProjects = getColumnIndexOrThrow(cursor, prefix + "projects")
        val _cursorIndexOfExpertise = getColumnIndexOrThrow(cursor, prefix + "expertise")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, prefix + "about")
        val _cursorIndexOfDisplayNameInitials = getColumnIndexOrThrow(cursor, prefix + "displayNameInitials")
        val _cursorIndexOfColor = getColumnIndexOrThrow(cursor, prefix + "color")
        val _cursorIndexOfAvatar = getColumnIndexOrThrow(cursor, prefix + "avatar")
        val _cursorIndexOfBirthday = getColumnIndexOrThrow(cursor, prefix + "birthday")
        val _cursorIndexOfExternalWorkspaceMember = getColumnIndexOrThrow(cursor, prefix + "externalWorkspaceMember")
        val _cursorIndexOfSlug = getColumnIndexOrThrow(cursor, prefix + "slug")
        val _cursorIndexOfInteractions = getColumnIndexOrThrow(cursor, prefix + "interactions")
        val _cursorIndexOfCustomProperties = getColumnIndexOrThrow(cursor, prefix + "customProperties")
        val _cursorIndexOfCover = getColumnIndexOrThrow(cursor, prefix + "cover")
        val _cursorIndexOfRoom = getColumnIndexOrThrow(cursor, prefix + "room")
        val _cursorIndexOfHaiiloPronouns = getColumnIndexOrThrow(cursor, prefix + "haiiloPronouns")
        val _cursorIndexOfHasMessagingPermission = getColumnIndexOrThrow(cursor, prefix + "hasMessagingPermission")
        // Only id and updatedId among the identifying columns are read without a NULL check; every
        // optional text field maps NULL to null.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        val _tmpFirstName = if (cursor.isNull(_cursorIndexOfFirstName)) null else cursor.getString(_cursorIndexOfFirstName)
        val _tmpLastName = if (cursor.isNull(_cursorIndexOfLastName)) null else cursor.getString(_cursorIndexOfLastName)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        // active, follow, externalWorkspaceMember and hasMessagingPermission are 1 or 0 columns
        // read without a NULL check, so each always becomes a non-null Boolean.
        val _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0
        val _tmpFollow = cursor.getInt(_cursorIndexOfFollow) != 0
        val _tmpEmail = if (cursor.isNull(_cursorIndexOfEmail)) null else cursor.getString(_cursorIndexOfEmail)
        val _tmpStatus = if (cursor.isNull(_cursorIndexOfStatus)) null else cursor.getString(_cursorIndexOfStatus)
        val _tmpCompany = if (cursor.isNull(_cursorIndexOfCompany)) null else cursor.getString(_cursorIndexOfCompany)
        val _tmpJobTitle = if (cursor.isNull(_cursorIndexOfJobTitle)) null else cursor.getString(_cursorIndexOfJobTitle)
        val _tmpDepartment = if (cursor.isNull(_cursorIndexOfDepartment)) null else cursor.getString(_cursorIndexOfDepartment)
        val _tmpMobile = if (cursor.isNull(_cursorIndexOfMobile)) null else cursor.getString(_cursorIndexOfMobile)
        val _tmpPhone = if (cursor.isNull(_cursorIndexOfPhone)) null else cursor.getString(_cursorIndexOfPhone)
        val _tmpLocation = if (cursor.isNull(_cursorIndexOfLocation)) null else cursor.getString(_cursorIndexOfLocation)
        val _tmpWebsite = if (cursor.isNull(_cursorIndexOfWebsite)) null else cursor.getString(_cursorIndexOfWebsite)
        val _tmpLanguages = if (cursor.isNull(_cursorIndexOfLanguages)) null else cursor.getString(_cursorIndexOfLanguages)
        val _tmpHomeTown = if (cursor.isNull(_cursorIndexOfHomeTown)) null else cursor.getString(_cursorIndexOfHomeTown)
        val _tmpSkype = if (cursor.isNull(_cursorIndexOfSkype)) null else cursor.getString(_cursorIndexOfSkype)
        val _tmpXing = if (cursor.isNull(_cursorIndexOfXing)) null else cursor.getString(_cursorIndexOfXing)
        val _tmpLinkedin = if (cursor.isNull(_cursorIndexOfLinkedin)) null else cursor.getString(_cursorIndexOfLinkedin)
        val _tmpTwitter = if (cursor.isNull(_cursorIndexOfTwitter)) null else cursor.getString(_cursorIndexOfTwitter)
        val _tmpFacebook = if (cursor.isNull(_cursorIndexOfFacebook)) null else cursor.getString(_cursorIndexOfFacebook)
        val _tmpOffice = if (cursor.isNull(_cursorIndexOfOffice)) null else cursor.getString(_cursorIndexOfOffice)
        val _tmpEducation = if (cursor.isNull(_cursorIndexOfEducation)) null else cursor.getString(_cursorIndexOfEducation)
        val _tmpInterests = if (cursor.isNull(_cursorIndexOfInterests)) null else cursor.getString(_cursorIndexOfInterests)
        val _tmpProjects = if (cursor.isNull(_cursorIndexOfProjects)) null else cursor.getString(_cursorIndexOfProjects)
        val _tmpExpertise = if (cursor.isNull(_cursorIndexOfExpertise)) null else cursor.getString(_cursorIndexOfExpertise)
        val _tmpAbout = if (cursor.isNull(_cursorIndexOfAbout)) null else cursor.getString(_cursorIndexOfAbout)
        val _tmpDisplayNameInitials = if (cursor.isNull(_cursorIndexOfDisplayNameInitials)) null else cursor.getString(_cursorIndexOfDisplayNameInitials)
        val _tmpColor = if (cursor.isNull(_cursorIndexOfColor)) null else cursor.getString(_cursorIndexOfColor)
        val _tmpAvatar = if (cursor.isNull(_cursorIndexOfAvatar)) null else cursor.getString(_cursorIndexOfAvatar)
        val _tmpBirthday = if (cursor.isNull(_cursorIndexOfBirthday)) null else cursor.getString(_cursorIndexOfBirthday)
        val _tmpExternalWorkspaceMember = cursor.getInt(_cursorIndexOfExternalWorkspaceMember) != 0
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        val _tmpInteractions = cursor.getInt(_cursorIndexOfInteractions)
        // Custom properties are stored as one string and parsed into a map by
        // JsonConverter.parseStringMap; NULL gives null, not an empty map.
        val _tmpCustomProperties = if (cursor.isNull(_cursorIndexOfCustomProperties)) null else JsonConverter.parseStringMap(cursor.getString(_cursorIndexOfCustomProperties))
        val _tmpCover = if (cursor.isNull(_cursorIndexOfCover)) null else cursor.getString(_cursorIndexOfCover)
        val _tmpRoom = if (cursor.isNull(_cursorIndexOfRoom)) null else cursor.getString(_cursorIndexOfRoom)
        val _tmpHaiiloPronouns = if (cursor.isNull(_cursorIndexOfHaiiloPronouns)) null else cursor.getString(_cursorIndexOfHaiiloPronouns)
        val _tmpHasMessagingPermission = cursor.getInt(_cursorIndexOfHasMessagingPermission) != 0
        return Contact(
            id = _tmpId,
            updatedId = _tmpUpdatedId,
            firstName = _tmpFirstName,
            lastName = _tmpLastName,
            displayName = _tmpDisplayName,
            active = _tmpActive,
            follow = _tmpFollow,
            email = _tmpEmail,
            status = _tmpStatus,
            company = _tmpCompany,
            jobTitle = _tmpJobTitle,
            department = _tmpDepartment,
            mobile = _tmpMobile,
            phone = _tmpPhone,
            location = _tmpLocation,
            website = _tmpWebsite,
            languages = _tmpLanguages,
            homeTown = _tmpHomeTown,
            skype = _tmpSkype,
            xing = _tmpXing,
            linkedin = _tmpLinkedin,
            twitter = _tmpTwitter,
            facebook = _tmpFacebook,
            office = _tmpOffice,
            education = _tmpEducation,
            interests = _tmpInterests,
            projects = _tmpProjects,
            expertise = _tmpExpertise,
            about = _tmpAbout,
            displayNameInitials = _tmpDisplayNameInitials,
            color = _tmpColor,
            avatar = _tmpAvatar,
            birthday = _tmpBirthday,
            externalWorkspaceMember = _tmpExternalWorkspaceMember,
            slug = _tmpSlug,
            interactions = _tmpInteractions,
            customProperties = _tmpCustomProperties,
            cover = _tmpCover,
            room = _tmpRoom,
            haiiloPronouns = _tmpHaiiloPronouns,
            hasMessagingPermission = _tmpHasMessagingPermission
        )
    }
}
