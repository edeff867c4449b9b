/*
 * Runs a camera screen for story creation, with a photo mode, a video mode and a front/back lens
 * toggle. onCreate requests the ProcessCameraProvider future, and highlightPhotoMode and
 * highlightVideoMode share it. Once the future completes on the main executor, each of them
 * unbinds every use case and binds only its own mode's use case to the chosen lens, storing it in
 * imageCaptureUseCase or videoCapture. captureStoryMedia reads captureMode and those fields to
 * take a photo or to start or stop a recording, and videoRecording tells it whether a recording is
 * running. Photos report back on cameraExecutor and video events arrive on the main executor.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import databinding.ActivityCameraBinding
import com.quaranix.miko.engage.android.R
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import android.content.ContentValues
import android.provider.MediaStore
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import java.text.SimpleDateFormat
import java.util.Locale

class CameraActivity : AppCompatActivity() {

    /**
     * captureMode takes one of these two values and starts in photo mode, matching the
     * highlightPhotoMode call in onCreate.
     */
    private val captureVideoMode = "video"
    private val capturePhotoMode = "photo"
    /**
     * Request code sent with requiredPermissions to the system permission dialog.
     */
    private val permissionRequestCode = 1
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private lateinit var _binding: ActivityCameraBinding
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Future for the camera provider. While it is null, the highlight methods only restyle the
     * controls and bind nothing.
     */
    private var cameraController: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Set by each photo bind. captureStoryMedia returns without capturing while it is null.
     */
    private var imageCaptureUseCase: ImageCapture? = null
    /**
     * Replaced through newVideoCapture on every video bind, so it always refers to the most
     * recently bound capture.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null only between starting and stopping a recording in captureStoryMedia. While it is
     * set, the shutter stops instead of starts.
     */
    private var videoRecording: Recording? = null
    private var captureMode = capturePhotoMode
    /**
     * The lens used by the next bind. The switch button toggles it between the default back and
     * front selectors.
     */
    private var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Request camera permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Camera and microphone are both asked for when camera access is not granted. The
            // microphone grant is checked again each time a recording starts.
            requestPermissions(requiredPermissions, permissionRequestCode)
        }

        // The future completes asynchronously, so the highlight methods attach listeners to it
        // instead of blocking.
        cameraController = ProcessCameraProvider.getInstance(this)

        // Single worker thread on which ImageCapture delivers the photo-saved callback. It is shut
        // down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Binds the back camera for stills at start, so a photo can be taken without first tapping
        // a mode.
        highlightPhotoMode(lensFacing)

        _binding.photoModeText.setOnClickListener {
            // Tapping the mode that is already active does nothing, which avoids a needless
            // rebind.
            if (captureMode == captureVideoMode) {
                highlightPhotoMode(lensFacing)
                captureMode = capturePhotoMode
            }
        }

        _binding.videoModeText.setOnClickListener {
            if (captureMode == capturePhotoMode) {
                highlightVideoMode(lensFacing)
                captureMode = captureVideoMode
            }
        }

        _binding.captureButton.setOnClickListener {
            // Takes the photo or starts and stops the video; the capture goes back to the editor.
            captureStoryMedia()
        }

        _binding.switchCameraButton.setOnClickListener {
            // Each branch flips the lens and rebinds through the current mode's highlight method.
            // For example, the back camera in video mode becomes the front camera bound to a new
            // VideoCapture.
            when (lensFacing) {
                CameraSelector.DEFAULT_FRONT_CAMERA -> {
                    lensFacing = CameraSelector.DEFAULT_BACK_CAMERA

                    if (captureMode != captureVideoMode) {
                        highlightPhotoMode(lensFacing)
                    } else {
                        highlightVideoMode(lensFacing)
                    }
                }
                CameraSelector.DEFAULT_BACK_CAMERA -> {
                    lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA

                    if (captureMode != captureVideoMode) {
                        highlightPhotoMode(lensFacing)
                    } else {
                        highlightVideoMode(lensFacing)
                    }
                }
            }
        }

        _binding.backButton.setOnClickListener { finish() }
    }

    /**
     * Gives the photo label the action colour and the video label white, resets the shutter icon,
     * then rebinds the camera for still capture.
     */
    private fun highlightPhotoMode(cameraSelector: CameraSelector) {
        // Rebinding ends a running recording, so the shutter starts a new one afterwards.
        videoRecording = null
        _binding.captureButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_regular))
        _binding.photoModeText.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))
        _binding.videoModeText.setTextColor(ContextCompat.getColor(this, R.color.white))

        cameraController?.let { future ->
            future.addListener(
                {
                    // A new ImageCapture is built for each bind and stored before binding, so
                    // captureStoryMedia uses the one bound last.
                    val imageCapture = ImageCapture.Builder().build()
                    imageCaptureUseCase = imageCapture
                    val cameraProvider = future.get()
                    // Removing every bound use case first leaves only this mode's use case bound
                    // to the activity's lifecycle.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture)
                },
                ContextCompat.getMainExecutor(this)
            )
        }
    }

    private fun highlightVideoMode(cameraSelector: CameraSelector) {
        videoRecording = null
        _binding.captureButton.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_regular)
        )
        _binding.photoModeText.setTextColor(ContextCompat.getColor(this, R.color.white))
        _binding.videoModeText.setTextColor(ContextCompat.getColor(this, R.color.action_color_light))

        cameraController?.let { future ->
            future.addListener(
                {
                    // get() returns at once here, because the listener runs only after the future
                    // has completed.
                    val cameraProvider = future.get()
                    cameraProvider.unbindAll()
                    // Video mode binds the selector with a video capture use case.
                    cameraProvider.bindToLifecycle(this, cameraSelector, newVideoCapture())
                },
                ContextCompat.getMainExecutor(this)
            )
        }
    }

    /**
     * Builds a recorder that asks for HD quality. As a side effect it stores the capture in
     * videoCapture, which is where captureStoryMedia finds it.
     */
    private fun newVideoCapture(): VideoCapture<Recorder> =
        VideoCapture.withOutput(Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HD)).build())
            .also { videoCapture = it }

    /**
     * Photo mode saves a picture into the media store; video mode starts a recording into the media store, or stops
     * the running one. The saved photo or finished video is handed back to the story editor.
     */
    private fun captureStoryMedia() {
        // The timestamp goes down to milliseconds and is formatted with Locale.US, giving each
        // capture a distinct display name built from plain digits.
        val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
        if (captureMode == capturePhotoMode) {
            // No photo is taken until a photo bind has run and set the use case.
            val imageCapture = imageCaptureUseCase ?: return
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_$stamp")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            }
            val options = ImageCapture.OutputFileOptions
                .Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                .build()
            imageCapture.takePicture(options, cameraExecutor, ImageSavedCallback(this))
            return
        }
        // In video mode the shutter does nothing until a video bind has created the capture.
        val capture = videoCapture ?: return
        val running = videoRecording
        // With a recording running, this tap stops it, clears the field and restores the idle
        // shutter icon.
        if (running != null) {
            running.stop()
            videoRecording = null
            _binding.captureButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_regular))
            return
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_$stamp")
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        }
        val output = MediaStoreOutputOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(values)
            .build()
        val pending = capture.output.prepareRecording(this, output)
        // Audio is added only if the microphone is granted at the moment of the tap. Without the
        // grant, the video is recorded without sound.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pending.withAudioEnabled()
        }
        // Recording events arrive on the main thread. The stored recording is the one the next tap
        // stops.
        videoRecording = pending.start(ContextCompat.getMainExecutor(this), CameraActivityCallback(this, 7))
        _binding.captureButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_shutter_recording))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the worker thread used for photo callbacks.
        cameraExecutor.shutdown()
    }
}
