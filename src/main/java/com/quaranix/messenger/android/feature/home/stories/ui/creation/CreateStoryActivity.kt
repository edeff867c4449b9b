/*
 * Hosts the Compose story editor and feeds it media chosen from the device picker or captured on
 * the camera screen. onCreate reads the initial action extra to decide whether replies are
 * allowed, and on a first launch only it opens the camera or the picker. Their results return to
 * onActivityResult under request codes 2 and 1, where the uri is turned into a file path that the
 * view model loads. onCreate then loads recipients, tracks the creation event, sets the Compose
 * content and collects the view model's events.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import analytics.MixpanelManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import extensions.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.CrashReporter
import media.resolveRealPath
import ui.BaseComposeActivity
import upload.ImageUploader
import util.JsonConverter

class CreateStoryActivity : BaseComposeActivity() {

    companion object {
        const val keyInitialStoryAction = "keyInitialStoryAction"
    }

    /**
     * Lazy, so the component is built from the app-wide component and this activity only when it
     * is first read.
     */
    private val lazyComponent = lazy<CreateStoryCreationComponent> {
        CreateStoryCreationComponent.Initializer.init(CreateStoryAppComponent.Initializer.get(), this)
    }

    val viewModel: CreateStoryViewModel by viewModels()

    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var mixpanelManager: MixpanelManager

    @Inject
    lateinit var jsonConverter: JsonConverter

    override fun onBackPressed() {
        super.onBackPressed()
        window.decorView.hideKeyboard()
    }

    private fun openMediaPicker() {
        // GET_CONTENT with image and video MIME types lets the user pick a single photo or video.
        // The result arrives under request code 1.
        Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            type = "image/* video/*"
            startActivityForResult(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A null intent, uri or path loads nothing. Here resolveRealPath runs outside the try,
            // so only exceptions from loadMediaFile are caught and logged.
            1 -> data?.data?.let { uri ->
                resolveRealPath(uri).path?.let { path ->
                    try {
                        viewModel.loadMediaFile(path)
                    } catch (exception: Exception) {
                        CrashReporter.log("Uri could not be parsed")
                    }
                }
            }
            2 -> {
                // The capture is read from the keyCameraCaptureData Uri extra. Unlike code 1, path
                // resolution is also inside the try.
                data?.getParcelableExtra<Uri?>("keyCameraCaptureData")?.let { uri ->
                    try {
                        resolveRealPath(uri).path?.let { path ->
                            viewModel.loadMediaFile(path)
                        }
                    } catch (exception: Exception) {
                        CrashReporter.log("Uri could not be parsed")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting with the camera or with media turns replies off, and starting with text turns
        // them on. An unknown or missing action leaves the view model's setting untouched.
        intent?.extras?.getString(keyInitialStoryAction)?.let { action ->
            when (action) {
                "keyStartWithCamera" -> {
                    viewModel.setAllowReplies(false)
                    // Skipped when savedInstanceState is non-null, so recreating the activity does
                    // not open the camera or picker again.
                    if (savedInstanceState == null) startActivityForResult(Intent(this, CameraActivity::class.java), 2)
                }
                "keyStartWithMedia" -> {
                    viewModel.setAllowReplies(false)
                    if (savedInstanceState == null) openMediaPicker()
                }
                "keyStartWithText" -> viewModel.setAllowReplies(true)
            }
        }

        viewModel.loadRecipients()

        viewModel.mixpanelManager.track("Comms creation")

        setContent { CreateStoryContainer(viewModel) }

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect { event -> event.handle(this@CreateStoryActivity) }
        }
        // Closes the editor once its story is published.
        lifecycleScope.launch { CollectEventsCoroutine(this@CreateStoryActivity).run() }
    }
}
