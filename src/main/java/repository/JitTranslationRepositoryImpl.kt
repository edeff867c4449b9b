/*
 * Wraps the backend's translation and language endpoints behind JitTranslationRepository. Each
 * HTTP answer becomes its body when successful, and null or an empty map otherwise. Translation
 * requests take the user's content language from the session store: it is the target for message
 * fields and the source for free text. Posting permissions come only from the session store; the
 * config, news and app ids are not read.
 */
package repository

import app.community.JitTranslationRepository
import app.json.SessionStore
import com.quaranix.messenger.android.feature.home.news.PermissionStatus
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.TranslateRequest

/**
 * Asks the backend's translation service. A failed answer gives null or an empty map.
 */
class JitTranslationRepositoryImpl(
    private val api: CoyoApiInterface,
    private val sessionStore: SessionStore
) : JitTranslationRepository {

    override suspend fun getActiveLanguages(): ActiveLanguages? {
        val response = api.getActiveLanguages()
        return if (response.isSuccessful) response.body() else null
    }

    override suspend fun getLanguagesMapping(typeName: String, targetIds: List<String>): Map<String, LanguageMapping> {
        // An empty id list returns at once, without calling the backend.
        if (targetIds.isEmpty()) return emptyMap()
        val response = api.getLanguagesMapping(typeName, targetIds)
        return if (response.isSuccessful) response.body().orEmpty() else emptyMap()
    }

    override suspend fun getStoryLanguagesMapping(languages: List<String>): Map<String, String> {
        val response = api.getStoryLanguagesMapping(languages)
        return if (response.isSuccessful) response.body().orEmpty() else emptyMap()
    }

    override suspend fun translateMessage(source: String, category: String, text: String): TranslationResponse? {
        // A field key such as "title-de" ends in the language the field was written in.
        val request = TranslateRequest(category.substringAfter('-', ""), sessionStore.contentLanguage, text)
        val response = api.translate(source, category, request)
        return if (response.isSuccessful) response.body() else null
    }

    override suspend fun translateText(text: String, targetLanguage: String): TranslationResponse? {
        // Here the content language is the source and targetLanguage the target, the reverse of
        // translateMessage.
        val request = TranslateRequest(sessionStore.contentLanguage, targetLanguage, text)
        val response = api.translate(request)
        return if (response.isSuccessful) response.body() else null
    }

    override suspend fun canUserPostComment(
        config: JitTranslationRepository.Config,
        newsId: String?,
        appId: String?
    ): PermissionStatus = if (sessionStore.canCreateComment) PermissionStatus.ALLOWED else PermissionStatus.DENIED

    /**
     * Attachments follow the same session flag as comments, so both answers always agree.
     */
    override suspend fun canUserPostAttachment(
        config: JitTranslationRepository.Config,
        newsId: String?,
        appId: String?
    ): PermissionStatus = canUserPostComment(config, newsId, appId)
}
