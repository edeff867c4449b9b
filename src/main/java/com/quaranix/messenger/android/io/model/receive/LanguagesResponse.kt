/*
 * Language entry parsed by Moshi; the two @Transient vars hold screen state, are excluded from
 * JSON and start as false and empty.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true)
@Keep
@SuppressWarnings("MagicNumber")
data class LanguagesResponse(
    val language: String,
    val active: Boolean = false,
    val defaultLanguage: Boolean = false,
    @Transient var selected: Boolean = false,
    @Transient var displayedLanguageText: String = ""
)
