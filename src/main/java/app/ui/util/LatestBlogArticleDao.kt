/*
 * Declares the Room contract for latest_blog_article: a list insert that replaces rows with
 * clashing keys, and a flow of one widget's articles.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import dc.LatestBlogArticle
import kotlinx.coroutines.flow.Flow

/**
 * The articles of the latest-blog-articles widgets.
 */
@Dao
abstract class LatestBlogArticleDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(articles: List<LatestBlogArticle>)

    /**
     * The flow re-queries on any change to the table, even a change to another widget's rows.
     */
    @Query("SELECT * FROM latest_blog_article WHERE widgetId = ?")
    abstract fun observeByWidget(widgetId: String): Flow<List<LatestBlogArticle>>
}
