package app.data

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

/** The backend as the wiki screens use it: the article lists come as [UncheckedCall]s. */
class WikiApi(private val api: CoyoApiInterface) : CoyoApiInterface by api {
    override fun getRalroTo(
        senderId: String,
        appId: String,
        parentId: String,
        permissions: String,
    ): UncheckedCall<List<WikiArticleResponse>> = UncheckedCall(api.getRalroTo(senderId, appId, parentId, permissions))
}
