package app.content

import app.community.BaseRepository
import app.errors.ErrorHandler
import app.ui.util.AppsDao
import app.ui.util.CommunityDao
import app.ui.util.PageDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class AppTranslationRepository(val apiInterface: CoyoApiInterface,
                               private val pageDao: PageDao,
                               private val communityDao: CommunityDao,
                               errorHandler: ErrorHandler,
                               private val coroutineCtx: CoroutineContext, @JvmField val appsDao: AppsDao) :
    BaseRepository(errorHandler), CoroutineScope {

    /**
     * Each read builds a new SupervisorJob, so coroutines launched from separate calls share no
     * parent job and one failure does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    /** The stored pages and communities, for the flows that load the apps of a target. */
    internal val storedPages: PageDao get() = pageDao
    internal val storedCommunities: CommunityDao get() = communityDao

    fun observeAppLanguage(appId: String, senderId: String) = flow(AppLanguageFlow(this, appId, senderId))

    /** The app of a sender as stored, else as the backend answers; null when neither has it. */
    fun observeApp(senderId: String, appId: String): Flow<AppResponse?> = flow {
        emit(appsDao.observeApp(senderId, appId).firstOrNull() ?: apiInterface.getApp(senderId, appId, "*").body())
    }

    /** The app [appId] of sender [senderId] as stored, else as the backend answers. */
    fun getApp(appId: String, senderId: String): Flow<AppResponse?> = observeApp(senderId, appId)

    // Uses the locally stored app first and falls back to fetching it from the API
    suspend fun resolveLanguage(appId: String, senderId: String?,
                                currentUserLanguage: String, supportedLanguages: List<String>,
                                canUserTranslateApp: Boolean) = (appsDao.observeApp(senderId, appId).flowOn(coroutineCtx).firstOrNull()
                                    ?: (flow(FetchAppFlow(this, appId, senderId)).flowOn(coroutineCtx)
                                        .firstOrNull() as Response<*>?)?.body() as AppResponse?)?.resolve(
        currentUserLanguage,
        supportedLanguages,
        canUserTranslateApp
    )

    /**
     * Returns the language to translate into, or null when no translation applies.
     */
    private fun AppResponse.resolve(currentUserLanguage: String,
                                    supportedLanguages: List<String>, userCanTranslateApp: Boolean) = when {
        // Without a default language there is nothing to translate from.
        defaultLanguage == null -> null
        defaultLanguage == currentUserLanguage -> null
        // When the user can translate, only languages listed in settings.translatedContent count,
        // and supportedLanguages is not consulted. Missing settings gives null. Example: default
        // "en", user "de", translatedContent ["de"] gives "de".
        userCanTranslateApp -> currentUserLanguage.takeIf { settings?.translatedContent?.contains(currentUserLanguage) ?: false }
        currentUserLanguage in supportedLanguages -> currentUserLanguage
        else -> null
    }
}
