/*
 * A Room DAO for wiki articles, with a bulk insert and an observed lookup by id.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.flow.Flow

/**
 * The articles of the wiki apps.
 */
@Dao
abstract class WikiArticleDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * An article whose id is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(articles: List<WikiArticle>)

    /**
     * Emits null while no row has the id.
     */
    @Query("SELECT * FROM wiki_article WHERE id = ?")
    abstract fun getArticleFlow(id: String): Flow<WikiArticle?>
}
