/*
 * Stores, updates, deletes and reads contact rows in the Room database passed in. Two insertion
 * adapters bind every column of a Contact: one leaves a conflicting stored row untouched, the
 * other replaces it. Three shared statements change one column or empty the table, and one cursor
 * converter maps a row back into a Contact. Each write runs in its own transaction that commits
 * only if the statement finished without throwing. Each method except observeContact first asserts
 * that it is not running inside a suspending transaction. observeContact repeats getContact's
 * lookup whenever the contact table changes.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import app.model.Contact
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * The adapters and shared statements are built once per instance and reused for every call, so one
 * instance should serve the whole database lifetime.
 */
class ContactDao_Impl(__db: RoomDatabase) : ContactDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * Backs insertMissing: with INSERT OR IGNORE, a contact whose row would conflict with a stored
     * one is skipped rather than written. The stored profile keeps every column, and the rest of
     * the batch still goes in.
     */
    private val __insertionAdapterOfIfAbsentContact: EntityInsertionAdapter<Contact> = object : EntityInsertionAdapter<Contact>(__db) {
        // The column list and the bind positions below must stay in the same order: position n is
        // bound to the nth named column, 41 in all.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `contact` (`id`,`updatedId`,`firstName`,`lastName`,`displayName`,`active`,`follow`,`email`,`status`,`company`,`jobTitle`,`department`,`mobile`,`phone`,`location`,`website`,`languages`,`homeTown`,`skype`,`xing`,`linkedin`,`twitter`,`facebook`,`office`,`education`,`interests`,`projects`,`expertise`,`about`,`displayNameInitials`,`color`,`avatar`,`birthday`,`externalWorkspaceMember`,`slug`,`interactions`,`customProperties`,`cover`,`room`,`haiiloPronouns`,`hasMessagingPermission`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each nullable text field is bound as SQL NULL when null and as its string otherwise,
        // since a null string cannot be bound.
        override fun bind(statement: SupportSQLiteStatement, entity: Contact) {
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.updatedId)
            val _tmpFirstName = entity.firstName
            if (_tmpFirstName == null) statement.bindNull(3) else statement.bindString(3, _tmpFirstName)
            val _tmpLastName = entity.lastName
            if (_tmpLastName == null) statement.bindNull(4) else statement.bindString(4, _tmpLastName)
            val _tmpDisplayName = entity.displayName
            if (_tmpDisplayName == null) statement.bindNull(5) else statement.bindString(5, _tmpDisplayName)
            // Booleans are stored as 1 or 0; the converter reads any nonzero value back as true.
            statement.bindLong(6, if (entity.active) 1L else 0L)
            statement.bindLong(7, if (entity.follow) 1L else 0L)
            val _tmpEmail = entity.email
            if (_tmpEmail == null) statement.bindNull(8) else statement.bindString(8, _tmpEmail)
            val _tmpStatus = entity.status
            if (_tmpStatus == null) statement.bindNull(9) else statement.bindString(9, _tmpStatus)
            val _tmpCompany = entity.company
            if (_tmpCompany == null) statement.bindNull(10) else statement.bindString(10, _tmpCompany)
            val _tmpJobTitle = entity.jobTitle
            if (_tmpJobTitle == null) statement.bindNull(11) else statement.bindString(11, _tmpJobTitle)
            val _tmpDepartment = entity.department
            if (_tmpDepartment == null) statement.bindNull(12) else statement.bindString(12, _tmpDepartment)
            val _tmpMobile = entity.mobile
            if (_tmpMobile == null) statement.bindNull(13) else statement.bindString(13, _tmpMobile)
            val _tmpPhone = entity.phone
            if (_tmpPhone == null) statement.bindNull(14) else statement.bindString(14, _tmpPhone)
            val _tmpLocation = entity.location
            if (_tmpLocation == null) statement.bindNull(15) else statement.bindString(15, _tmpLocation)
            val _tmpWebsite = entity.website
            if (_tmpWebsite == null) statement.bindNull(16) else statement.bindString(16, _tmpWebsite)
            val _tmpLanguages = entity.languages
            if (_tmpLanguages == null) statement.bindNull(17) else statement.bindString(17, _tmpLanguages)
            val _tmpHomeTown = entity.homeTown
            if (_tmpHomeTown == null) statement.bindNull(18) else statement.bindString(18, _tmpHomeTown)
            val _tmpSkype = entity.skype
            if (_tmpSkype == null) statement.bindNull(19) else statement.bindString(19, _tmpSkype)
            val _tmpXing = entity.xing
            if (_tmpXing == null) statement.bindNull(20) else statement.bindString(20, _tmpXing)
            val _tmpLinkedin = entity.linkedin
            if (_tmpLinkedin == null) statement.bindNull(21) else statement.bindString(21, _tmpLinkedin)
            val _tmpTwitter = entity.twitter
            if (_tmpTwitter == null) statement.bindNull(22) else statement.bindString(22, _tmpTwitter)
            val _tmpFacebook = entity.facebook
            if (_tmpFacebook == null) statement.bindNull(23) else statement.bindString(23, _tmpFacebook)
            val _tmpOffice = entity.office
            if (_tmpOffice == null) statement.bindNull(24) else statement.bindString(24, _tmpOffice)
            val _tmpEducation = entity.education
            if (_tmpEducation == null) statement.bindNull(25) else statement.bindString(25, _tmpEducation)
            val _tmpInterests = entity.interests
            if (_tmpInterests == null) statement.bindNull(26) else statement.bindString(26, _tmpInterests)
            val _tmpProjects = entity.projects
            if (_tmpProjects == null) statement.bindNull(27) else statement.bindString(27, _tmpProjects)
            val _tmpExpertise = entity.expertise
            if (_tmpExpertise == null) statement.bindNull(28) else statement.bindString(28, _tmpExpertise)
            val _tmpAbout = entity.about
            if (_tmpAbout == null) statement.bindNull(29) else statement.bindString(29, _tmpAbout)
            val _tmpDisplayNameInitials = entity.displayNameInitials
            if (_tmpDisplayNameInitials == null) statement.bindNull(30) else statement.bindString(30, _tmpDisplayNameInitials)
            val _tmpColor = entity.color
            if (_tmpColor == null) statement.bindNull(31) else statement.bindString(31, _tmpColor)
            val _tmpAvatar = entity.avatar
            if (_tmpAvatar == null) statement.bindNull(32) else statement.bindString(32, _tmpAvatar)
            val _tmpBirthday = entity.birthday
            if (_tmpBirthday == null) statement.bindNull(33) else statement.bindString(33, _tmpBirthday)
            statement.bindLong(34, if (entity.externalWorkspaceMember) 1L else 0L)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(35) else statement.bindString(35, _tmpSlug)
            // interactions is an Int widened to Long for binding and read back with getInt, so
            // values beyond Int range never reach the column through this adapter.
            statement.bindLong(36, entity.interactions.toLong())
            val _tmpCustomProperties = entity.customProperties
            // The map is turned into one text value by JsonConverter.mapToJson, and a null map
            // stays NULL rather than becoming an empty JSON text. The converter reverses this with
            // JsonConverter.parseStringMap, so both ends must agree on the format.
            val _tmpCustomPropertiesValue: String? = if (_tmpCustomProperties == null) null else JsonConverter.mapToJson(_tmpCustomProperties)
            if (_tmpCustomPropertiesValue == null) statement.bindNull(37) else statement.bindString(37, _tmpCustomPropertiesValue)
            val _tmpCover = entity.cover
            if (_tmpCover == null) statement.bindNull(38) else statement.bindString(38, _tmpCover)
            val _tmpRoom = entity.room
            if (_tmpRoom == null) statement.bindNull(39) else statement.bindString(39, _tmpRoom)
            val _tmpHaiiloPronouns = entity.haiiloPronouns
            if (_tmpHaiiloPronouns == null) statement.bindNull(40) else statement.bindString(40, _tmpHaiiloPronouns)
            statement.bindLong(41, if (entity.hasMessagingPermission) 1L else 0L)
        }
    }

    /**
     * Backs insertAll: INSERT OR REPLACE removes a conflicting stored row and writes the new one
     * in full. A contact fetched with fewer fields therefore overwrites a richer stored profile,
     * and its null fields become NULL columns.
     */
    private val __insertionAdapterOfContact: EntityInsertionAdapter<Contact> = object : EntityInsertionAdapter<Contact>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `contact` (`id`,`updatedId`,`firstName`,`lastName`,`displayName`,`active`,`follow`,`email`,`status`,`company`,`jobTitle`,`department`,`mobile`,`phone`,`location`,`website`,`languages`,`homeTown`,`skype`,`xing`,`linkedin`,`twitter`,`facebook`,`office`,`education`,`interests`,`projects`,`expertise`,`about`,`displayNameInitials`,`color`,`avatar`,`birthday`,`externalWorkspaceMember`,`slug`,`interactions`,`customProperties`,`cover`,`room`,`haiiloPronouns`,`hasMessagingPermission`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the same 41 values in the same order as the other adapter; a column added to one
        // adapter must be added to both and to the converter.
        override fun bind(statement: SupportSQLiteStatement, entity: Contact) {
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.updatedId)
            val _tmpFirstName = entity.firstName
            if (_tmpFirstName == null) statement.bindNull(3) else statement.bindString(3, _tmpFirstName)
            val _tmpLastName = entity.lastName
            if (_tmpLastName == null) statement.bindNull(4) else statement.bindString(4, _tmpLastName)
            val _tmpDisplayName = entity.displayName
            if (_tmpDisplayName == null) statement.bindNull(5) else statement.bindString(5, _tmpDisplayName)
            statement.bindLong(6, if (entity.active) 1L else 0L)
            statement.bindLong(7, if (entity.follow) 1L else 0L)
            val _tmpEmail = entity.email
            if (_tmpEmail == null) statement.bindNull(8) else statement.bindString(8, _tmpEmail)
            val _tmpStatus = entity.status
            if (_tmpStatus == null) statement.bindNull(9) else statement.bindString(9, _tmpStatus)
            val _tmpCompany = entity.company
            if (_tmpCompany == null) statement.bindNull(10) else statement.bindString(10, _tmpCompany)
            val _tmpJobTitle = entity.jobTitle
            if (_tmpJobTitle == null) statement.bindNull(11) else statement.bindString(11, _tmpJobTitle)
            val _tmpDepartment = entity.department
            if (_tmpDepartment == null) statement.bindNull(12) else statement.bindString(12, _tmpDepartment)
            val _tmpMobile = entity.mobile
            if (_tmpMobile == null) statement.bindNull(13) else statement.bindString(13, _tmpMobile)
            val _tmpPhone = entity.phone
            if (_tmpPhone == null) statement.bindNull(14) else statement.bindString(14, _tmpPhone)
            val _tmpLocation = entity.location
            if (_tmpLocation == null) statement.bindNull(15) else statement.bindString(15, _tmpLocation)
            val _tmpWebsite = entity.website
            if (_tmpWebsite == null) statement.bindNull(16) else statement.bindString(16, _tmpWebsite)
            val _tmpLanguages = entity.languages
            if (_tmpLanguages == null) statement.bindNull(17) else statement.bindString(17, _tmpLanguages)
            val _tmpHomeTown = entity.homeTown
            if (_tmpHomeTown == null) statement.bindNull(18) else statement.bindString(18, _tmpHomeTown)
            val _tmpSkype = entity.skype
            if (_tmpSkype == null) statement.bindNull(19) else statement.bindString(19, _tmpSkype)
            val _tmpXing = entity.xing
            if (_tmpXing == null) statement.bindNull(20) else statement.bindString(20, _tmpXing)
            val _tmpLinkedin = entity.linkedin
            if (_tmpLinkedin == null) statement.bindNull(21) else statement.bindString(21, _tmpLinkedin)
            val _tmpTwitter = entity.twitter
            if (_tmpTwitter == null) statement.bindNull(22) else statement.bindString(22, _tmpTwitter)
            val _tmpFacebook = entity.facebook
            if (_tmpFacebook == null) statement.bindNull(23) else statement.bindString(23, _tmpFacebook)
            val _tmpOffice = entity.office
            if (_tmpOffice == null) statement.bindNull(24) else statement.bindString(24, _tmpOffice)
            val _tmpEducation = entity.education
            if (_tmpEducation == null) statement.bindNull(25) else statement.bindString(25, _tmpEducation)
            val _tmpInterests = entity.interests
            if (_tmpInterests == null) statement.bindNull(26) else statement.bindString(26, _tmpInterests)
            val _tmpProjects = entity.projects
            if (_tmpProjects == null) statement.bindNull(27) else statement.bindString(27, _tmpProjects)
            val _tmpExpertise = entity.expertise
            if (_tmpExpertise == null) statement.bindNull(28) else statement.bindString(28, _tmpExpertise)
            val _tmpAbout = entity.about
            if (_tmpAbout == null) statement.bindNull(29) else statement.bindString(29, _tmpAbout)
            val _tmpDisplayNameInitials = entity.displayNameInitials
            if (_tmpDisplayNameInitials == null) statement.bindNull(30) else statement.bindString(30, _tmpDisplayNameInitials)
            val _tmpColor = entity.color
            if (_tmpColor == null) statement.bindNull(31) else statement.bindString(31, _tmpColor)
            val _tmpAvatar = entity.avatar
            if (_tmpAvatar == null) statement.bindNull(32) else statement.bindString(32, _tmpAvatar)
            val _tmpBirthday = entity.birthday
            if (_tmpBirthday == null) statement.bindNull(33) else statement.bindString(33, _tmpBirthday)
            statement.bindLong(34, if (entity.externalWorkspaceMember) 1L else 0L)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(35) else statement.bindString(35, _tmpSlug)
            statement.bindLong(36, entity.interactions.toLong())
            val _tmpCustomProperties = entity.customProperties
            val _tmpCustomPropertiesValue: String? = if (_tmpCustomProperties == null) null else JsonConverter.mapToJson(_tmpCustomProperties)
            if (_tmpCustomPropertiesValue == null) statement.bindNull(37) else statement.bindString(37, _tmpCustomPropertiesValue)
            val _tmpCover = entity.cover
            if (_tmpCover == null) statement.bindNull(38) else statement.bindString(38, _tmpCover)
            val _tmpRoom = entity.room
            if (_tmpRoom == null) statement.bindNull(39) else statement.bindString(39, _tmpRoom)
            val _tmpHaiiloPronouns = entity.haiiloPronouns
            if (_tmpHaiiloPronouns == null) statement.bindNull(40) else statement.bindString(40, _tmpHaiiloPronouns)
            statement.bindLong(41, if (entity.hasMessagingPermission) 1L else 0L)
        }
    }

    /**
     * Positions 1 and 2 carry the avatar and the contact id, in the order updateAvatar binds them.
     */
    private val __preparedStmtOfUpdateAvatar: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE contact SET avatar = ?1 WHERE id = ?2"
    }

    /**
     * Same shape as the avatar statement, with the cover value at position 1 and the contact id at
     * 2.
     */
    private val __preparedStmtOfUpdateCover: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE contact SET cover = ?1 WHERE id = ?2"
    }

    /**
     * No WHERE clause: running it removes every contact row.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM contact"
    }

    /**
     * The whole list is written in one transaction, so a failure on any contact rolls back all of
     * them. An empty list opens and commits a transaction without writing a row.
     */
    override fun insertAll(contacts: List<Contact>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Each contact is bound and executed in list order. When the list holds two contacts
            // that conflict, the later one replaces the earlier.
            __insertionAdapterOfContact.insert(contacts)
            // Without this call, endTransaction rolls the inserts back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the first matching row only, or null when none matches.
     */
    override fun getContact(id: String): Contact? {
        val _sql = "SELECT * FROM contact WHERE id = ?"
        // The query is taken from a pool with one argument slot and returned to it in the finally
        // block.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        // Runs the query directly on the database without copying the cursor and without a
        // cancellation signal.
        val _cursor = query(__db, _statement, false, null)
        try {
            // moveToFirst is false on an empty result, which turns an unknown id into null instead
            // of an exception.
            return if (_cursor.moveToFirst()) __entityCursorConverter_Contact(_cursor) else null
        } finally {
            // Closing the cursor before releasing the query matters: released queries go back to
            // the pool and may be rebound by another call.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The returned Observable runs the lookup on subscription and again whenever Room reports the
     * contact table invalidated. It emits a list rather than a nullable contact, so a missing
     * contact shows up as an empty list.
     */
    override fun observeContact(id: String): Observable<List<Contact>> {
        val _sql = "SELECT * FROM contact WHERE id = ?"
        // This query is bound once and reused by every run of the callable, so it is not released
        // after each run.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        // Only changes to the contact table trigger a new emission; updateAvatar, updateCover,
        // deleteAll and the inserts all write that table. For example, deleteAll leads to a fresh
        // emission of an empty list.
        return RxRoom.createObservable(__db, arrayOf("contact"), object : Callable<List<Contact>> {
            override fun call(): List<Contact> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Usually one element, since the lookup is by id; the list is sized from the
                    // cursor count.
                    val _result = ArrayList<Contact>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_Contact(_cursor))
                    }
                    return _result
                } finally {
                    // Only the cursor is closed per run; the statement must outlive it for the
                    // next re-query.
                    _cursor.close()
                }
            }

            // The pooled query goes back to its pool only when the callable is garbage collected,
            // since any later table change can run it again.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Overwrites only the avatar column of the row with the given id. The rest of the profile
     * stays as stored, unlike a full insertAll with REPLACE.
     */
    override fun updateAvatar(avatar: String, contactId: String) {
        __db.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement, or a fresh one while it is already in
        // use; the outer finally hands it back.
        val _stmt = __preparedStmtOfUpdateAvatar.acquire()
        // Arguments are bound to the numbered placeholders, so avatar goes to ?1 and contactId to
        // ?2; swapping them would write the id into the avatar of a row keyed by the hash.
        _stmt.bindString(1, avatar)
        _stmt.bindString(2, contactId)
        try {
            __db.beginTransaction()
            try {
                // The returned row count is ignored: an id with no stored row changes nothing and
                // raises no error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // The statement is released even when the transaction throws, so the next caller can
            // reuse it.
            __preparedStmtOfUpdateAvatar.release(_stmt)
        }
    }

    /**
     * Same steps as updateAvatar, for the cover column; an unknown contact id updates zero rows
     * without an error.
     */
    override fun updateCover(cover: String, contactId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateCover.acquire()
        _stmt.bindString(1, cover)
        _stmt.bindString(2, contactId)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateCover.release(_stmt)
        }
    }

    /**
     * Empties the table in one transaction; other tables are not touched here.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Same transaction pattern as insertAll, but through the ignore adapter. If contact A is
     * stored and B is not, passing [A, B] leaves A's row exactly as it was and inserts B.
     */
    override fun insertMissing(contacts: List<Contact>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfIfAbsentContact.insert(contacts)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }


    /**
     * Every column is looked up by name plus prefix, so the SELECT may return columns in any
     * order, but a missing column makes getColumnIndexOrThrow throw. The prefix defaults to empty,
     * so plain names are used here.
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
        // id, updatedId, the four boolean columns and interactions are read without a NULL check,
        // unlike the text columns.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        val _tmpFirstName = if (cursor.isNull(_cursorIndexOfFirstName)) null else cursor.getString(_cursorIndexOfFirstName)
        val _tmpLastName = if (cursor.isNull(_cursorIndexOfLastName)) null else cursor.getString(_cursorIndexOfLastName)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        // Any nonzero integer reads as true, which matches the 1 written by the adapters.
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
        // NULL stays a null map; any stored text goes through JsonConverter.parseStringMap, so the
        // text must be in the form that mapToJson writes.
        val _tmpCustomProperties = if (cursor.isNull(_cursorIndexOfCustomProperties)) null else JsonConverter.parseStringMap(cursor.getString(_cursorIndexOfCustomProperties))
        val _tmpCover = if (cursor.isNull(_cursorIndexOfCover)) null else cursor.getString(_cursorIndexOfCover)
        val _tmpRoom = if (cursor.isNull(_cursorIndexOfRoom)) null else cursor.getString(_cursorIndexOfRoom)
        val _tmpHaiiloPronouns = if (cursor.isNull(_cursorIndexOfHaiiloPronouns)) null else cursor.getString(_cursorIndexOfHaiiloPronouns)
        val _tmpHasMessagingPermission = cursor.getInt(_cursorIndexOfHasMessagingPermission) != 0
        // Named arguments tie each column to its property, so the converter does not depend on the
        // order of the constructor parameters.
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
