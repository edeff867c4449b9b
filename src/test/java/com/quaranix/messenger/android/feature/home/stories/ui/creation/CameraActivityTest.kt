/*
 * Opens the camera from the story editor, as its camera start action does, then drives CameraX
 * over the cameras added by addCameras. The test checks which lens is open, which mode label has
 * the highlight colour, and which shutter drawable shows. The cameras must be added before any
 * activity binds to ProcessCameraProvider. The test ends by shutting the provider down and waiting
 * for that to finish.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.addCameras

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun theCameraOpensInPhotoModeSwitchesItsLensAndChoosesVideo() {
        // Must run before the editor starts, so the provider finds cameras when the camera screen
        // binds.
        addCameras()
        standIn.signIn("anna")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val editor = Robolectric.buildActivity(CreateStoryActivity::class.java, Intent(app, CreateStoryActivity::class.java)
            .putExtra(CreateStoryActivity.keyInitialStoryAction, "keyStartWithCamera")).setup().get()
        // The editor starts the camera screen for a result with request code 2, and its intent is
        // reused to build that screen.
        val start = shadowOf(editor).nextStartedActivityForResult
        assertEquals(2, start.requestCode)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, start.intent).setup().get()
        val provider = ProcessCameraProvider.getInstance(camera).get()
        // Lists the lens of every camera whose state is OPEN. After a switch, for example, the
        // back camera closes and the list becomes [FRONT]; a camera still opening or closing isn't
        // counted.
        fun open() = provider.availableCameraInfos.filter { it.cameraState.value?.type == CameraState.Type.OPEN }.map { it.lensFacing }
        val highlight = ContextCompat.getColor(camera, R.color.action_color_light)

        assertTrue(standIn.awaitUntil { open() == listOf(CameraSelector.LENS_FACING_BACK) })
        assertEquals(highlight, camera.findViewById<TextView>(R.id.photoModeText).currentTextColor)
        camera.findViewById<View>(R.id.switchCameraButton).performClick()
        assertTrue(standIn.awaitUntil { open() == listOf(CameraSelector.LENS_FACING_FRONT) })
        camera.findViewById<View>(R.id.videoModeText).performClick()
        // Runs pending main-thread work from the click before the label's colour is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(highlight, camera.findViewById<TextView>(R.id.videoModeText).currentTextColor)
        // The shutter of video mode starts a recording.
        val shutter = camera.findViewById<ImageButton>(R.id.captureButton)
        shutter.performClick()
        // createdFromResId tells which drawable resource the shutter now shows.
        assertEquals(R.drawable.ic_camera_shutter_recording, shadowOf(shutter.drawable).createdFromResId)
        // Photo mode and video again: rebinding ended the recording, so the shutter starts a new one.
        camera.findViewById<View>(R.id.photoModeText).performClick()
        // Switching to photo mode puts the regular shutter back.
        assertEquals(R.drawable.ic_camera_shutter_regular, shadowOf(shutter.drawable).createdFromResId)
        camera.findViewById<View>(R.id.videoModeText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shutter.performClick()
        assertEquals(R.drawable.ic_camera_shutter_recording, shadowOf(shutter.drawable).createdFromResId)
        // CameraX releases its cameras, so that none is still opening when the test ends.
        val shutdown = provider.shutdownAsync()
        // The future completes once the cameras are released, and the test waits for it.
        assertTrue(standIn.awaitUntil { shutdown.isDone })
    }
}
