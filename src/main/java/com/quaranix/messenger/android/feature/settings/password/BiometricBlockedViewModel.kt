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
) : BaseViewModel(translationsRepository)
