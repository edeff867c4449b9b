package app.community

import com.quaranix.messenger.android.feature.home.news.PermissionStatus
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse

/**
 * Translation of content on demand: which languages content exists in, translating it, and
 * whether the user may post where translations are offered.
 */
interface JitTranslationRepository {

    /** Where a permission is asked for. */
    enum class Config {
        NOTIFICATION,
        COMMENT
    }

    suspend fun getActiveLanguages(): ActiveLanguages?

    /** For each of [targetIds] of type [typeName], the languages its fields exist in. */
    suspend fun getLanguagesMapping(typeName: String, targetIds: List<String>): Map<String, LanguageMapping>

    suspend fun getStoryLanguagesMapping(languages: List<String>): Map<String, String>

    /**
     * [text] of [source] (a comment, an article, a widget) translated into the user's language;
     * [category] names the field, e.g. "message" or "title-de" for a German title.
     */
    suspend fun translateMessage(source: String, category: String, text: String): TranslationResponse?

    suspend fun translateText(text: String, targetLanguage: String): TranslationResponse?

    suspend fun canUserPostComment(config: Config, newsId: String?, appId: String?): PermissionStatus

    suspend fun canUserPostAttachment(config: Config, newsId: String?, appId: String?): PermissionStatus
}
