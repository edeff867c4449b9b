/*
 * Backs the side menu by exposing each entry's title through getStringLive and by running
 * sign-out. logout raises loadingState, runs the sign-out handler on the IO scheduler and lowers
 * the state again on the main thread before calling back. onCleared disposes a sign-out still in
 * flight and cancels the model's coroutines.
 */
package com.quaranix.messenger.android.feature.home.menunavigations

import analytics.StateLiveData
import androidx.lifecycle.LiveData
import base.BaseViewModel
import app.deeplink.FeatureManager
import com.quaranix.miko.engage.android.R
import dao.ContactDao
import disposables.DisposableBag
import firebase.CoyoFirebaseDataService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.dialog.LogoutHandler
import app.community.TranslationsRepository
import scheduling.MainThreadScheduler
import app.json.SessionStore

class MenuNavigationsViewModel(
    private val contactDao: ContactDao,
    private val sharedPrefsStorage: SessionStore,
    private val mainThreadScheduler: MainThreadScheduler,
    private val logoutUseCase: LogoutHandler,
    private val featureManager: FeatureManager,
    private val coroutineCtx: CoroutineContext,
    private val translationsRepository: TranslationsRepository,
    private val coyoFirebaseDataService: CoyoFirebaseDataService,
) : BaseViewModel(translationsRepository), CoroutineScope {
    private var job = Job()
    private val disposables = DisposableBag(0)
    /**
     * Starts false, so the view shows no progress until logout is called.
     */
    val loadingState = StateLiveData<Boolean>().apply { value = false }

    val pagesTitle: LiveData<String> = getStringLive(R.string.pages_title)
    val communitiesTitle = getStringLive(R.string.communities_title)
    val savedItemsTitle = getStringLive(R.string.stories_saved_items)
    val eventTitle = getStringLive(R.string.event_label)
    val colleagueTitle = getStringLive(R.string.tab_colleagues_title)

    val settingsTitle = getStringLive(R.string.settings_title)
    val signOutTitle = getStringLive(R.string.menu_sign_out_button)
    /**
     * Read once as a plain string when the model is built, while the titles above are LiveData.
     */
    val appTitleLabel = translationsRepository.getString(R.string.tab_menu_title)

    /** Where the use of the menu's entries is recorded. */
    val analyticsService: CoyoFirebaseDataService
        get() = coyoFirebaseDataService

    /**
     * Combines the injected context with job, which onCleared replaces after cancelling it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Signs out at the backend and clears the session, then runs [onDone] on the main thread,
     * whether the backend answered or not.
     */
    fun logout(onDone: () -> Unit) {
        loadingState.value = true
        // Kept in disposables so that clearing the model disposes the sign-out. A disposed
        // subscription delivers neither callback, so onDone then never runs.
        disposables.add(
            logoutUseCase.logout(false, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    loadingState.value = false
                    onDone()
                }, {
                    // The error branch mirrors the success branch, so the view leaves the progress
                    // state and moves on either way.
                    loadingState.value = false
                    onDone()
                })
        )
    }

    override fun onCleared() {
        job.cancel()
        // A fresh job means the coroutine context hands out an uncancelled parent after clearing.
        job = Job()
        disposables.clear()
    }
}
