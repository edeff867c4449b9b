/*
 * Declares Room access to the comment table: inserts of one or many comments that replace
 * conflicting rows, lookup by id, counting, listing and deleting by target id and type name,
 * changes of a comment's translation fields, and a paging source of a target's comments oldest
 * first. A target is named by both targetId and targetTypeName, so the same id under two type
 * names counts as two targets.
 */
package app.ui.util

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.persistence.data.Comment

/**
 * The comments of timeline items, articles, files and comments, with their authors in the sender table.
 */
@Dao
abstract class CommentDao(@JvmField val database: RoomDatabase) {

    /**
     * The same RoomDatabase as database, held under a second name.
     */
    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(comments: List<Comment>)

    /**
     * An insert with REPLACE, so a comment not yet stored is added rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(comment: Comment)

    @Query("SELECT * FROM comment WHERE id = ?")
    abstract fun getComment(id: String): Comment?

    @Query("SELECT COUNT(*) FROM comment WHERE targetId = ? AND targetTypeName = ?")
    abstract fun countComments(targetId: String, targetTypeName: String): Long

    /**
     * ?1 is text and ?2 is id; storing a translation also marks it displayed, even when text is
     * null.
     */
    @Query("UPDATE comment SET translatedMessage = ?1, isTranslationDisplayed = 1 WHERE id = ?2")
    abstract fun updateTranslation(text: String?, id: String)

    /**
     * Switches between translated and original text without touching translatedMessage.
     */
    @Query("UPDATE comment SET isTranslationDisplayed = ?1 WHERE id = ?2")
    abstract fun updateTranslationDisplayed(displayed: Boolean, id: String)

    @Query("DELETE FROM comment WHERE id = ?")
    abstract fun deleteComment(id: String)

    /**
     * Removes every comment of one target; other targets stay untouched.
     */
    @Query("DELETE FROM comment WHERE targetId = ? AND targetTypeName = ?")
    abstract fun deleteByTarget(targetId: String, targetTypeName: String)

    /**
     * Oldest first by created; comments with equal created values have no fixed order among
     * themselves.
     */
    @Query("SELECT * FROM comment WHERE targetId = ? AND targetTypeName = ? ORDER BY created ASC")
    abstract fun getCommentsPaged(targetId: String, targetTypeName: String): DataSource.Factory<Int, Comment>
}
