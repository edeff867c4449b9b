/*
 * Builds the screen where the user writes a timeline post with text, picked images or files, and
 * link previews, and then sends it. The view model holds the post's state: the attachments and
 * their uploads, the link previews, and the send status. Text edits, attachment changes and upload
 * progress each call invalidateOptionsMenu, so onPrepareOptionsMenu re-checks canPost and enables
 * or disables the post button. Sending runs createPost in the view model's coroutine. A success
 * closes the screen with RESULT_OK, and a refusal shows a toast and returns the screen to editing.
 * An extra in the intent can open a picker as soon as the screen starts.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.widget.Toast
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import attachments.MediaAdapter
import attachments.MediaPickerListener
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.databinding.ActivityCreateTimelineItemBinding
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import compat.PhotoPickerCompat
import composer.MediaConfiguration
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpaceItemDecoration
import extensions.bindMediaConfig
import extensions.hideKeyboard
import files.UriUtils
import images.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import links.LinkMessageClickedHandler
import logging.AppLog
import mediapicker.MediaPickerRequests
import postcreation.CreateItemState
import postcreation.LinkPreviewListener
import preview.PreviewAdapter
import app.di2.GlobalSearchFactory
import search.SearchHelper
import app.json.SessionStore
import app.model.SyncItem
import util.debounce
import util.dpToPx
import java.io.File
import com.quaranix.messenger.android.views.setCommitContentListener

@AndroidEntryPoint
class CreateTimelineItemActivity : BaseActivity(R.layout.activity_create_timeline_item), MediaPickerListener, LinkMessageClickedHandler, LinkPreviewListener {

    /**
     * KEY_INITIAL_ACTION names the intent extra, and its value is either KEY_OPEN_IMAGE_PICKER or
     * KEY_OPEN_FILE_PICKER; any other value opens nothing.
     */
    companion object {
        private const val KEY_INITIAL_ACTION = "key_initial_action"
        private const val KEY_OPEN_IMAGE_PICKER = "key_open_image_picker"
        private const val KEY_OPEN_FILE_PICKER = "key_open_file_picker"

        /**
         * Request codes tell the results apart in onActivityResult; an initial request is treated
         * like its later counterpart, except when it is cancelled.
         */
        private const val REQUEST_PICK_IMAGE = 1
        private const val REQUEST_TAKE_PHOTO = 2
        private const val REQUEST_PICK_FILE = 3

        // pickers opened right on start; cancelling them closes the screen
        private const val REQUEST_INITIAL_IMAGE = 4
        private const val REQUEST_INITIAL_FILE = 5
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalSearchFactory: GlobalSearchFactory

    @Inject
    lateinit var sharedPreferences: SessionStore

    @Inject
    lateinit var searchHelper: SearchHelper

    var hasChanges = false

    private val binding by viewBinding(ActivityCreateTimelineItemBinding::bind)

    val viewModel: CreateTimelineItemViewModel by viewModels()

    private val mediaAdapter by lazy { MediaAdapter(this, viewModel) }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Kept from onPrepareOptionsMenu so the status observer can toggle the button without
     * rebuilding the menu; it stays null until the menu is first prepared.
     */
    private var postMenuItem: MenuItem? = null

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val previewAdapter by lazy { PreviewAdapter(this) }

    private val mediaLayoutManager by lazy { LinearLayoutManager(this) }

    private val mediaConfig by lazy { MediaConfiguration(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered during onCreate, before the activity starts; a null uri, which is
        // what the picker returns when the user backs out, adds nothing.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.addAttachment(true, uri)
            }
        }

        // Checked only on first creation, so a rotation or a restored process does not open the
        // picker a second time.
        if (savedInstanceState == null) intent?.extras?.getString(KEY_INITIAL_ACTION)?.let {
            when (it) {
                KEY_OPEN_IMAGE_PICKER -> openImagePicker(REQUEST_INITIAL_IMAGE)
                KEY_OPEN_FILE_PICKER -> openFilePicker(REQUEST_INITIAL_FILE)
            }
        }

        with(binding) {
            // Title
            val title: LiveData<String> = if (viewModel.timelineType == "personal") viewModel.getString(R.string.timeline_new_post)
            else MutableLiveData(viewModel.senderName)
            title.observe(this@CreateTimelineItemActivity) { supportActionBar?.title = it }
            viewModel.shareHintText.observe(this@CreateTimelineItemActivity) { postText.hint = it }

            setSupportActionBar(toolbar)

            // Returns false so the touch still reaches the children; performClick keeps
            // accessibility click handling intact.
            contentContainer.setOnTouchListener { v, _ ->
                v.performClick()
                return@setOnTouchListener false
            }

            // Rebuilds the menu so that the post button follows canPost as the text becomes blank
            // or not blank.
            postText.doAfterTextChanged { invalidateOptionsMenu() }

            postText.setCommitContentListener { viewModel.addAttachment(true, it) }

            mediaAdapter.apply {
                mediaList.layoutManager = linearLayoutManager
                mediaList.adapter = this

                mediaList.addItemDecoration(SpaceItemDecoration(0, dpToPx(4), true))
            }

            // The list changes when a file is added and again when sendUpload writes back its
            // final state, and each change can flip canPost.
            viewModel.attachments.debounce(150L).observe(this@CreateTimelineItemActivity) {
                invalidateOptionsMenu()
            }

            ibAddLink.setOnClickListener { postText.requestFocus() }

            ibAddImage.setOnClickListener { openImagePicker(REQUEST_PICK_IMAGE) }

            ibAddFile.setOnClickListener { openFilePicker(REQUEST_PICK_FILE) }

            postText.doAfterTextChanged { hasChanges = true }
            // updateLinkPreviews keeps only http(s) links, returns early while the list of links
            // is the same, and cancels the previous fetch before starting a new one.
            postText.doAfterTextChanged { viewModel.updateLinkPreviews(it.toString()) }

            linkPreviewList.layoutManager = mediaLayoutManager
            linkPreviewList.adapter = previewAdapter

            if (featureConfig().isShareMediaEnabled) {
                postText.bindMediaConfig(mediaConfig) { postText.requestFocus() }
            }

            postTextContainer.setOnClickListener {
                postText.requestFocus()
            }
        }

        with(viewModel) {
            mixpanelManager.trackScreen("Timeline post creation")
            uploadProgress.observe(this@CreateTimelineItemActivity) {
                invalidateOptionsMenu()
            }
            // Only EDITING enables the button, so it stays disabled while a send is IN_PROGRESS.
            status.observe(this@CreateTimelineItemActivity) {
                postMenuItem?.isEnabled = it == CreateItemState.EDITING
            }
            hasLinkPreviews.observe(this@CreateTimelineItemActivity) {
                binding.linkPreviewList.isVisible = it
            }
            created.observe(this@CreateTimelineItemActivity) {
                setResult(RESULT_OK)
                finish()
            }
            failed.observe(this@CreateTimelineItemActivity) {
                // Falls back to the resource string when the translated message has not loaded
                // yet.
                val message = createFailedMessage.value ?: this@CreateTimelineItemActivity.getString(R.string.timeline_create_item_failed)
                Toast.makeText(this@CreateTimelineItemActivity, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_timeline_item_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuPostTimelineItem) {
            val postText = binding.postText.text.toString()
            val authorId = sharedPreferences.userId
            with(viewModel) {
                // The status is set before the coroutine starts, so the button disables at once. A
                // refused response is handled inside createPost; a thrown exception, such as a
                // network failure, only returns the screen to editing.
                status.postValue(CreateItemState.IN_PROGRESS)
                launch {
                    try {
                        createPost(authorId, postText)
                    } catch (e: Exception) {
                        status.postValue(CreateItemState.EDITING)
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after each invalidateOptionsMenu, so the button's enabled state is recomputed from
        // the current text, attachments and status.
        postMenuItem = menu?.findItem(R.id.menuPostTimelineItem)
        // An empty post, or one whose files are still uploading, can't be sent.
        postMenuItem?.isEnabled = viewModel.canPost(binding.postText.text.toString())

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only when the screen is leaving for good, not when it is merely
        // paused.
        if (isFinishing) {
            binding.root.hideKeyboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The overlay is hidden for every result, whatever its code.
        loadingOverlay().hide()
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_PICK_IMAGE, REQUEST_INITIAL_IMAGE -> {
                        data?.data?.let {
                            // The picked content is turned into a local file, and its path is
                            // parsed into a Uri before being added; a failure is only logged.
                            UriUtils.getLocalFileUri(this, it).path?.let { path ->
                                try {
                                    viewModel.addAttachment(true, Uri.parse(path))
                                } catch (e: Exception) {
                                    AppLog.logger.log("Uri could not be parsed")
                                }
                            }
                        }
                    }
                    REQUEST_TAKE_PHOTO -> {
                        data?.data?.let { uri ->
                            uri.path?.let { path ->
                                try {
                                    // The raw path is wrapped into a file Uri and then into a
                                    // shareable Uri before it is attached and uploaded.
                                    val rawUri = Uri.fromFile(File(path))
                                    viewModel.addAttachment(true, UriUtils.getShareableUri(this, rawUri))
                                } catch (e: Exception) {
                                    AppLog.logger.log("Uri could not be parsed")
                                    AppLog.logger.logException(e)
                                }
                            }
                        }
                    }
                    REQUEST_PICK_FILE, REQUEST_INITIAL_FILE -> {
                        if (data != null) {
                            // A multi-select returns clipData. For example, picking three files
                            // gives itemCount 3 and three addAttachment calls, each starting its
                            // own upload. A count of 0 falls back to the single data Uri.
                            val count = data.clipData?.itemCount ?: 0
                            if (count > 0) {
                                data.clipData?.let {
                                    for (i in 0 until count) {
                                        viewModel.addAttachment(true, it.getItemAt(i).uri)
                                    }
                                }
                            } else {
                                data.data?.let {
                                    viewModel.addAttachment(true, it)
                                }
                            }
                        }
                    }

                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }

            else -> {
                // Cancelling a picker opened on start closes the screen; cancelling a later pick
                // leaves the draft as it is.
                if (requestCode == REQUEST_INITIAL_IMAGE || requestCode == REQUEST_INITIAL_FILE) {
                    onBackPressed()
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onUploadAdded(upload: SyncItem) {
        // sendUpload records the item, starts its upload, waits for the upload to end, and then
        // writes the stored state back into the attachments.
        viewModel.sendUpload(upload)
    }

    override fun onUrlSelected(url: String) {
    }

    private fun openImagePicker(requestCode: Int) {
        // The system photo picker returns through pickMedia, which ignores requestCode. The
        // fallback gallery picker crops the image and returns through onActivityResult with
        // requestCode.
        if (PhotoPickerCompat.isAvailable()) {
            pickMedia.launch(MediaPickerRequests.create())
        } else {
            val imagePickerDialog = com.github.dhaval2404.imagepicker.ImagePicker.with(this).apply {
                provider(com.github.dhaval2404.imagepicker.constant.ImageProvider.GALLERY)
                crop()
            }
            imagePickerDialog.start(requestCode)
        }
    }

    private fun openFilePicker(requestCode: Int) {
        val navigator = navigator()
        // Asks for any openable content of any MIME type and allows several files at once; the
        // results are handled under requestCode in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            type = "*/*"
        }

        @Suppress("DEPRECATION")
        navigator.activity.startActivityForResult(intent, requestCode)
    }

    override fun onLinkPreviewRemoved(linkPreview: LinkPreviewResponse) {
        with(viewModel) {
            // The removed preview goes into pendingLinkPreviews, so later fetches in
            // updateLinkPreviews drop any preview with the same url. Locking on the LiveData
            // serialises concurrent removals, and setValue is used only on the main thread, with
            // postValue used elsewhere.
            synchronized(linkPreviews) {
                pendingLinkPreviews += linkPreview
                val newList = linkPreviews.value?.toMutableList() ?: mutableListOf()
                newList.remove(linkPreview)
                if (Looper.myLooper() == Looper.getMainLooper()) linkPreviews.value = newList else linkPreviews.postValue(newList)
            }
        }
    }
}
