package app.data

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Requests of the wiki screens.
 */
object WikiApiCalls {
    const val PAGE_SIZE = 20

    /** One page of the articles of a wiki app below group [groupId]. */
    @JvmStatic
    fun getRalroToPage(api: CoyoApiInterface, senderId: String, appId: String, groupId: String, page: Int) =
        api.getRalroToPaging(senderId, appId, groupId, page, PAGE_SIZE, "comment,like,delete")
}
