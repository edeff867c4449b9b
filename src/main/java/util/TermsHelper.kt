package util

import android.content.Context
import app.json.SessionStore
import java.util.Locale

/**
 * The terms of use of the instance: whether they must be accepted and in which language. The
 * terms screen runs its work in the context this provides.
 */
class TermsHelper(
    private val context: Context,
    private val sessionStore: SessionStore,
) : CoroutineContextProvider() {
    val mustAcceptTerms: Boolean get() = sessionStore.isSystemWideTermsRequired

    /** The language the terms are accepted in: the content language, else the device's. */
    val language: String
        get() = sessionStore.contentLanguage.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language
}
