package app.chat.ui

import android.net.Uri

/**
 * The actions of a message or comment input box: pick media or files, take a photo.
 */
interface InputBoxListener {
    fun openCamera() {}

    fun openFilePicker() {}

    fun openMediaPicker() {}

    fun onPickMediaClick() {}

    fun attachUri(uri: Uri) {}

    fun onUriSelected(uri: Uri) {}
}
