package com.quaranix.messenger.android.feature.home.stories.ui.creation

/**
 * The state of a text input of the story form: whether it should give up the keyboard focus.
 */
data class InputUiState(@JvmField val releaseFocus: Boolean = false)
