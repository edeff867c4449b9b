package app.content

import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * An entry of a landing page or folder: the app it refers to ([refId], of [type]), whether it is
 * shown, and the app itself once loaded.
 */
data class HomepageItem(
    val refId: String?,
    val type: String?,
    val visible: Boolean = true,
    val data: AppResponse? = null,
)
