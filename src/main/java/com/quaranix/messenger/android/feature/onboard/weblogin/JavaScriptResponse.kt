/*
 * Message with a name and an optional JsData payload; absent fields take the defaults "" and null.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class JavaScriptResponse(
        val name: String = "",
        val data: JsData? = null
)
