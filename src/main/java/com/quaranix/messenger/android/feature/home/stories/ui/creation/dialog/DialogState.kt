package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

/**
 * A choice dialog: its title and the three options (post, media, camera) of the story creation
 * sheet. Hidden when no dialog is shown; SelectMediaType asks which kind of media to attach.
 */
open class DialogState(
    val title: String = "",
    val postText: String = "",
    val mediaText: String = "",
    val cameraText: String = "",
) {
    object Hidden : DialogState()

    class SelectMediaType(val entry: Any?) : DialogState()
}
