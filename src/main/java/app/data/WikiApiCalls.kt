package app.data

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Requests of the wiki screens.
 */
object WikiApiCalls {
    const val PAGE_SIZE = 20

    /** One page of the articles of a wiki app below group [groupId]. */
    @JvmStatic
    fun getRalroToPage(api: CoyoApiInterface, senderId: String, appId: String, groupId: String?, page: Int) =
        UncheckedCall(api.getRalroToPaging(senderId, appId, groupId.orEmpty(), page, PAGE_SIZE, "comment,like,delete"))
}
