/*
 * Declares the Room contract for landing_page: single and list inserts that replace a stored row
 * with a clashing key, and a flow of all rows. HomepageDao_Impl supplies the bodies.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.model.receive.LandingPage
import kotlinx.coroutines.flow.Flow

/**
 * The landing pages (home pages) of the tenant.
 */
@Dao
abstract class HomepageDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(page: LandingPage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(pages: List<LandingPage>)

    @Query("SELECT * FROM landing_page")
    abstract fun observeAll(): Flow<List<LandingPage>>
}
