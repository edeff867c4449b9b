/*
 * Routes link strings inside the app to screens, links in the browser, or error reports. route
 * matches a url against the session domain with DeepLinkParser checks taken in a fixed order, so
 * the first check that accepts a url decides how it is handled. Depending on the branch, route
 * navigates at once, launches a task object on the router's own coroutine scope with the router
 * passed in, reports ModuleNotSupportedException when the needed feature is off, or opens the url
 * as it is. handleNewsItem, openApp and handleSharedFile take a result that is either the value
 * itself or a Resource holding it, and open the matching screen. The companion finds the router of
 * the BaseActivity behind any Context.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import android.content.ContextWrapper
import android.content.Intent
import app.community.Resource
import app.community.SearchError
import app.filedetails.FileKey
import app.model.NewsItem
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import app.files.FileNavigator
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import app.json.SessionStore
import app.feeds.TimelineType
import app.community.CommunityRepository
import app.community.FileDetailsRepository
import app.community.SettingsRepository
import app.content.AppTranslationRepository
import app.content.ContentTranslationRepository
import app.content.PageRepository
import app.content.TimelineInteractor
import app.errors.ErrorViewModel
import app.errors.EventData
import app.main.AuthUrlBuilder
import app.model.Contact
import app.feeds.Dialogs
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import com.quaranix.miko.engage.android.R
import app.contacts.ContactRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.links.DeepLinkParser
import app.network.ApiResponse

/**
 * Holds the collaborators that launched tasks reach through the router instance passed to them,
 * and acts as the coroutine scope for those tasks.
 */
