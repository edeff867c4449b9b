/*
 * Loads a landing page of widgets for the homepage id kept in the saved state and tracks a screen
 * view. The view calls refresh, which turns a widget search into LiveData and forwards each result
 * into landingPageResult. A stored removal callback ties each refresh to the source it replaced,
 * and a loaded flag lets only the first unforced refresh run.
 */
package com.quaranix.messenger.android.feature.home.homepages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.FeatureManager
import data.flowToLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repositories.AnalyticsEventRepository
import app.community.TranslationsRepository
import repositories.WidgetRepository

class HomepageViewModel(
    private val widgetRepository: WidgetRepository,
    private val coroutineCtx: CoroutineContext,
    private val translationsRepository: TranslationsRepository,
    private val featureManager: FeatureManager,
    private val analyticsEventRepository: AnalyticsEventRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    /**
     * Null when the saved state has no "homepageId"; refresh then loads no widgets, but it still
     * tracks the screen view and marks the model as loaded.
     */
    private val homepageId = savedStateHandle.get<String>("homepageId")
    private val job = Job()
    internal val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val landingPageResult = MediatorLiveData<Any>()
    val widgetsResult = MediatorLiveData<Any>()
    val errorState = MutableLiveData<Any?>()
    val creationTime = System.currentTimeMillis()
    private var loaded = false
    private var removeLandingPageSource: (() -> Unit)? = null

    /**
     * Coroutines launched on this model run in the injected context as children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    // Reloads when forced or when nothing has been loaded yet
    fun refresh(showProgress: Boolean) {
        // An unforced call after the first does nothing. For example, refresh(false) followed by
        // refresh(false) searches once, while refresh(true) searches every time and also asks for
        // the filters to be refreshed.
        if (showProgress || !loaded) {
            homepageId?.let { id ->
                val landingPageResultSource = widgetRepository.searchWidgets(
                    widgetId = id,
                    handleCoyoWidgets = "landing-page",
                    handleCustomWidgets = "landing-page",
                    shouldRefreshFilters = showProgress
                ).flowToLiveData()
                // Detaches the previous refresh's source first, so the mediator holds one source
                // at a time and late results from the old search cannot overwrite the new ones.
                removeLandingPageSource?.invoke()
                removeLandingPageSource = { landingPageResult.removeSource(landingPageResultSource) }
                landingPageResult.addSource(landingPageResultSource) { result ->
                    landingPageResult.value = result
                }
            }
            // Launched in viewModelScope rather than in this model's own coroutine context.
            viewModelScope.launch {
                analyticsEventRepository.trackScreenView(screenName = "Homepage")
            }
            loaded = true
        }
    }


    /** The landing pages the user can switch between. */
    val homepages = MediatorLiveData<List<Any?>>()

    /** Where the landing pages are loaded from. */
    val repository: Any
        get() = widgetRepository
}
