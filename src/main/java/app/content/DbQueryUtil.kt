package app.content

import android.app.Activity
import android.database.Cursor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.model.Message
import com.hoc081098.viewbindingdelegate.ActivityViewBindingDelegate
import com.hoc081098.viewbindingdelegate.FragmentViewBindingDelegate
import com.hoc081098.viewbindingdelegate.viewBinding as bindingOf
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import retrofit2.Response

/**
 * Small steps shared by the database, network and view code.
 */
object DbQueryUtil {

    /** A stored bookmark as the saved bookmarks list shows it. */
    @JvmField
    val bookmarkItemMapper: (com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem) -> com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem =
        { item -> item }

    /**
     * Runs the query on the database; the caller closes the cursor.
     */
    @JvmStatic
    fun query(db: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(db, statement, maybeCopy, null)

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? =
        ViewBindings.findChildViewById(rootView, id)

    /** The part of [contact] a compact row shows. */
    @JvmStatic
    fun toContactSummary(contact: app.model.Contact): app.data.ContactSummary = app.data.ContactSummary(
        id = contact.id,
        displayName = contact.displayName,
        jobTitle = contact.jobTitle,
        avatar = contact.avatar,
        initials = contact.displayNameInitials,
        color = contact.color
    )

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): FragmentViewBindingDelegate<T> =
        fragment.bindingOf(bind)

    fun <T : ViewBinding> viewBinding(activity: Activity, bind: (View) -> T): ActivityViewBindingDelegate<T> =
        activity.bindingOf(bind)

    /**
     * The body of a successful response, or the failed response as an HttpException. A successful
     * response without a body fails with a NullPointerException.
     */
    @JvmStatic
    fun <T> flatMap(response: Response<T>): Single<T> =
        if (response.isSuccessful) {
            response.body()?.let { Single.just(it) } ?: Single.error(NullPointerException("Response without body"))
        } else {
            Single.error(HttpException(response))
        }

    /** The body of a successful response, or the failed response as an error; see [flatMap]. */
    @JvmStatic
    fun toResult(response: Response<*>): Single<*> = flatMap(response)

    /** Completes when the request succeeded; a failed response fails with its HttpException. */
    @JvmStatic
    fun toCompletion(response: Response<*>): Completable =
        if (response.isSuccessful) Completable.complete() else Completable.error(HttpException(response))

    /**
     * A failed response as the exception that reports it.
     */
    @JvmStatic
    fun toException(response: Response<*>): Throwable = HttpException(response)

    /**
     * The message markers after storing messages: the first is the update id of the newest
     * message stored so far, the second that of the oldest. While older messages are left to
     * fetch (hasMoreDesc), the oldest marker moves back to the oldest message of the batch; once
     * none are left it is -1.
     */
    @JvmStatic
    fun saveMessages(newestMarker: Long, oldestMarker: Long, messages: List<Message>, hasMoreDesc: Boolean): Pair<Long, Long> {
        val newest = maxOf(newestMarker, messages.maxOfOrNull { it.updatedId } ?: newestMarker)
        val oldestStored = messages.minOfOrNull { it.updatedId }
        val oldest = when {
            !hasMoreDesc -> -1L
            oldestStored == null -> oldestMarker
            oldestMarker > 0 -> minOf(oldestMarker, oldestStored)
            else -> oldestStored
        }
        return Pair(newest, oldest)
    }

    /** A loaded value as a selection: a list stays a list, a single value becomes a list of it. */
    @JvmStatic
    fun convert(value: Any?): List<Any?> = when (value) {
        null -> emptyList()
        is Collection<*> -> value.toList()
        else -> listOf(value)
    }
}
