/*
 * Shows a parent comment and its paged replies in one scrolling list, and lets the user write a
 * reply with mentions, photos, camera shots and files. Attachments come from the system photo
 * picker, ImagePicker's gallery or camera, or the document picker, and all of them end in the view
 * model's addFile or addImage. Their results return either through the launcher registered in
 * onViewCreated or through onActivityResult, keyed by the companion's request codes. onViewCreated
 * binds the adapters and the input box to the view model's LiveData, so the view model holds the
 * state and the fragment mostly forwards user actions to it.
 */
package com.quaranix.messenger.android.feature.comments

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.FeatureManager
import app.deeplink.openInBrowser
import app.json.SessionStore
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.databinding.FragmentSubCommentsBinding
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import model.Sender
import app.model.SyncItem
import h9.CommentsFooterLoadStateAdapter
import h9.UploadItemListener
import links.LinkMessageClickedHandler
import kg.buildMediaRequest
import app.comments.feed.FeedCommentsViewModel
import app.feeds.CommentItem
import app.feeds.CommentableTarget
import app.feeds.NewsItemActionListener
import app.feeds.NewsItemListener
import app.feeds.NewsItemSelectionListener
import app.feeds.TitleListener
import com.github.dhaval2404.imagepicker.ImagePicker
import ni.FileUtils
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import qc.PagedListScrollObserver
import decoration.SpacingItemDecoration
import androidx.recyclerview.widget.ConcatAdapter
import app.di2.CommentsAdapterFactory
import app.di2.GlobalSearchFactory
import app.di2.UploadRepository
import app.di2.ViewModelFactoryBuilder
import timeline.AuthorClickListener
import util.Transformations
import app.main.debounce
import app.main.dpToPx
import app.main.toCommentUri
import app.chat.ui.CommentDecoration
import app.chat.ui.InputBoxListener
import timber.log.Timber
import java.io.File

/**
 * The fragment implements all of these listener interfaces, so createCommentsAdapter can pass this
 * one instance into every callback slot of the adapter factory.
 */
