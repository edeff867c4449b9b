package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.model.Contact
import com.quaranix.messenger.android.io.persistence.data.Comment
import repository.CommentWithExtras
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/**
 * Pages the rows of a stored query into a list. [kind] 1 and 2 page the comments of a target
 * (top-level comments and the replies of one comment), read into CommentWithExtras; any other
 * kind pages stored colleagues. As the contacts list's item, it names the colleague to act on.
 */
class LoadContinuation(
    private val dao: Any?,
    private val query: RoomSQLiteQuery?,
    @JvmField val kind: Int,
) : DataSource.Factory<Int, Any>() {

    /** The colleague an item of the contacts list stands for. */
    lateinit var contact: Contact

    constructor(contact: Contact) : this(null, null, 0) {
        this.contact = contact
    }

    /** The stored comments of the query ([kind] 1 and 2) as [mapper] turns them into the items of a comment list. */
    @JvmName("mapComments")
    fun map(mapper: (Any?) -> Any?): DataSource.Factory<Int, app.feeds.CommentItem> =
        map<app.feeds.CommentItem> { row -> mapper(row) as app.feeds.CommentItem }

    override fun create(): DataSource<Int, Any> {
        val database = daoDatabase(requireNotNull(dao) { "No stored query to page" })
        val tables = if (kind == 1 || kind == 2) arrayOf("comment") else arrayOf("contact")
        return object : LimitOffsetDataSource<Any>(database, requireNotNull(query), false, *tables) {
            override fun convertRows(cursor: Cursor): List<Any> {
                val rows = ArrayList<Any>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(
                        if (kind == 1 || kind == 2) {
                            // The comment feed queries name the comment's columns "comment_..." and its sender's "sender_...".
                            val prefix = if (cursor.getColumnIndex("comment_id") >= 0) "comment_" else ""
                            val comment = cursor.readRow(Comment::class, prefix)
                            val meta = cursor.getColumnIndex("sender_id").takeIf { it >= 0 && !cursor.isNull(it) }?.let {
                                model.CommentMeta(cursor.getString(it), displayName = cursor.getString(cursor.getColumnIndex("sender_displayName")))
                            }
                            val displayedIndex = cursor.getColumnIndex("isDisplayed")
                            CommentWithExtras(comment, meta, displayedIndex < 0 || cursor.getInt(displayedIndex) != 0)
                        } else {
                            cursor.readRow(Contact::class)
                        }
                    )
                }
                return rows
            }
        }
    }
}

/** The database of a generated DAO: the DAO's public RoomDatabase field. */
internal fun daoDatabase(dao: Any): RoomDatabase {
    if (dao is RoomDatabase) return dao
    val field = dao.javaClass.fields.firstOrNull { RoomDatabase::class.java.isAssignableFrom(it.type) }
        ?: throw IllegalArgumentException("${dao.javaClass.name} has no database")
    return field.get(dao) as RoomDatabase
}

/**
 * Reads the current row into an instance of [type]: each parameter of its primary constructor is
 * filled from the column of the same name. Columns that are missing or hold another kind of data
 * leave the parameter at its default (or null).
 */
internal fun <T : Any> Cursor.readRow(type: KClass<T>, prefix: String = ""): T {
    val constructor = requireNotNull(type.primaryConstructor) { "${type.simpleName} has no primary constructor" }
    val args = HashMap<kotlin.reflect.KParameter, Any?>()
    for (parameter in constructor.parameters) {
        val index = getColumnIndex(prefix + (parameter.name ?: continue))
        val value: Any? = if (index < 0 || isNull(index)) {
            null
        } else {
            when (parameter.type.jvmErasure) {
                String::class -> getString(index)
                Long::class -> getLong(index)
                Int::class -> getInt(index)
                Boolean::class -> getInt(index) != 0
                Double::class -> getDouble(index)
                Float::class -> getFloat(index)
                else -> null
            }
        }
        when {
            value != null -> args[parameter] = value
            parameter.isOptional -> Unit
            parameter.type.isMarkedNullable -> args[parameter] = null
            parameter.type.jvmErasure == String::class -> args[parameter] = ""
            parameter.type.jvmErasure == Long::class -> args[parameter] = 0L
            parameter.type.jvmErasure == Int::class -> args[parameter] = 0
            parameter.type.jvmErasure == Boolean::class -> args[parameter] = false
        }
    }
    return constructor.callBy(args)
}
