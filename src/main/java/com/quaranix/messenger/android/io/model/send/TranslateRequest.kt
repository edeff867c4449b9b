package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * text is null when the text to translate is named by the path (a channel message).
 */
@Keep
@JsonClass(generateAdapter = true)
data class TranslateRequest(

    val sourceLanguage: String,
    val targetLanguage: String,
    val text: String? = null

)
