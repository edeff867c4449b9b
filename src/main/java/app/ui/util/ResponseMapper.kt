/*
 * Bundles many small untyped conversions into ResponseMapper, whose constructor number picks the
 * branch of invoke that runs; the top-level vals are shared instances fixed to each number, to be
 * passed where an (Any?) -> Any? function is wanted. Each branch casts its argument, so callers
 * must pass the type that branch expects. Branches cover string checks, defaults for missing
 * profiles and search results, building timeline entries, closing connections and a five-second
 * RxJava timer.
 */
package app.ui.util

import app.connection.Connection
import app.model.SearchResult
import app.model.TimelineItemWithPermissions
import app.model.UserProfile
import app.rx.FunctionAdapter
import app.timeline.TimelineEntry
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import java.util.concurrent.TimeUnit
import kotlin.math.max
import local.toItemData

/**
 * Each val below is one shared mapper whose number fixes its branch in invoke; numbers with no
 * branch, such as 3 to 8, return Unit for any input.
 */
val CONTACT_OR_DEFAULT=ResponseMapper(2)

val CONTACT_CONSUMER_3 = ResponseMapper(3)

val CONTACT_CONSUMER_4 = ResponseMapper(4)

val SYNC_CONSUMER = ResponseMapper(5)

val INT_CONSUMER_6 = ResponseMapper(6)

val INT_CONSUMER_7 = ResponseMapper(7)

val BOOLEAN_CONSUMER = ResponseMapper(8)

val FIRST_CONTACT = ResponseMapper(9)

val TIMELINE_TO_SELECTED = ResponseMapper(10)

val DELAY_ON_ERROR = ResponseMapper(11)

val RETRY_ERRORS = ResponseMapper(12)

val CLOSE_CONSUMER = ResponseMapper(13)

val CHECK_ITEM = ResponseMapper(14)

val ITEM_ID = ResponseMapper(15)

val BOOL_16 = ResponseMapper(16)

val BOOL_17 = ResponseMapper(17)

val BOOL_18 = ResponseMapper(18)

val BOOL_19 = ResponseMapper(19)

val EMPTY_CHECK = ResponseMapper(20)

val ERROR_CONSUMER_21 = ResponseMapper(21)

val NON_EMPTY_CHECK = ResponseMapper(22)

val ERROR_CONSUMER_23 = ResponseMapper(23)

val ENTRY_TO_STRING = ResponseMapper(24)

val SUBSTRING_BEFORE_SEMICOLON = ResponseMapper(25)

  val STRING_CHECK_27=ResponseMapper(27)

  val DEFAULT_STRING_CHECK=ResponseMapper(29)

/**
 * invoke casts p to the type its case expects, so a value of another type throws
 * ClassCastException.
 */
class ResponseMapper(val _case: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (_case) {
            0 -> (p as String).trim()
            // Blank means empty or only whitespace, so "  " gives false.
            1 -> !(p as String).isBlank()
            // A null profile is replaced with UserProfile.EMPTY.
            2 -> p as UserProfile? ?: UserProfile.EMPTY
            9 -> {
                val list = p as List<*>
                // An empty list gives SearchResult.EMPTY; otherwise only the first result is kept.
                if (list.isEmpty()) SearchResult.EMPTY else list[0] as SearchResult
            }
            10 -> {
                val entity = p as TimelineItemWithPermissions
                val item = entity.item
                // The author and permissions are written onto the entity's own item, changing it
                // in place before it is wrapped.
                item.author = entity.author
                val permissions = entity.permissions
                // The arguments are positional, so their order must match the PermissionsResponse
                // constructor.
                item.permissions = PermissionsResponse(
                    permissions.canEdit,
                    permissions.canDelete,
                    permissions.canComment,
                    permissions.canLike,
                    permissions.canShare,
                    permissions.canPin,
                    permissions.canSubscribe,
                )
                TimelineEntry(item, emptyList())
            }
            11 -> {
                // Emits once after five seconds so that a failed stream is retried
                val unit = TimeUnit.SECONDS
                val scheduler = io.reactivex.schedulers.Schedulers.computation()
                if (unit == null) {
                    throw NullPointerException("unit is null")
                }
                if (scheduler == null) {
                    throw NullPointerException("scheduler is null")
                }
                // max(5L, 0L) is 5, so the timer waits five seconds; p is ignored.
                io.reactivex.internal.operators.observable.ObservableTimer(max(5L, 0L), unit, scheduler)
            }
            // Each item is flat-mapped through FunctionAdapter(1, DELAY_ON_ERROR), which ties this
            // case to case 11.
            12 -> (p as io.reactivex.Observable<*>).flatMap(FunctionAdapter(1, DELAY_ON_ERROR))
            13 -> {
                (p as Connection).close()
                Unit
            }
            15 -> (p as CommunityItemResponse).id
            // Cases 16 to 19 return the value unchanged, typed as Boolean?.
            16 -> p as Boolean?
            17 -> p as Boolean?
            18 -> p as Boolean?
            19 -> p as Boolean?
            20 -> lengthCheck(p as CharSequence)
            22 -> lengthCheck(p as CharSequence)
            // Joins key and value with the literal " -$- ", so key "a" with value 1 gives "a -$-
            // 1".
            24 -> {
                val entry = p as Map.Entry<*, *>
                (entry.key as String) + " -\$- " + entry.value
            }
            // Keeps text before the first semicolon, or the whole string if none: "a;b" gives "a".
            25 -> (p as String).substringBefore(";")
            else -> Unit
        }
    }

    // With "" case 20 returns true and case 22 false; with "x" the reverse.
    fun lengthCheck(sequence: CharSequence): Boolean = if (_case == 20) sequence.length == 0 else sequence.length > 0

    companion object {
        /** Maps a stored timeline row into the item the timeline list shows. */
        @JvmField
        val itemMapper: (entity.TimelineItemEntity) -> app.json.TimelineItemData = { it.toItemData() }

        /**
         * Turns the answer to a logout into the stream that goes on: the answer when it succeeded,
         * else its HTTP failure.
         */
        @JvmField
        val LOGOUT_RESPONSE: (Any?) -> Any? = { response ->
            response as retrofit2.Response<*>
            if (response.isSuccessful) {
                io.reactivex.Single.just(response)
            } else {
                // HttpException keeps the failed response, so error handlers can read its status
                // code.
                io.reactivex.Single.error<retrofit2.Response<*>>(retrofit2.HttpException(response))
            }
        }
    }

    }

public val TRIM_STRING=ResponseMapper(0);

public val NOT_BLANK=ResponseMapper(1);
