package com.quaranix.messenger.android.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import app.dialog.LogoutHandler
import app.json.SessionStore
import app.main.AnalyticsTracker
import base.BaseViewModel
import firebase.CoyoFirebaseDataService
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import store.PermissionChecker
import util.LiveEvent

/**
 * The settings list: notifications, video autoplay, feedback, licenses and sign out. Taps
 * become one-off UI actions the screen carries out.
 */
class SettingsViewModel(
    val permissionChecker: PermissionChecker,
    val sharedPrefsStorage: SessionStore,
    val scheduler: Scheduler,
    val logoutHandler: LogoutHandler,
    val dispatcher: CoroutineContext,
    translationsRepository: TranslationsRepository,
    val tracker: AnalyticsTracker,
    val analytics: CoyoFirebaseDataService,
) : BaseViewModel(translationsRepository) {

    /** The actions the screen performs. */
    enum class UiAction {
        SEND_FEEDBACK,
        SHOW_LICENSES,
    }

    val uiActionLiveEvent = LiveEvent<UiAction>()

    /** The item of the settings list that was tapped. */
    @JvmField
    val itemSelection = LiveEvent<Any?>()

    val autoplaySetting = MutableLiveData(sharedPrefsStorage.prefs.getBoolean(KEY_AUTOPLAY, true).get())

    /** Emits when the autoplay row was tapped, so the screen shows the choice. */
    val autoplaySettingsClicked = LiveEvent<Boolean>()

    /** Emits when sign out was tapped, so the screen asks for confirmation. */
    val logoutConfirmationClicked = LiveEvent<Boolean>()

    /** Emits the answer of the sign-out confirmation. */
    val logoutConfirmationDialogAction = LiveEvent<Boolean>()

    @JvmField
    val notificationPrimaryText: LiveData<String> = MutableLiveData("")

    @JvmField
    val notificationSecondaryText: LiveData<String> = MutableLiveData("")

    @JvmField
    val notificationState: LiveData<Boolean> =
        MutableLiveData(sharedPrefsStorage.prefs.getBoolean("system_wide_push_activated", true).get())

    fun autoplaySettingsClicked() {
        autoplaySettingsClicked.value = autoplaySetting.value == true
    }

    fun setAutoplay(enabled: Boolean) {
        sharedPrefsStorage.prefs.getBoolean(KEY_AUTOPLAY, true).set(enabled)
        autoplaySetting.value = enabled
    }

    fun sendFeedbackClicked() {
        uiActionLiveEvent.value = UiAction.SEND_FEEDBACK
    }

    fun licensesClicked() {
        uiActionLiveEvent.value = UiAction.SHOW_LICENSES
    }

    fun logoutConfirmationClicked() {
        logoutConfirmationClicked.value = true
    }

    /**
     * Signs out after the user confirmed: the backend ends the session, the device's data goes
     * (also when the backend can't be reached), then the onboarding opens.
     */
    fun logoutConfirmed() {
        logoutConfirmationDialogAction.value = true
        itemSelection.value = app.settings.ui.SettingsItem.PROGRESS
        logoutHandler.logout(false, false).subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            { itemSelection.value = app.settings.ui.SettingsItem.LOGOUT },
            { itemSelection.value = app.settings.ui.SettingsItem.LOGOUT },
        )
    }

    companion object {
        const val KEY_AUTOPLAY = "key_video_autoplay"
    }
}
