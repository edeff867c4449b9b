/*
 * Keeps the bottom dialog's state in a MutableStateFlow that starts as a DialogState of four empty
 * strings, and hands the translations repository to BaseViewModel.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

import app.community.TranslationsRepository
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.DialogState

class CreateStoryBottomDialogViewModel(
    val translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {
    private val _state = MutableStateFlow(
        DialogState(
            "",
            "",
            "",
            "",
        ),
    )
    /**
     * This is the mutable flow itself, so any holder can write to the state.
     */
    val state = _state
}
