package com.quaranix.messenger.android.feature.home

import androidx.appcompat.view.ActionMode

/**
 * Told when a contextual action mode (a selection in a list) ends.
 */
interface ActionModeFinishedListener {
    fun onContextActionModeFinished(mode: ActionMode)
}
