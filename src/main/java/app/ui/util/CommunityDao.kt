/*
 * Declares the Room reads and writes for the communities table. Writes are REPLACE inserts for one
 * row or a list. Reads look a row up by id alone or by id and localType. In-place updates change
 * the member count with the subscription flag, or the membership status. Room supplies the method
 * bodies; deleteInvitationStatement is given by the implementation.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus

/**
 * The communities, stored once per list (localType) they were loaded for.
 */
@Dao
abstract class CommunityDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Deletes the stored invitation to the community whose id is bound.
     */
    abstract val deleteInvitationStatement: SharedSQLiteStatement

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(community: Community)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addOrReplaceCommunity(community: Community)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertAll(communities: List<Community>)

    /**
     * There is no ORDER BY, so when the same id is stored for several lists, the query does not
     * fix which of those rows LIMIT 1 returns.
     */
    @Query("SELECT * FROM communities WHERE id = ? LIMIT 1")
    abstract fun getCommunityById(id: String): Community?

    @Query("SELECT * FROM communities WHERE id = ? AND localType = ?")
    abstract fun getCommunityOfType(id: String, localType: CommunityLocalType): Community?

    @Query("UPDATE communities SET memberCount = ?1, subscribed = ?3 WHERE id = ?2")
    abstract fun updateMemberCount(memberCount: Int, id: String, subscribed: Boolean)

    /**
     * Matches on id only, so every stored copy of the community changes, in each list it is held
     * for.
     */
    @Query("UPDATE communities SET membershipStatus = ?2 WHERE id = ?1")
    abstract fun updateMembershipStatus(id: String, status: MembershipStatus)
}
