/*
 * Works out which tabs a feed screen shows and publishes them through showTabs and tabs. The
 * navigation arguments in SavedStateHandle pick the feed type, and init chooses a branch for it.
 * Some branches build the tabs from local settings. Others read the app or homepage repository on
 * dbDispatcher. The blog, wiki folder and folder feeds keep collecting the homepage items and post
 * the tabs again on each change. Wherever tabs are filtered or sorted, tabNames decides which
 * types are kept and in what order.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.deeplink.FeatureManager

import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.miko.engage.android.R

import app.community.TranslationsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import app.feeds.FeedType

import app.content.HomepageRefresher
import app.content.AppTranslationRepository

import filters.NewsFilter
import firebase.CoyoFirebaseDataService

import util.LiveEvent

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class FeedsViewModel @Inject constructor(
    val featureManager: FeatureManager,
    dbDispatcher: CoroutineContext,
    private val homepageRepository: HomepageRefresher,
    val appsRepository: AppTranslationRepository,
    translationsRepository: TranslationsRepository,
    private val coyoFirebaseDataService: CoyoFirebaseDataService,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {
    /**
     * Launches in init run in viewModelScope, so they are cancelled when the view model is
     * cleared. This includes the collectTabs collections, which otherwise never end.
     */
    override val coroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * An empty string when the argument is missing. It becomes the sender of the profile tabs and
     * the fallback sender of a single app.
     */
    val senderId = savedStateHandle.get<String>("senderId").orEmpty()
    val senderName = savedStateHandle.get<String>("senderName")
    val senderAvatar = savedStateHandle.get<String>("senderAvatar")
    /**
     * A missing argument, or one that is not a FeedType, falls back to PERSONAL_TIMELINE.
     */
    val feedType = savedStateHandle.get<Any>("feedType") as? FeedType ?: FeedType.PERSONAL_TIMELINE
    val selectedFeedTab = savedStateHandle.get<NewsFilter?>("selectedFeedTab")
    val appId = savedStateHandle.get<String?>("appId")
    val rootFolderId = savedStateHandle.get<String?>("rootFolderId")
    var initialized = false

    val showTabs = LiveEvent<Boolean>()
    val tabs = LiveEvent<List<AppResponse>>()

    /**
     * The position of a name in this list is its tab's position. With both flags on it is
     * timeline, blog, file-library, wiki, content.
     */
    private val tabNames: MutableList<String> = defaultTabNames.toMutableList()

    init {
        val apps = mutableListOf<AppResponse>()
        // Read once while the view model is built, so turning the preference on later adds no tab
        // to this instance.
        val isWidgetLayoutEnabled = featureManager.sessionStore.prefs
            .getBoolean("engage_show_widget_layout_enabled", false).get()

        // This view model's own copy of the tab list is extended in place
        val defaultTabs = tabNames
        if (isWidgetLayoutEnabled) {
            defaultTabs.add("wiki")
        }

        if (isEngageCssEnabled()) {
            defaultTabs.add("content")
        }

        // Most branches run in coroutines, so they publish with postValue, and the observers get
        // only the last value posted.
        when (feedType) {
            FeedType.PERSONAL_TIMELINE -> launch(dbDispatcher) {
                // An app with both an id and a name uses its name as its type, which is then
                // matched against the tab names. Any other app keeps its own typeValue.
                DefaultAppsHandler.getDefaultApps(appsRepository, senderName).map {
                    if (it.id.isNotBlank() && it.name.isNotBlank()) {
                        it.copy(typeValue = it.name)
                    } else it
                }.filter { it.typeValue in defaultTabs }.let { list ->
                    showTabs.postValue(list.size >= 2)
                    // The tabs are sorted by their place in defaultTabs. For example,
                    // file-library, timeline becomes timeline, file-library.
                    tabs.postValue(list.toMutableList().apply {
                        val order = defaultTabs
                        sortBy { order.indexOf(it.typeValue) }
                    })
                }
            }
            // The homepage is refreshed first. collectTabs then suspends for as long as the items
            // flow is open.
            FeedType.BLOG_FEED -> launch(dbDispatcher) {
                homepageRepository.refreshHomepage()
                collectTabs()
            }
            FeedType.PROFILE_FEED, FeedType.USER_TIMELINE -> {
                // The timeline tab is left out only when the home feature is enabled and the
                // home_app preference is false. In that case only the profile tab remains and
                // showTabs is false.
                if (!(featureManager.isHomeFeatureEnabled() &&
                        !featureManager.sessionStore.prefs.getBoolean("home_app", false).get())
                ) {
                    apps.add(
                        AppResponse(
                            typeValue = "timeline",
                            visible = true,
                            senderId = senderId
                        )
                    )
                }
                apps.add(
                    AppResponse(
                        typeValue = "user_profile",
                        visible = true,
                        senderId = senderId
                    )
                )
                showTabs.postValue(apps.size >= 2)
                tabs.postValue(apps)
            }
            FeedType.WIKI_FOLDER_FEED -> launch(dbDispatcher) {
                homepageRepository.refreshHomepage()
                collectTabs()
            }
            // This branch runs without dbDispatcher, in the viewModelScope context. A missing
            // appId is passed on as an empty string.
            FeedType.FOLDER_FEED -> launch {
                homepageRepository.refreshFolder(appId.orEmpty())
                collectTabs()
            }
            // This branch never posts showTabs.
            FeedType.MY_PROFILE_FEED -> tabs.postValue(
                listOf(
                    AppResponse(
                        typeValue = "notifications"
                    )
                )
            )
            // The notifications screen shows the one notifications tab.
            FeedType.NOTIFICATIONS -> tabs.postValue(listOf(AppResponse(typeValue = "notifications")))
            // One app of a sender: its one tab, as the backend describes the app.
            FeedType.SINGLE_APP -> launch(dbDispatcher) {
                try {
                    // Only the first app emitted is used. If the flow ends without one, nothing is
                    // posted. An empty senderId on the app is replaced by this screen's senderId.
                    appsRepository.observeApp(senderId, appId.orEmpty()).firstOrNull()?.let { app ->
                        showTabs.postValue(false)
                        tabs.postValue(listOf(app.copy(senderId = app.senderId.ifEmpty { senderId })))
                    }
                } catch (e: java.io.IOException) {
                    // An IOException posts no tabs, and other exceptions are not caught here.
                    showTabs.postValue(false)
                }
            }
            // A page's feeds: the page's apps, one tab each.
            FeedType.PAGE_TIMELINE -> launch(dbDispatcher) {
                try {
                    // A null body counts as no apps, so an empty list is posted and showTabs is
                    // false.
                    val pageApps = appsRepository.apiInterface.getApps(senderId, "*").body().orEmpty()
                    showTabs.postValue(pageApps.size >= 2)
                    tabs.postValue(pageApps)
                } catch (e: java.io.IOException) {
                    showTabs.postValue(false)
                }
            }
            // The other feed types get their tabs from the screen that shows them.
            else -> Unit
        }
    }

    /**
     * Each new non-null list of homepage items for appId becomes visible tabs. Repeated lists are
     * skipped. An item without data becomes a bare AppResponse built from its refId and type.
     */
    private suspend fun collectTabs() = homepageRepository.items(appId)
        .filterNotNull()
        .distinctUntilChanged()
        .collect { list ->
            list.filter { it.visible }
                .map { it.data?.copy(typeValue = it.type.orEmpty()) ?: AppResponse(id = it.refId.orEmpty(), typeValue = it.type.orEmpty()) }
                .also { all ->
                    // The "hard-links" entry's items go to the Firebase service before
                    // filtering; null items are dropped, and an empty list is sent if the entry
                    // has none.
                    if (all.any { it.typeValue == "hard-links" }) {
                        // Only the first "hard-links" entry is forwarded.
                        coyoFirebaseDataService.updateHardLinks(all.find {
                            it.typeValue == "hard-links"
                        }?.items?.filterNotNull() ?: listOf())
                    }
                }
                .filter { it.typeValue in tabNames }
                .let { tabs ->
                    showTabs.postValue(tabs.size >= 2)
                    this.tabs.postValue(tabs.toMutableList().apply {
                        val order = tabNames
                        // Every remaining type passed the tabNames filter, so indexOf never
                        // returns -1 here.
                        sortBy { order.indexOf(it.typeValue) }
                    })
                }
        }

    /**
     * Reads the preference again on every call.
     */
    fun isEngageCssEnabled(): Boolean =
        featureManager.sessionStore.prefs.getBoolean("engage_css_styles_enabled", false).get()

    /**
     * Resolved once into a plain String. The three titles below are LiveData and can follow
     * translation changes.
     */
    val homeTitle: String =
        translationsRepository.getString(R.string.tab_home_title)
    val timelineTitle = translationsRepository.getStringLiveData(R.string.timeline_title)
    val storiesTitle = translationsRepository.getStringLiveData(R.string.tab_stories_title)
    val newsTitle = translationsRepository.getStringLiveData(R.string.news_title)

    companion object {
        // One mutable list is shared by all instances, so it must not be changed in place.
        val defaultTabNames: MutableList<String> = mutableListOf("timeline", "blog", "file-library")
    }

    /** The tab the screen opens on, when it was asked for one. */
    val homePageTab: NewsFilter?
        get() = selectedFeedTab
}
