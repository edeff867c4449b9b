/*
 * Answers the contact lookup by binding the id to a pooled query, running it on the database and
 * turning the first row, if there is one, into a Contact. The converter first finds each column's
 * index by name, so a column missing from the result raises an exception instead of shifting
 * values. Nullable text columns read as null, integer flags become booleans by comparing with
 * zero, and custom properties are parsed from JSON into a map. The cursor is closed and the query
 * released in a finally block, whether a row was found or not and even if reading fails.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.json.JsonConverter
import app.model.Contact

class UserDao_Impl(__db: RoomDatabase) : UserDao(__db) {

    /**
     * The database that each lookup in this class queries.
     */
    private val __db: RoomDatabase = __db



    /**
     * Gives the contact whose id matches exactly, or null when the table has no such row.
     */
    override fun findById(id: String): Contact? {
        val _sql = "SELECT * FROM contact WHERE id = ?"
        // The argument 1 is the number of ? placeholders, and the single bind below fills it.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // Only the first row is converted, and any later rows are ignored. An empty result
            // returns null without touching the converter.
            return if (_cursor.moveToFirst()) __entityCursorConverter_Contact(_cursor) else null
        } finally {
            // Closing and releasing run even when the converter throws, so the pooled query always
            // goes back to the pool.
            _cursor.close()
            _statement.release()
        }
    }


    /**
     * Turns the cursor's current row into a Contact. The prefix is put before every column name,
     * and the only call here passes none, so names such as "id" and "email" are used as they
     * stand.
     */
    private fun __entityCursorConverter_Contact(cursor: Cursor, prefix: String = ""): Contact {
        // Each lookup throws when its column is absent. For example, a contact table without a
        // "room" column fails here before any value is read.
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
        // id and updatedId are read with no null check, unlike the text columns below.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        // Nullable text columns are checked with isNull first, so a NULL in the table reaches
        // Contact as Kotlin null.
        val _tmpFirstName = if (cursor.isNull(_cursorIndexOfFirstName)) null else cursor.getString(_cursorIndexOfFirstName)
        val _tmpLastName = if (cursor.isNull(_cursorIndexOfLastName)) null else cursor.getString(_cursorIndexOfLastName)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        // Flags are stored as integers: 0 gives false, and any other value, 1 or 5, gives true.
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
        // The same flag rule as active: a nonzero value means the contact is an external workspace
        // member.
        val _tmpExternalWorkspaceMember = cursor.getInt(_cursorIndexOfExternalWorkspaceMember) != 0
        val _tmpSlug = if (cursor.isNull(_cursorIndexOfSlug)) null else cursor.getString(_cursorIndexOfSlug)
        // interactions is taken as a plain Int with no null check.
        val _tmpInteractions = cursor.getInt(_cursorIndexOfInteractions)
        // The column holds JSON text that the converter parses into a string map. A NULL column
        // skips parsing and leaves customProperties null.
        val _tmpCustomProperties = if (cursor.isNull(_cursorIndexOfCustomProperties)) null else JsonConverter.parseStringMap(cursor.getString(_cursorIndexOfCustomProperties))
        val _tmpCover = if (cursor.isNull(_cursorIndexOfCover)) null else cursor.getString(_cursorIndexOfCover)
        val _tmpRoom = if (cursor.isNull(_cursorIndexOfRoom)) null else cursor.getString(_cursorIndexOfRoom)
        val _tmpHaiiloPronouns = if (cursor.isNull(_cursorIndexOfHaiiloPronouns)) null else cursor.getString(_cursorIndexOfHaiiloPronouns)
        // The same nonzero-is-true rule applies to the messaging permission.
        val _tmpHasMessagingPermission = cursor.getInt(_cursorIndexOfHasMessagingPermission) != 0
        // Named arguments tie each value to its field, so the order of the reads above does not
        // matter to the result.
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
