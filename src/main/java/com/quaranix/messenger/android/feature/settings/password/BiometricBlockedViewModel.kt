package com.quaranix.messenger.android.feature.settings.password

import androidx.lifecycle.SavedStateHandle
import app.community.TranslationsRepository
import base.BaseViewModel

/**
 * The screen shown when biometric unlock was blocked after too many failed attempts.
 */
class BiometricBlockedViewModel(
    translationsRepository: TranslationsRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {

    /** How the screen was opened ("mode"); leaving it in mode 2 closes every screen of the app. */
    val mode: Int = savedStateHandle.get<Int>("mode") ?: 0
}
