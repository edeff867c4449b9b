/*
 * Bundles many unrelated one-argument mappers into one class and picks the behaviour by the
 * integer kind given at construction. The companion keeps one shared instance per kind. Object
 * inputs go through invoke(Any?), which casts the argument to the type its kind expects and throws
 * on a mismatch. Kinds 19, 20 and 26, plus any kind above 28, route to invoke(String), which
 * either cuts text at a semicolon or builds a SQL LIKE filter. The companion also holds RxJava
 * Function mappers that turn channel API responses into Single or Completable sources through
 * DbQueryUtil.
 */
package app.sync

import app.content.ResponseUtils
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.UploadCancelledException
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import app.json.NewsItemModel
import dc.BookmarkItemState
import app.model.NewsItem
import ul.EmptyState
import ul.ErrorState
import retrofit2.Response as ApiResponse
import vb.ChannelContactEntry
import vb.ChannelWithContacts
import wl.ErrorStateB
import wl.NullValue
import wl.ValueState
import app.content.DbQueryUtil
import java.io.IOException
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

class MultiFunction(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(response: Any?): Any? = when (kind) {
        // Kind 0 casts the argument to Boolean, throwing on any other type, then discards it and
        // always yields Unit.
        0 -> Unit.also { response as Boolean }
        // Kind 1 answers true for any IOException except forced app updates and cancelled uploads,
        // which yield false.
        1 -> (response as IOException).let {
            if (it is AppUpdateForcedException || it is UploadCancelledException) {
                false
            } else {
                true
            }
        }
        // Kinds 2 and 3 ignore their argument and return a fixed failure constant.
        2 -> PreviewStatus.FAILED
        3 -> WebSocketResponse.Failed
        4 -> response.let { it as SavedBookMarkItem; BookmarkItemState(it, emptyList()) }
        5 -> response.let { it as ApiResponse<*>; ResponseUtils.isLastPage(it) }
        // Kinds 6 to 9, 11, 12 and 14 all delegate to DbQueryUtil.toResult and differ only by
        // instance.
        6 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        7 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        8 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        9 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        // Kind 10 drops any success body: a success gives EmptyState, and a failure gives an
        // ErrorState built from the response with 1.
        10 -> (response as ApiResponse<*>).let {
            if (it.isSuccessful) EmptyState.INSTANCE else ErrorState(DbQueryUtil.toException(it), 1)
        }
        11 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        12 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        // Kind 13 tells a successful empty body (NullValue) apart from a present one (ValueState);
        // a failure gives ErrorStateB with 0.
        13 -> (response as ApiResponse<*>).let {
            if (it.isSuccessful) {
                val body = it.body()
                if (body != null) ValueState(body) else NullValue.INSTANCE
            } else {
                ErrorStateB(DbQueryUtil.toException(it), 0)
            }
        }
        14 -> response.let { it as ApiResponse<*>; mapResponse(it) }
        15 -> response.let { it as NewsItem; NewsItemModel(it) }
        16 -> response.let { it as NewsItem; NewsItemModel(it) }
        17 -> response.let { it as PageItemResponse; it.id }
        18 -> response.let { it as PageItemResponse; it.id }
        // Casting to String selects the String overload, so kinds 19, 20 and 26 and the default
        // branch all return a CharSequence.
        19 -> invoke(response as String)
        20 -> invoke(response as String)
        // Kinds 21 to 24 each test the set for one named entry; for example, a set holding only
        // USE_MESSAGING makes kind 23 true and the others false.
        21 -> (response as Set<*>).let { it.contains("ACCESS_COLLEAGUE_LIST") }
        22 -> (response as Set<*>).let { it.contains("ACCESS_NOTIFICATIONS") }
        23 -> (response as Set<*>).let { it.contains("USE_MESSAGING") }
        24 -> (response as Set<*>).let { it.contains("ACCESS_PAGES") }
        // Kind 25 folds the rows into one ChannelWithContacts. It takes the channel and details
        // from the first row only and collects every row's contact in list order. An empty list
        // gives the shared EMPTY value.
        25 -> (response as List<ChannelContactEntry>).let {
            if (it.isEmpty())
                ChannelWithContacts.EMPTY
            else
                ChannelWithContacts(it[0].channel, it.map { channelContactEntry -> channelContactEntry.contact }, it[0].details)
        }
        26 -> invoke(response as String)
        // Kind 27 trims surrounding whitespace, and kind 28 is true when any non-whitespace
        // character remains.
        27 -> (response as String).let { it.trim() }
        28 -> (response as String).let { !it.isBlank() }
        else -> invoke(response as String)
    }
    /**
     * Builds the text for the string kinds; the escaped copy is used only by the LIKE filters.
     */
    operator fun invoke(query: String): CharSequence {
        // Doubled quotes keep the search text inside the quoted SQL literal
        val escaped = query.replace("\"", "\"\"")
        return when (kind) {
            // Text without a semicolon comes back whole: "a;b" gives "a", and "abc" gives "abc".
            19 -> query.substringBefore(";")
            20 -> query.substringBefore(";")
            // The same escaped text is tested against three name columns; for example, ab"c
            // becomes ab""c inside each "%...%" pattern.
            26 -> "(contact.firstName LIKE \"%$escaped%\" OR contact.lastName LIKE \"%$escaped%\" OR contact.displayName LIKE \"%$escaped%\")"
            else -> "(channel.name LIKE \"%$escaped%\")"
        }
    }

    /**
     * Shared by every kind that maps a response through DbQueryUtil.toResult.
     */
    fun mapResponse(response: ApiResponse<*>) = DbQueryUtil.toResult(response)

    companion object {
        // Instances hold no state except kind, so one instance per kind is kept here and reused.
        @JvmField val UNIT_RESULT = MultiFunction(0)
        @JvmField val isRetryable = MultiFunction(1)
        @JvmField val previewFailedMapper = MultiFunction(2)
        @JvmField val websocketFailedMapper = MultiFunction(3)
        // An alias of the same kind-3 instance, not a separate mapper.
        @JvmField val FAILED_RESPONSE = websocketFailedMapper
        @JvmField val bookmarkItemMapper = MultiFunction(4)
        @JvmField val glideWrapper = MultiFunction(5)
        @JvmField val resultToStateA = MultiFunction(6)
        @JvmField val resultToStateB = MultiFunction(7)
        @JvmField val resultToStateC = MultiFunction(8)
        @JvmField val resultToStateD = MultiFunction(9)
        @JvmField val resultToMaybe = MultiFunction(10)
        @JvmField val resultToStateE = MultiFunction(11)
        @JvmField val resultToStateF = MultiFunction(12)
        @JvmField val resultToOptional = MultiFunction(13)
        @JvmField val resultToStateG = MultiFunction(14)
        @JvmField val channelToEntity = MultiFunction(15)
        @JvmField val channelToEntityB = MultiFunction(16)
        @JvmField val pageIdMapper = MultiFunction(17)
        @JvmField val pageIdMapperB = MultiFunction(18)
        @JvmField val cutAtSemicolon = MultiFunction(19)
        @JvmField val cutAtSemicolonB = MultiFunction(20)
        @JvmField val hasColleagueList = MultiFunction(21)
        @JvmField val hasNotifications = MultiFunction(22)
        @JvmField val hasMessaging = MultiFunction(23)
        @JvmField val hasPages = MultiFunction(24)
        @JvmField val toChannelGroup = MultiFunction(25)
        @JvmField val contactSearchFilter = MultiFunction(26)
        @JvmField val trimmer = MultiFunction(27)
        @JvmField val notBlank = MultiFunction(28)
        // Kind 29 has no branch of its own, so it takes the default path into invoke(String).
        @JvmField val passThrough = MultiFunction(29)

        /*
         * The channel the backend answers a channel change with; a failed request fails with its
         * HttpException.
         */
        @JvmField val mutedChannelMapper = channelMapper()
        // Each call to channelMapper builds a new Function, so these four are distinct objects
        // with identical behaviour.
        @JvmField val createdChannelMapper = channelMapper()
        @JvmField val updatedChannelMapper = channelMapper()
        @JvmField val updatedRoleMapper = channelMapper()

        /** Completes once a member was removed; a failed request fails with its HttpException. */
        @JvmField val removedUserMapper =
            Function<ApiResponse<ChannelResponse>, CompletableSource> { DbQueryUtil.toCompletion(it) }

        // DbQueryUtil.flatMap receives the raw response and supplies the Single for each channel
        // request.
        private fun channelMapper() =
            Function<ApiResponse<ChannelResponse>, SingleSource<ChannelResponse>> { DbQueryUtil.flatMap(it) }
    }
}
