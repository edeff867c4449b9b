/*
 * Implements the community DAO with Room's runtime classes. Writes go through one insertion
 * adapter, which binds each Community field to a numbered column. Reads acquire a pooled
 * RoomSQLiteQuery and rebuild each Community through a cursor converter. Lists, nested objects and
 * permissions are stored as JSON text through a single JsonConverter instance; enums are stored by
 * name and booleans as 1 or 0. Each write runs in its own transaction, committed only if no
 * exception escapes before setTransactionSuccessful. Each method that acquires a pooled query or
 * shared statement releases it in a finally block.
 */
package app.ui.util

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus

/**
 * The RoomDatabase passed in is handed to CommunityDao as well, so the base fields database and db
 * and the private __db all refer to the same instance.
 */
class CommunityDao_Impl(__db: RoomDatabase) : CommunityDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * The same converter serializes when binding and parses when reading, so the JSON written by
     * bind is read back by the cursor converter.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * A caller acquires this statement, binds the community id at index 1, runs
     * executeUpdateDelete and releases it. Only the row whose localType text is 'INVITATIONS' is
     * deleted; the same id held in other lists stays.
     */
    override val deleteInvitationStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM communities WHERE id = ? AND localType = 'INVITATIONS'"
    }

    private val __insertionAdapterOfCommunity: EntityInsertionAdapter<Community> = object : EntityInsertionAdapter<Community>(__db) {
        // The column order fixes the bind indexes below: the 25 column names and 25 placeholders
        // must stay in step. A new Community field needs a column, a placeholder and a bind index.
        // OR REPLACE deletes any row that clashes on a unique key before inserting, so writing an
        // existing community overwrites it rather than failing.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `communities` (`id`,`slug`,`typeName`,`created`,`displayInitials`,`displayName`,`color`,`modified`,`sortPublishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`membershipStatus`,`public`,`appNavigation`,`topApps`,`subscribed`,`memberCount`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Nullable fields bind SQL NULL when absent; id and name are bound straight as strings
        // with no null branch.
        override fun bind(statement: SupportSQLiteStatement, entity: Community) {
            statement.bindString(1, entity.id)
            val _tmpSlug = entity.slug
            if (_tmpSlug == null) statement.bindNull(2) else statement.bindString(2, _tmpSlug)
            val _tmpTypeName = entity.typeName
            if (_tmpTypeName == null) statement.bindNull(3) else statement.bindString(3, _tmpTypeName)
            val _tmpCreated = entity.created
            if (_tmpCreated == null) statement.bindNull(4) else statement.bindLong(4, _tmpCreated)
            val _tmpDisplayInitials = entity.displayInitials
            if (_tmpDisplayInitials == null) statement.bindNull(5) else statement.bindString(5, _tmpDisplayInitials)
            val _tmpDisplayName = entity.displayName
            if (_tmpDisplayName == null) statement.bindNull(6) else statement.bindString(6, _tmpDisplayName)
            val _tmpColor = entity.color
            if (_tmpColor == null) statement.bindNull(7) else statement.bindString(7, _tmpColor)
            val _tmpModified = entity.modified
            if (_tmpModified == null) statement.bindNull(8) else statement.bindLong(8, _tmpModified)
            val _tmpSortPublishDate = entity.sortPublishDate
            if (_tmpSortPublishDate == null) statement.bindNull(9) else statement.bindLong(9, _tmpSortPublishDate)
            statement.bindString(10, entity.name)
            val _tmpDescription = entity.description
            if (_tmpDescription == null) statement.bindNull(11) else statement.bindString(11, _tmpDescription)
            val _tmpUsedLanguage = entity.usedLanguage
            if (_tmpUsedLanguage == null) statement.bindNull(12) else statement.bindString(12, _tmpUsedLanguage)
            val _tmpDefaultLanguage = entity.defaultLanguage
            if (_tmpDefaultLanguage == null) statement.bindNull(13) else statement.bindString(13, _tmpDefaultLanguage)
            val _tmpPublished = entity.published
            // published keeps three states: null is written as NULL, true as 1 and false as 0, and
            // the cursor converter maps them back the same way.
            if (_tmpPublished == null) statement.bindNull(14) else statement.bindLong(14, if (_tmpPublished) 1L else 0L)
            val _tmpCategories = entity.categories
            // A JSON column is serialized only when its value is present, so an absent list stays
            // NULL in the row instead of becoming JSON text.
            val _tmpCategoriesValue: String? = if (_tmpCategories == null) null else __jsonConverter.serializeCategories(_tmpCategories)
            if (_tmpCategoriesValue == null) statement.bindNull(15) else statement.bindString(15, _tmpCategoriesValue)
            val _tmpImageUrls = entity.imageUrls
            val _tmpImageUrlsValue: String? = if (_tmpImageUrls == null) null else __jsonConverter.serializeImageUrls(_tmpImageUrls)
            if (_tmpImageUrlsValue == null) statement.bindNull(16) else statement.bindString(16, _tmpImageUrlsValue)
            val _tmpVisibility = entity.visibility
            if (_tmpVisibility == null) statement.bindNull(17) else statement.bindString(17, _tmpVisibility)
            // Enums are written by name. Renaming a constant changes the text written for new
            // rows, but not the rows already stored.
            val _tmpMembershipStatus: String? = entity.membershipStatus.name
            if (_tmpMembershipStatus == null) statement.bindNull(18) else statement.bindString(18, _tmpMembershipStatus)
            // public and subscribed are non-null booleans, always written as 1 or 0.
            statement.bindLong(19, if (entity.public) 1L else 0L)
            val _tmpAppNavigation = entity.appNavigation
            val _tmpAppNavigationValue: String? = if (_tmpAppNavigation == null) null else __jsonConverter.serializeAppNavigations(_tmpAppNavigation)
            if (_tmpAppNavigationValue == null) statement.bindNull(20) else statement.bindString(20, _tmpAppNavigationValue)
            val _tmpTopApps = entity.topApps
            val _tmpTopAppsValue: String? = if (_tmpTopApps == null) null else __jsonConverter.serializeAppResponses(_tmpTopApps)
            if (_tmpTopAppsValue == null) statement.bindNull(21) else statement.bindString(21, _tmpTopAppsValue)
            statement.bindLong(22, if (entity.subscribed) 1L else 0L)
            // memberCount is widened to Long for binding; the cursor converter reads it back with
            // getInt.
            statement.bindLong(23, entity.memberCount.toLong())
            val _tmpPermissions = entity.permissions
            val _tmpPermissionsValue: String? = if (_tmpPermissions == null) null else __jsonConverter.serializePermissions(_tmpPermissions)
            if (_tmpPermissionsValue == null) statement.bindNull(24) else statement.bindString(24, _tmpPermissionsValue)
            // localType is written by name; getCommunityOfType binds the same name, so both sides
            // compare the same text.
            val _tmpLocalType: String? = entity.localType.name
            if (_tmpLocalType == null) statement.bindNull(25) else statement.bindString(25, _tmpLocalType)
        }
    }

    /**
     * The parameters are numbered: ?1 is memberCount, ?2 is id and ?3 is subscribed.
     * updateMemberCount binds indexes 1, 2 and 3 in that order, although id comes last in the SQL
     * text.
     */
    private val __preparedStmtOfUpdateMemberCount: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE communities SET memberCount = ?1, subscribed = ?3 WHERE id = ?2"
    }

    private val __preparedStmtOfUpdateMembershipStatus: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        // ?1 is the id and ?2 the status name, bound in that order by updateMembershipStatus.
        override fun createQuery(): String = "UPDATE communities SET membershipStatus = ?2 WHERE id = ?1"
    }

    /**
     * If the adapter's insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the write back.
     */
    override fun upsert(community: Community) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCommunity.insert(community)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Uses the same adapter and SQL as upsert, so both calls store identical rows.
     */
    override fun addOrReplaceCommunity(community: Community) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCommunity.insert(community)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The whole list is written in one transaction, so if any row fails, none of the list is
     * committed. An empty list opens and commits a transaction that inserts nothing.
     */
    override fun upsertAll(communities: List<Community>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCommunity.insert(communities)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getCommunityById(id: String): Community? {
        val _sql = "SELECT * FROM communities WHERE id = ? LIMIT 1"
        // acquire takes a query with one argument slot from Room's pool. It must be released
        // exactly once, which the finally block does, and must not be used after that.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        // false asks for no cursor copy, and null passes no cancellation signal.
        val _cursor = query(__db, _statement, false, null)
        try {
            // moveToFirst is false on an empty result, which gives null; otherwise only the first
            // row is converted.
            return if (_cursor.moveToFirst()) __entityCursorConverter_Community(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getCommunityOfType(id: String, localType: CommunityLocalType): Community? {
        val _sql = "SELECT * FROM communities WHERE id = ? AND localType = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, id)
        // Binding the enum's name matches the text that bind writes to column 25, so a row is
        // found only when both id and localType name are equal.
        _statement.bindString(2, localType.name)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Community(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun updateMemberCount(memberCount: Int, id: String, subscribed: Boolean) {
        __db.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement. The arguments are bound before the
        // transaction starts, and the outer finally releases the statement even if the update
        // throws.
        val _stmt = __preparedStmtOfUpdateMemberCount.acquire()
        _stmt.bindLong(1, memberCount.toLong())
        _stmt.bindString(2, id)
        _stmt.bindLong(3, if (subscribed) 1L else 0L)
        try {
            __db.beginTransaction()
            try {
                // Every row with the id is updated, across all localTypes; the count returned by
                // executeUpdateDelete is not used.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateMemberCount.release(_stmt)
        }
    }

    override fun updateMembershipStatus(id: String, status: MembershipStatus) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateMembershipStatus.acquire()
        _stmt.bindString(1, id)
        _stmt.bindString(2, status.name)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateMembershipStatus.release(_stmt)
        }
    }


    /**
     * All 25 column indexes are looked up first, so a missing column throws before any value is
     * read. prefix is put before each name; both queries here call this with the default empty
     * prefix.
     */
    private fun __entityCursorConverter_Community(cursor: Cursor, prefix: String = ""): Community {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSlug = getColumnIndexOrThrow(cursor, prefix + "slug")
        val _cursorIndexOfTypeName = getColumnIndexOrThrow(cursor, prefix + "typeName")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfDisplayInitials = getColumnIndexOrThrow(cursor, prefix + "displayInitials")
        val _cursorIndexOfDisplayName = getColumnIndexOrThrow(cursor, prefix + "displayName")
        val _cursorIndexOfColor = getColumnIndexOrThrow(cursor, prefix + "color")
        val _cursorIndexOfModified = getColumnIndexOrThrow(cursor, prefix + "modified")
        val _cursorIndexOfSortPublishDate = getColumnIndexOrThrow(cursor, prefix + "sortPublishDate")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfUsedLanguage = getColumnIndexOrThrow(cursor, prefix + "usedLanguage")
        val _cursorIndexOfDefaultLanguage = getColumnIndexOrThrow(cursor, prefix + "defaultLanguage")
        val _cursorIndexOfPublished = getColumnIndexOrThrow(cursor, prefix + "published")
        val _cursorIndexOfCategories = getColumnIndexOrThrow(cursor, prefix + "categories")
        val _cursorIndexOfImageUrls = getColumnIndexOrThrow(cursor, prefix + "imageUrls")
        val _cursorIndexOfVisibility = getColumnIndexOrThrow(cursor, prefix + "visibility")
        val _cursorIndexOfMembershipStatus = getColumnIndexOrThrow(cursor, prefix + "membershipStatus")
        val _cursorIndexOfPublic = getColumnIndexOrThrow(cursor, prefix + "public")
        val _cursorIndexOfAppNavigation = getColumnIndexOrThrow(cursor, prefix + "appNavigation")
        val _cursorIndexOfTopApps = getColumnIndexOrThrow(cursor, prefix + "topApps")
        val _cursorIndexOfSubscribed = getColumnIndexOrThrow(cursor, prefix + "subscribed")
        val _cursorIndexOfMemberCount = getColumnIndexOrThrow(cursor, prefix + "memberCount")
        val _cursorIndexOfPermissions = getColumnIndexOrThrow(cursor, prefix + "permissions")
        val _cursorIndexOfLocalType = getColumnIndexOrThrow(cursor, prefix + "localType")
        // id and name are read with no null check, matching their non-null binding.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        val _tmpTypeName = if (cursor.isNull(_cursorIndexOfTypeName)) null else cursor.getString(_cursorIndexOfTypeName)
        val _tmpCreated = if (cursor.isNull(_cursorIndexOfCreated)) null else cursor.getLong(_cursorIndexOfCreated)
        val _tmpDisplayInitials = if (cursor.isNull(_cursorIndexOfDisplayInitials)) null else cursor.getString(_cursorIndexOfDisplayInitials)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        val _tmpColor = if (cursor.isNull(_cursorIndexOfColor)) null else cursor.getString(_cursorIndexOfColor)
        val _tmpModified = if (cursor.isNull(_cursorIndexOfModified)) null else cursor.getLong(_cursorIndexOfModified)
        val _tmpSortPublishDate = if (cursor.isNull(_cursorIndexOfSortPublishDate)) null else cursor.getLong(_cursorIndexOfSortPublishDate)
        val _tmpName = cursor.getString(_cursorIndexOfName)
        val _tmpDescription = if (cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
        val _tmpUsedLanguage = if (cursor.isNull(_cursorIndexOfUsedLanguage)) null else cursor.getString(_cursorIndexOfUsedLanguage)
        val _tmpDefaultLanguage = if (cursor.isNull(_cursorIndexOfDefaultLanguage)) null else cursor.getString(_cursorIndexOfDefaultLanguage)
        // Any non-zero integer reads as true and NULL stays null, so published keeps all three of
        // its states.
        val _tmpPublished = if (cursor.isNull(_cursorIndexOfPublished)) null else cursor.getInt(_cursorIndexOfPublished) != 0
        val _tmpCategories = if (cursor.isNull(_cursorIndexOfCategories)) null else __jsonConverter.parseCategories(cursor.getString(_cursorIndexOfCategories))
        val _tmpImageUrls = if (cursor.isNull(_cursorIndexOfImageUrls)) null else __jsonConverter.parseImageUrls(cursor.getString(_cursorIndexOfImageUrls))
        val _tmpVisibility = if (cursor.isNull(_cursorIndexOfVisibility)) null else cursor.getString(_cursorIndexOfVisibility)
        // membershipStatus and localType go straight to JsonConverter's static parsers, with no
        // isNull check on the column.
        val _tmpMembershipStatus = JsonConverter.parseMembershipStatus(cursor.getString(_cursorIndexOfMembershipStatus))
        // public, subscribed and memberCount are read with no isNull check, as they are always
        // bound with a value.
        val _tmpPublic = cursor.getInt(_cursorIndexOfPublic) != 0
        val _tmpAppNavigation = if (cursor.isNull(_cursorIndexOfAppNavigation)) null else __jsonConverter.parseAppNavigations(cursor.getString(_cursorIndexOfAppNavigation))
        // filterNotNull removes null entries from the parsed list; a NULL column still gives null,
        // not an empty list.
        val _tmpTopApps = if (cursor.isNull(_cursorIndexOfTopApps)) null else __jsonConverter.parseAppResponses(cursor.getString(_cursorIndexOfTopApps))?.filterNotNull()
        val _tmpSubscribed = cursor.getInt(_cursorIndexOfSubscribed) != 0
        val _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount)
        val _tmpPermissions = if (cursor.isNull(_cursorIndexOfPermissions)) null else __jsonConverter.parsePermissions(cursor.getString(_cursorIndexOfPermissions))
        val _tmpLocalType = JsonConverter.parseCommunityLocalType(cursor.getString(_cursorIndexOfLocalType))
        // Named arguments tie each value to its Community property, so the order of the reads
        // above does not matter here.
        return Community(
            id = _tmpId,
            slug = _tmpSlug,
            typeName = _tmpTypeName,
            created = _tmpCreated,
            displayInitials = _tmpDisplayInitials,
            displayName = _tmpDisplayName,
            color = _tmpColor,
            modified = _tmpModified,
            sortPublishDate = _tmpSortPublishDate,
            name = _tmpName,
            description = _tmpDescription,
            usedLanguage = _tmpUsedLanguage,
            defaultLanguage = _tmpDefaultLanguage,
            published = _tmpPublished,
            categories = _tmpCategories,
            imageUrls = _tmpImageUrls,
            visibility = _tmpVisibility,
            membershipStatus = _tmpMembershipStatus,
            public = _tmpPublic,
            appNavigation = _tmpAppNavigation,
            topApps = _tmpTopApps,
            subscribed = _tmpSubscribed,
            memberCount = _tmpMemberCount,
            permissions = _tmpPermissions,
            localType = _tmpLocalType
        )
    }

}