class SubCommentsFragment : BaseFragment(
    R.layout.fragment_sub_comments, 3), NewsItemListener, AuthorClickListener, LinkMessageClickedHandler,
    TitleListener, NewsItemSelectionListener, app.feeds.ResultCallback, InputBoxListener, UploadItemListener,
    NewsItemActionListener {

    /**
     * requireContext() throws if the fragment is not attached, so this lazy must first be read no
     * earlier than onViewCreated.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * The corner radius comes from space_l and the vertical gap from space_s, both as pixel values
     * converted to Float.
     */
    private val itemDecoration by lazy { CommentDecoration(radius = resources.getDimensionPixelSize(R.dimen.space_l).toFloat(), verticalSpace = resources.getDimensionPixelSize(R.dimen.space_s).toFloat()) }

    /**
     * Holds the parent comment list from viewModel.parentComments.
     */
    private val commentsAdapter by lazy {
        createCommentsAdapter()
    }

    /**
     * Built the same way as commentsAdapter but fed viewModel.replies; the two are joined in one
     * ConcatAdapter.
     */
    private val replyAdapter by lazy {
        createCommentsAdapter()
    }

    /**
     * Backs the upload strip inside the input box and receives the viewModel.uploads list.
     */
    private val loadStateAdapter by lazy {
        CommentsFooterLoadStateAdapter(this)
    }

    /**
     * A RecyclerView LayoutManager can belong to only one RecyclerView, so the upload strip needs
     * its own instance.
     */
    private val layoutManagerLazy by lazy {
        LinearLayoutManager(requireContext())
    }

    private val pagingAdapter by lazy {
        createCommentsAdapter()
    }

    /**
     * These lateinit fields must be assigned before first use; reading one earlier throws
     * UninitializedPropertyAccessException. commentsAdapterFactory in particular must be set
     * before onViewCreated touches the adapter lazies.
     */
    lateinit var uploadRepository: UploadRepository
    lateinit var uploadRepositoryFactory: ViewModelFactoryBuilder
    lateinit var globalSearchFactory: GlobalSearchFactory
    lateinit var sharedPrefsStorage: SessionStore
    lateinit var commentsAdapterFactory: CommentsAdapterFactory
    lateinit var featureManager: FeatureManager
    /** Builds the view model of the sub-comments. */
    lateinit var subCommentsViewModelFactory: app.di2.FeedCommentsViewModel
    /**
     * Scoped to this fragment through viewModels and created on first access.
     */
    val viewModel: FeedCommentsViewModel by viewModels(factoryProducer = app.viewmodel.FactoryProducer(this, 1, this))
    private val binding: FragmentSubCommentsBinding by viewBinding(FragmentSubCommentsBinding::bind)
    /**
     * Assigned in onViewCreated, so onPickMediaClick relies on that having run.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Each call builds a separate adapter with its own SpacingItemDecoration, so the lazies never
     * share one instance.
     */
    private fun createCommentsAdapter(): CommentsAdapter =
        commentsAdapterFactory.create(this, this, this, this, this, this, SpacingItemDecoration(dpToPx(2), 0, true), this)

    override fun onUriSelected(uri: Uri) {
        // The picked Uri is converted with toCommentUri before it is added as a file attachment.
        val commentUri = uri.toCommentUri()
        viewModel.addFile(commentUri, true)
    }

    override fun openCamera() {
        val imagePicker = ImagePicker.with(this)
        imagePicker.provider(ImageProvider.CAMERA)
        imagePicker.crop()
        imagePicker.start(PERMISSION_CAMERA_REQUEST_CODE)
        // Pairs with markReturned at the top of onActivityResult, where the cropped camera image
        // arrives under PERMISSION_CAMERA_REQUEST_CODE.
        externalLaunchTracker().markLaunched()
    }

    override fun openUrl(url: String) {
        try {
            openInBrowser(requireActivity(), url)
        } catch (exception: Exception) {
            // Any exception from opening the browser is handed to the view model's error handler,
            // so the fragment does not crash.
            viewModel.errorHandler.handle(exception)
        }
    }

    override fun onUploadSelected(upload: SyncItem) {
        viewModel.onUploadSelected(upload)
    }

    override fun onItemClicked(commentItem: CommentItem?) {
        // The input is focused and cleared on every click, even when the checks below leave no
        // mention to add.
        binding.input.binding.inputText.requestFocus()
        binding.input.binding.inputText.setText("")
        with(viewModel) {
            val senderId = commentItem?.author?.id
            val senderName = commentItem?.author?.displayName
            // No mention is made when the author's id or name is missing, or when the author is
            // the current sender or the parent comment's author. return@with leaves only the with
            // block.
            if (senderId.isNullOrEmpty() || senderName.isNullOrEmpty() || senderId == viewModel.sessionStore.currentSenderId() || senderId == viewModel.parentComment.value?.senderId) {
                return@with
            } else {
                // For example, clicking a reply whose author's displayName is User2 sets "User2",
                // and the mentionName observer turns the empty input into "@User2 ".
                viewModel.mentionName.value = senderName
            }
        }
    }

    override fun onTitleChanged(commentId: String) {
        viewModel.refreshComment(commentId)
    }

    override fun onItemLongClicked(commentItem: CommentItem?) {
        return
    }

    override fun onItemDeleted(commentItem: CommentItem) {
        viewModel.deleteComment(commentItem)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Runs before the resultCode check, so the tracker also records cancelled returns.
        externalLaunchTracker().markReturned()
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    PERMISSION_IMAGE_REQUEST_CODE -> {
                        data?.run {
                            this.data?.run {
                                // The gallery Uri is resolved to a file by FileUtils, and that
                                // file's path is parsed back into a Uri for addImage.
                                val path = FileUtils.fileFromUri(requireContext(), this).path
                                path?.run {
                                    try {
                                        val uri = Uri.parse(path)
                                        viewModel.addImage(true, uri)
                                    } catch (e: Exception) {
                                        // A parse failure is only logged, so the image is silently
                                        // dropped.
                                        Timber.d("Uri could not be parsed")
                                    }
                                }
                            }
                        }
                    }

                    PERMISSION_CAMERA_REQUEST_CODE -> {
                        data?.run {
                            // The camera result carries a file path in data, which is wrapped as a
                            // file Uri and passed through FileUtils.prepareImageUri.
                            val path = this.data?.path
                            path?.run {
                                try {
                                    val file = File(path)
                                    val uri = Uri.fromFile(file)
                                    viewModel.addImage(true, FileUtils.prepareImageUri(requireContext(), uri))
                                } catch (e: Exception) {
                                    Timber.d("Uri could not be parsed")
                                }
                            }
                        }
                    }

                    PERMISSION_FILE_REQUEST_CODE -> {
                        data?.run {
                            // With multiple selection the Uris arrive in clipData. A null clipData
                            // counts as 0 items and falls through to the single data Uri.
                            val multiUpload = this.clipData?.itemCount ?: 0

                            // For example, picking three files gives itemCount 3, so indexes 0, 1
                            // and 2 are each added; a single pick usually leaves clipData null and
                            // uses data.
                            if (multiUpload > 0) {
                                this.clipData?.run {
                                    (0 until multiUpload).forEach { itemIndex ->
                                        val uri = this.getItemAt(itemIndex).uri
                                        viewModel.addFile(uri.toCommentUri(), true)
                                    }
                                }
                            } else {
                                this.data?.run {
                                    viewModel.addFile(this.toCommentUri(), true)
                                }
                            }
                        }
                    }

                    else -> {
                        // Request codes this fragment does not own are passed on to the base class
                        // unchanged.
                        super.onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                }
            }

            else -> {
                // Non-OK results, such as a cancelled picker, are also passed on without adding
                // anything.
                super.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // PickMultipleVisualMedia returns an empty list on cancel, so forEach then adds nothing.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                uris.forEach { uri ->
                    viewModel.addFile(uri.toCommentUri(), true)
                }
            }

        // Only the parent adapter is fully rebound; the reply adapter keeps its list.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            commentsAdapter.notifyDataSetChanged()
        }
        binding.run {
            commentsAdapter.isSub = true
            replyAdapter.isSub = true
            // The flag is read once per view creation with a default of false, so later changes
            // show only after the view is recreated.
            commentsAdapter.displayCommentOnComment =
                viewModel.featureConfig.storage.preferences.getBoolean("comment_on_comment_available", false).get()
            replyAdapter.displayCommentOnComment =
                viewModel.featureConfig.storage.preferences.getBoolean("comment_on_comment_available", false).get()
            comments.layoutManager = linearLayoutManager
            comments.addItemDecoration(itemDecoration)
            // Header comment and its replies share one list
            comments.adapter = ConcatAdapter(commentsAdapter, replyAdapter)

            // The cast is unchecked because the observer accepts a PagedList of any item type.
            @Suppress("UNCHECKED_CAST")
            PagedListScrollObserver(
                this@SubCommentsFragment,
                viewModel.replies as LiveData<PagedList<*>>,
                comments
            )

            input.binding.uploadList.layoutManager = layoutManagerLazy
            input.binding.uploadList.adapter = loadStateAdapter
            // Routes the input box's callbacks to this fragment's overrides.
            input.setOnInputBoxListener(this@SubCommentsFragment)

            input.setSendButtonClickHandler {
                // The text is read before it is cleared, so the sent comment keeps its content.
                viewModel.sendComment(input.binding.inputText.text.toString())
                input.binding.inputText.text?.clear()
                input.binding.inputText.requestFocus()
            }

            // distinctUntilChanged skips resubmitting a list equal to the one already shown.
            Transformations.distinctUntilChanged(viewModel.replies).observe(viewLifecycleOwner) {
                replyAdapter.submitList(it)
            }

            viewModel.parentComments.observe(viewLifecycleOwner) {
                commentsAdapter.submitList(it)
            }

            // Only a changed value scrolls, so emitting the same value twice scrolls once.
            Transformations.distinctUntilChanged(viewModel.scrollToTop).observe(viewLifecycleOwner) {
                comments.smoothScrollToPosition(0)
            }

            input.binding.uploadList.layoutManager = layoutManagerLazy
            input.binding.uploadList.adapter = loadStateAdapter
            input.binding.uploadList.addItemDecoration(SpacingItemDecoration(0, dpToPx(4), true))
            // LATEST_ITEM_CHANGE_DEBOUNCE_IN_MILLIS (150 ms) is handed to debounce before the
            // uploads reach loadStateAdapter.
            viewModel.uploads.debounce(LATEST_ITEM_CHANGE_DEBOUNCE_IN_MILLIS)
                .observe(viewLifecycleOwner) {
                    loadStateAdapter.submitList(it)
                }

            viewModel.commentPosted.observe(viewLifecycleOwner) {
                binding.input.binding.inputText.requestFocus()
            }

            // The input box stays disabled while a request is in progress.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                input.isEnabled = !isLoading
            }

            viewModel.sender.observe(viewLifecycleOwner) { senderItem ->
                senderItem.run {
                    input.setSender(this)
                }
            }

            viewModel.mentionName.observe(viewLifecycleOwner) {
                // Each emission appends, but onItemClicked clears the field first, so a fresh
                // click leaves one mention.
                binding.input.binding.inputText.append("@$it ")
            }

            // Every new target id triggers a fresh overview fetch.
            viewModel.targetId.observe(viewLifecycleOwner) { targetId ->
                viewModel.fetchCommentsOverview(targetId)
            }
        }

        // The input is focused once the view is ready, so typing can start at once.
        binding.input.binding.inputText.requestFocus()
    }

    /** The layout managers outlive the view, so they leave the old lists for the next view's lists. */
    override fun onDestroyView() {
        binding.comments.layoutManager = null
        binding.input.binding.uploadList.layoutManager = null
        // Runs before super.onDestroyView so the binding is read while the view still exists.
        super.onDestroyView()
    }

    override fun onSenderClick(sender: Sender) {
        // If opening the sender's profile throws, the fallback opens the user's own profile on
        // every ownProfile emission for the rest of the view's life.
        try { currentActivity().openProfile(sender) } catch (e: Exception) {
            viewModel.ownProfile.observe(viewLifecycleOwner) { myProfile ->
                currentActivity().openProfile(myProfile)
            }
        }
    }

    override fun onItemSelected(commentItem: CommentItem) {
        // The last argument is true only when likedBySender is exactly false. A null likeInfo or a
        // null flag gives false, and an already liked comment also gives false.
        viewModel.setLiked(
            TargetTypeEnum.COMMENT,
            commentItem.comment.id,
            sharedPrefsStorage.currentSenderId(),
            commentItem.comment.likeInfo?.likedBySender == false
        )
    }

    override fun onPickMediaClick()  {
        // The system photo picker is preferred. Without it, ImagePicker's gallery with crop
        // returns through PERMISSION_IMAGE_REQUEST_CODE.
        if (isPhotoPickerAvailable()) {
            pickMedia.launch(buildMediaRequest())
            return
        }
        val imagePicker = ImagePicker.with(this)
        imagePicker.provider(ImageProvider.GALLERY)
        imagePicker.crop()
        imagePicker.start(PERMISSION_IMAGE_REQUEST_CODE)
    }

    override fun openFilePicker() {
        // The intent asks for openable content of any MIME type with multiple selection allowed,
        // and the result is handled by the clipData branch in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.flags =
            intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.type = "*/*"
        startActivityForResult(intent, PERMISSION_FILE_REQUEST_CODE)
    }

    override fun onResult(downloadUrl: String, s1: String?) {
        // The download is delegated to the hosting activity.
        currentActivity().downloadFile(downloadUrl, s1)
    }

    companion object {
        const val LATEST_ITEM_CHANGE_DEBOUNCE_IN_MILLIS = 150L
        /**
         * The three request codes are distinct, so onActivityResult can tell which picker
         * returned.
         */
        private const val PERMISSION_IMAGE_REQUEST_CODE = 1011
        private const val PERMISSION_CAMERA_REQUEST_CODE = 1012
        private const val PERMISSION_FILE_REQUEST_CODE = 1013
    }
}
