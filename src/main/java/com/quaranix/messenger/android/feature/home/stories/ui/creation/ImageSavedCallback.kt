package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import android.content.Intent
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import timber.log.Timber

/**
 * Ends the camera screen once the photo is saved: the photo's Uri goes back to the story editor under
 * "keyCameraCaptureData". A failed capture keeps the camera open.
 */
class ImageSavedCallback(private val activity: Activity) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val uri = outputFileResults.savedUri ?: return
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_CAMERA_CAPTURE_DATA, uri))
            activity.finish()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        Timber.e(exception, "Photo capture failed")
    }

    companion object {
        const val KEY_CAMERA_CAPTURE_DATA = "keyCameraCaptureData"
    }
}
