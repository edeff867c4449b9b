package data

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import retrofit2.Response

/** The sender [senderId] (a user, page or community) with the user's permissions on it. */
suspend fun fetchSenderById(api: CoyoApiInterface, senderId: String): Response<SenderItemResponse> =
    api.getSenderById(senderId, "*")
