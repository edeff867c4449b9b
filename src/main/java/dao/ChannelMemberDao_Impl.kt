/*
 * Concrete channel-member DAO over the given database; it adds no queries.
 */
package dao

import androidx.room.RoomDatabase

class ChannelMemberDao_Impl(__db: RoomDatabase) : ChannelMemberDao(__db) {

    private val __db: RoomDatabase = __db




}
