/*
 * Serves translation and language data by forwarding each call to the API interface and turning
 * unsuccessful responses into null or an empty map instead of errors. Both translation calls read
 * the content language from the session store as the source language and build a TranslateRequest
 * with it. One call translates a stored channel message; the other sends free text. Both
 * permission checks read a session flag and make no network call.
 */
package kc

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.feature.home.news.PermissionStatus
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import app.community.JitTranslationRepository
import app.json.getContentLanguage

class LanguageApiRepository(
    private val coyoApiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore,
) : JitTranslationRepository {

    override suspend fun getActiveLanguages(): ActiveLanguages? {
        val response = coyoApiInterface.getActiveLanguages()
        // A failed response yields null rather than throwing, so callers must treat null as "no
        // data".
        return if (response.isSuccessful) response.body else null
    }

    override suspend fun getLanguagesMapping(locale: String, languages: List<String>): Map<String, LanguageMapping> {
        val response = coyoApiInterface.getLanguagesMapping(locale, languages)
        // orEmpty also turns a successful response with a null body into an empty map, so callers
        // cannot tell a failure from having no mappings.
        return if (response.isSuccessful) response.body.orEmpty() else emptyMap()
    }

    override suspend fun getStoryLanguagesMapping(languages: List<String>): Map<String, String> {
        val response = coyoApiInterface.getStoryLanguagesMapping(languages)
        return if (response.isSuccessful) response.body.orEmpty() else emptyMap()
    }

    override suspend fun translateMessage(channelId: String, messageId: String, targetLanguage: String): TranslationResponse? {
        // The source language comes from the session, not from the message itself, while the
        // caller chooses the target.
        val sourceLanguage = sharedPrefsStorage.getContentLanguage()
        val request = TranslateRequest(sourceLanguage, targetLanguage)
        val response = coyoApiInterface.translate(channelId, messageId, request)
        return if (response.isSuccessful) response.body else null
    }

    override suspend fun translateText(text: String, targetLanguage: String): TranslationResponse? {
        val sourceLanguage = sharedPrefsStorage.getContentLanguage()
        // Unlike translateMessage, the text travels inside the request, and the call has no
        // channel or message path.
        val request = TranslateRequest(sourceLanguage, targetLanguage, text)
        val response = coyoApiInterface.translate(request)
        return if (response.isSuccessful) response.body else null
    }

    /** Whether the user may comment; the session tells it for the whole instance. */
    override suspend fun canUserPostComment(
        config: JitTranslationRepository.Config,
        newsId: String?,
        appId: String?
    ): PermissionStatus = if (sharedPrefsStorage.canCreateComment) PermissionStatus.ALLOWED else PermissionStatus.DENIED

    /** Attachments may be posted wherever comments may. */
    override suspend fun canUserPostAttachment(
        config: JitTranslationRepository.Config,
        newsId: String?,
        appId: String?
    ): PermissionStatus = canUserPostComment(config, newsId, appId)
}
