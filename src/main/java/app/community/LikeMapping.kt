package app.community

import com.quaranix.messenger.android.io.model.receive.LikeItemResponse

/** The like in the form the likes table keeps: the backend's answer itself. */
fun LikeItemResponse.toLike(): LikeItemResponse = this
