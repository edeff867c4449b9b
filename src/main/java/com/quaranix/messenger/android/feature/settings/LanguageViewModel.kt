/*
 * Backs the language screen with its title, the language list and the language change. Work runs
 * in coroutineCtx plus a job of its own, and that job is cancelled when the view model is cleared.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quaranix.miko.engage.android.R
import app.errors.ErrorViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.community.InvalidationTracker
import repository.SettingsRepository
import app.community.TranslationsRepository
import storage.SharedPrefsStorage
import base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class LanguageViewModel(
    context: Context,
    val coroutineCtx: CoroutineContext,
    val sharedPrefsStorage: SharedPrefsStorage,
    val settingsRepository: SettingsRepository,
    val errorHandler: ErrorViewModel,
    val invalidationTracker: InvalidationTracker,
    translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * A var so that onCleared can swap in a fresh job.
     */
    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    val languages = MutableLiveData<List<String>>()

    val titleText = getString(R.string.settings_content_language_title)

    override fun onCleared() {
        // A cancelled job makes every later launch start already cancelled, so a fresh job
        // replaces it.
        job.cancel()
        job = Job()
    }

    /**
     * Makes [language] the content language: the backend keeps it as the user's language, then the
     * content already loaded is marked stale, so the screens load it again in that language.
     */
    fun changeLanguage(language: String) {
        // An empty language is ignored.
        if (language.isNotEmpty()) {
            launch {
                settingsRepository.updateUserLanguage(language)
                // Runs only after the update has returned without throwing.
                invalidationTracker.invalidate()
            }
        }
    }
}