class DeepLinkRouter(
    val context: Context,
    val sharedPrefsStorage: SessionStore,
    val navigator: ActivityNavigator,
    val featureManager: FeatureManager,
    val timelineInteractor: TimelineInteractor,
    val pageRepository: PageRepository,
    val communityRepository: CommunityRepository,
    val settingsRepository: SettingsRepository,
    val contactRepository: ContactRepository,
    val newsRepository: ContentTranslationRepository,
    val fileDetailsRepository: FileDetailsRepository,
    val appsRepository: AppTranslationRepository,
    val coroutineCxt: CoroutineContext,
    val apiScheduler: CoroutineContext,
    val errorHandler: ErrorViewModel
) : CoroutineScope {

    /**
     * With a SupervisorJob, a failing task does not cancel its siblings or the scope. Cancelling
     * this job cancels every task this router has launched.
     */
    val job: CompletableJob = SupervisorJob()
    /**
     * Each launch runs on coroutineCxt under this router's job. Blocking calls switch to
     * apiScheduler with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCxt + job

    /**
     * currentUrl is the screen already shown. The Boolean flag and stringExtra are passed on to
     * the article, module and widget branches and can be overridden by the url's query.
     */
    fun route(
        url: String,
        currentUrl: String? = "",
        timelineType: TimelineType? = TimelineType.PERSONAL_TIMELINE,
        commentIdString: Boolean? = false,
        stringExtra: String? = null
    ) {
        // These are mutable copies because the query parameters read below may replace what the
        // caller passed.
        var commentIdString2: Boolean? = commentIdString
        var stringExtra2: String? = stringExtra
        try {
            // The domain is read inside the try, so a failure here ends in the generic
            // SOMETHING_WENT_WRONG state.
            val domain: String = sharedPrefsStorage.domain
            if (!currentUrl.isNullOrEmpty() && currentUrl == url && !url.startsWith("contact://")) {
                throw AlreadyOnRequestedScreenException()
            }
            val parsedUri: Uri = Uri.parse(url)
            val queryParameterNames: Set<String> = parsedUri.queryParameterNames
            // A subCommentId parameter forces the flag to true whatever its value. Without it, the
            // caller's flag is kept.
            commentIdString2 = if (queryParameterNames.contains("subCommentId")) true else commentIdString2
            // A commentId parameter replaces the caller's stringExtra with its value.
            if (queryParameterNames.contains("commentId")) {
                val queryCommentId: String? = parsedUri.getQueryParameter("commentId")
                stringExtra2 = queryCommentId
            }
            // Every branch below returns once it has handled the url. launch returns before its
            // task runs, so exceptions thrown inside a task are not caught by this try.
            if (url.startsWith("contact://")) {
                launch { ShareTargetTask(url, this@DeepLinkRouter, currentUrl.orEmpty(), timelineType).run() }
                return
            } else if (DeepLinkParser.isSharedLink(url, domain)) {
                launch {
                    // The lookup runs on apiScheduler, and the result is acted on back in
                    // coroutineCxt. A non-null contact opens the shared path, and null shows the
                    // no-permission toast.
                    val lookupContact: Contact? = withContext(apiScheduler) {
                        LookupTask(this@DeepLinkRouter, url).run()
                    }
                    if (lookupContact != null) {
                        navigator.showSharedLink(DeepLinkParser.sharedLinkPath(url))
                    } else {
                        Dialogs.toast(context, R.string.shared_no_permission_subtitle)
                    }
                }
                return
            } else if (DeepLinkParser.isResolvableUrl(url, domain)) {
                launch { ResolveUrlTask(this@DeepLinkRouter, url).run() }
                return
            } else if (DeepLinkParser.isArticleUrl(url, domain)) {
                // Articles follow the same pattern as the branches below: the task runs only while
                // its feature flag is on, and otherwise ModuleNotSupportedException is reported.
                if (featureManager.isArticlesEnabled) {
                    launch { ShareArticleTask(this@DeepLinkRouter, url, commentIdString2, stringExtra2.orEmpty()).run() }
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else if (DeepLinkParser.isUserUrl(url, domain)) {
                if (featureManager.isPagesEnabled) {
                    // A url with a direct target skips ShareUserTask and goes straight to
                    // navigateTo.
                    if (DeepLinkParser.hasDirectTarget(url)) {
                        navigateTo(DeepLinkParser.getDirectTargetPage(url), DeepLinkParser.getTargetId(url))
                        return
                    }
                    val secondaryId: String? = DeepLinkParser.getSecondaryId(url)
                    launch { ShareUserTask(this@DeepLinkRouter, secondaryId.orEmpty()).run() }
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else if (DeepLinkParser.isCommunityUrl(url, domain)) {
                if (featureManager.isCommunitiesEnabled) {
                    if (DeepLinkParser.hasDirectTarget(url)) {
                        navigateTo(DeepLinkParser.getDirectTargetPage(url), DeepLinkParser.getTargetId(url))
                        return
                    }
                    val communityId: String? = DeepLinkParser.getCommunityId(url)
                    launch { ShareCommunityTask(this@DeepLinkRouter, communityId.orEmpty()).run() }
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else if (DeepLinkParser.isModuleCheckUrl(url, domain)) {
                // Null items become empty strings before ModuleCheckTask gets them.
                val items: kotlin.collections.MutableList<kotlin.String?> = DeepLinkParser.getModuleItems(url)
                launch { ModuleCheckTask(this@DeepLinkRouter, items.map { it.orEmpty() }, commentIdString2, stringExtra2.orEmpty()).run() }
                return
            } else if (DeepLinkParser.isDirectNavigateUrl(url, domain)) {
                navigateTo(DeepLinkParser.getNavigationTarget(url), DeepLinkParser.getTargetId(url))
                return
            } else if (DeepLinkParser.isWidgetLayoutUrl(url, domain)) {
                // This branch handles the url only when the stored widget-layout flag, which
                // defaults to false, is set. Otherwise control leaves this chain and continues at
                // the widget check below, as does any url that no earlier check accepted.
                val showWidgetLayout: Boolean = featureManager.sessionStore.prefs.getBoolean(
                    "engage_show_widget_layout_enabled",
                    false
                ).get()
                if (showWidgetLayout) {
                    val widgetId: String? = DeepLinkParser.getWidgetPage(url)
                    val sectionId: String? = DeepLinkParser.getSectionId(url)
                    val target: String? = DeepLinkParser.getWidgetName(url)
                    navigator.showWidget(commentIdString2, widgetId, sectionId, target, stringExtra2)
                    return
                }
            }
            // Widget and feed urls are also gated on the same stored flag. When it is off, they
            // fall through to the page checks.
            if (DeepLinkParser.isWidgetUrl(url, domain)) {
                val showWidgetLayout2: Boolean = featureManager.sessionStore.prefs.getBoolean(
                    "engage_show_widget_layout_enabled",
                    false
                ).get()
                if (showWidgetLayout2) {
                    if (featureManager.isCommunitiesEnabled) {
                        // A widget url navigates with its section id as the page and its community
                        // id as the page id.
                        navigateTo(DeepLinkParser.getSectionId(url), DeepLinkParser.getCommunityId(url))
                        return
                    }
                    errorHandler.reportError(ModuleNotSupportedException())
                    return
                }
            }
            if (DeepLinkParser.isFeedUrl(url, domain)) {
                val showWidgetLayout3: Boolean = featureManager.sessionStore.prefs.getBoolean(
                    "engage_show_widget_layout_enabled",
                    false
                ).get()
                if (showWidgetLayout3) {
                    if (featureManager.isPagesEnabled) {
                        navigateTo(DeepLinkParser.getSectionId(url), DeepLinkParser.getSecondaryId(url))
                        return
                    }
                    errorHandler.reportError(ModuleNotSupportedException())
                    return
                }
            }
            if (DeepLinkParser.isPageUrl(url, domain)) {
                if (featureManager.isPagesEnabled) {
                    navigateTo(DeepLinkParser.getNavigationSource(url), DeepLinkParser.getSecondaryId(url))
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else if (DeepLinkParser.isPageLinkUrl(url, domain)) {
                if (featureManager.isCommunitiesEnabled) {
                    navigateTo(DeepLinkParser.getNavigationSource(url), DeepLinkParser.getCommunityId(url))
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else if (DeepLinkParser.isRedirectUrl(url, domain)) {
                if (featureManager.isCommunitiesEnabled) {
                    launch { ResolveUrlTask(this@DeepLinkRouter, url).run() }
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
                return
            } else {
                // Every url that reaches here and is not an access-events url is opened outside
                // the app's screens, with a JWT first when isJwtUrl accepts it.
                if (!DeepLinkParser.isAccessEventsUrl(url, domain)) {
                    if (DeepLinkParser.isJwtUrl(url, domain)) {
                        launch {
                            try {
                                // The magic-link token is fetched on apiScheduler. A successful
                                // response leads to two AuthUrlBuilder.build calls: the inner one
                                // with the stored userId labelled "userId", the outer one with the
                                // response token labelled "secret".
                                val jwtToken: ApiResponse<JwtResponse?> = withContext(apiScheduler) {
                                    settingsRepository.api.getMagicLinkToken()
                                }
                                if (jwtToken.isSuccessful) {
                                    val urlWithJwt = AuthUrlBuilder.build(
                                        (retrofit2.Response<JwtResponse?>::body)(
                                            jwtToken
                                        )?.token,
                                        AuthUrlBuilder.build(
                                            sharedPrefsStorage.userId,
                                            url,
                                            "userId"
                                        ),
                                        "secret"
                                    )
                                    navigator.openUrl(urlWithJwt)
                                } else {
                                    // An unsuccessful response opens the plain url instead.
                                    navigator.openUrlFallback(url)
                                }
                            } catch (e: Exception) {
                                // Any exception still opens the plain url, then reports the
                                // exception.
                                navigator.openUrlFallback(url)
                                errorHandler.reportError(e)
                            }
                        }
                        return
                    }
                    navigator.openUrl(url)
                    return
                }
                // Without the ACCESS_EVENTS global permission the event link is reported as
                // unsupported. With it, an empty event id does nothing and reports nothing.
                if (featureManager.sessionStore.globalPermissions.contains("ACCESS_EVENTS")) {
                    val eventId: String = DeepLinkParser.getEventId(url)
                    if (eventId.length > 0) {
                        navigator.openEvent(eventId)
                    }
                    return
                }
                errorHandler.reportError(ModuleNotSupportedException())
            }
        } catch (e: AlreadyOnRequestedScreenException) {
            // Handles only the exception thrown for an already-open screen. Any other exception
            // raised before a task is launched sets the generic error state.
            errorHandler.handleError(e)
        } catch (e2: Exception) {
            errorHandler.setErrorState(EventData.SOMETHING_WENT_WRONG)
        }
    }

    /**
     * Null arguments become empty strings. CollectFlowTask always runs asynchronously, so this
     * returns before any navigation happens.
     */
    fun navigateTo(page: String?, pageId: String?) {
        launch { CollectFlowTask(this@DeepLinkRouter, page.orEmpty(), pageId.orEmpty()).run() }
    }

    /** A router with the same collaborators as [other]. */
    constructor(other: DeepLinkRouter) : this(
        other.context,
        other.sharedPrefsStorage,
        other.navigator,
        other.featureManager,
        other.timelineInteractor,
        other.pageRepository,
        other.communityRepository,
        other.settingsRepository,
        other.contactRepository,
        other.newsRepository,
        other.fileDetailsRepository,
        other.appsRepository,
        other.coroutineCxt,
        other.apiScheduler,
        other.errorHandler,
    )

    /** The router of the screen [context] belongs to. */
    constructor(context: Context) : this(routerOf(context))

    /** Routes [url], a link to a comment: [isSubComment] opens its thread, [commentId] names it. */
    fun route(url: String, isSubComment: Boolean, commentId: String?) =
        route(url, "", TimelineType.PERSONAL_TIMELINE, isSubComment, commentId)

    /** Opens the screen [url] names. */
    fun navigate(url: String) = route(url)

    /**
     * Opens the article a blog or redirect link was resolved to; without one the link is opened
     * as it is.
     */
    fun handleNewsItem(result: Any?, url: String) {
        // A Resource is unwrapped to its data. If the data is null, news falls back to the
        // Resource itself, so only a bare NewsItem or one held in a Resource opens the article.
        // Only a SearchError opens the url. Any other result does nothing.
        when (val news = (result as? Resource<*>)?.data ?: result) {
            is NewsItem -> navigator.openNews(news)
            else -> if (result is SearchError<*>) navigator.openUrl(url)
        }
    }

    /** Opens the app a link was resolved to on its screen: wikis, documents, or its feed. */
    fun openApp(result: Any?) {
        // A result that is not an AppResponse, bare or held in a Resource, is ignored.
        val app = ((result as? Resource<*>)?.data ?: result) as? AppResponse ?: return
        // typeValue picks the activity. For example, "documents" and "file-library" both open
        // DocumentsAppActivity, and any unlisted type opens OtherAppsActivity.
        val intent =
            when (app.typeValue) {
                "wiki" -> Intent(context, WikiAppActivity::class.java)
                "file-library", "documents" -> Intent(context, DocumentsAppActivity::class.java)
                else -> Intent(context, OtherAppsActivity::class.java)
            }
        // The same id goes under both appId and wikiAppId whichever activity is chosen.
        // displayName, falling back to name, fills both senderName and documentAppFolderName.
        intent
            .putExtra("appId", app.id)
            .putExtra("wikiAppId", app.id)
            .putExtra("senderId", app.senderId)
            .putExtra("senderName", app.displayName ?: app.name)
            .putExtra("documentAppFolderName", app.displayName ?: app.name)
        // The intent is started through the navigator, not through context.
        navigator.startActivity(intent)
    }

    /**
     * Opens the file a file link was resolved to; [openComments] and [commentId] open its comment
     * thread. Without access the user is told so.
     */
    fun handleSharedFile(openComments: Boolean?, commentId: String, result: Any?) {
        // The SearchError check comes before unwrapping, so a denied lookup shows the toast
        // instead of being silently dropped.
        if (result is SearchError<*>) {
            Dialogs.toast(context, R.string.shared_no_permission_subtitle)
            return
        }
        // A result that is not FileDetails, bare or held in a Resource, is ignored.
        val file = ((result as? Resource<*>)?.data ?: result) as? FileDetails ?: return
        // The key is built from the file's id, senderId and name, with null in its second
        // position. openComments and commentId are passed on unchanged.
        FileNavigator.openFile(navigator, FileKey(file.id, null, file.senderId, file.name), openComments, commentId, 0)
    }

    /**
     * route and routerOf both depend on activityOf. routerOf throws IllegalStateException when the
     * Context has no BaseActivity behind it, and the Context constructor throws the same way.
     */
    companion object {
        /** Routes [url] with the router of the screen [context] belongs to, else in the browser. */
        @JvmStatic
        fun route(context: Context, url: String) {
            // A Context with no BaseActivity behind it can still be used by the branch below.
            val activity = activityOf(context)
            if (activity != null) {
                // This uses the route defaults: an empty currentUrl, so the same-screen check
                // never fires, and the personal timeline.
                activity.getDeepLinkRouter().route(url)
            } else {
                // FLAG_ACTIVITY_NEW_TASK is added because Android requires it when an activity is
                // started from a Context that is not an activity, such as an application context.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /** The router of the screen [context] belongs to. */
        @JvmStatic
        fun routerOf(context: Context): DeepLinkRouter =
            checkNotNull(activityOf(context)) { "Links are routed from the app's screens only" }.getDeepLinkRouter()

        /**
         * This walks down the ContextWrapper chain through baseContext and returns the first
         * BaseActivity found. For example, a ContextThemeWrapper around an activity yields that
         * activity after one step.
         */
        private fun activityOf(context: Context): BaseActivity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is BaseActivity) return current
                current = current.baseContext
            }
            // Reaching a Context that is not a ContextWrapper ends the walk with null.
            return null
        }
    }
}
