package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import android.content.Intent
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import timber.log.Timber

/**
 * Follows a video recording of the camera screen; [kind] 7 ends the screen when the recording is finalized: the
 * video's Uri goes back to the story editor under "keyCameraCaptureData", a failed recording keeps the camera
 * open.
 */
class CameraActivityCallback(private val activity: Activity, private val kind: Int) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        if (kind != 7 || event !is VideoRecordEvent.Finalize) return
        if (event.hasError()) {
            Timber.e(event.cause, "Video recording failed")
            return
        }
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(ImageSavedCallback.KEY_CAMERA_CAPTURE_DATA, event.outputResults.outputUri),
        )
        activity.finish()
    }
}
