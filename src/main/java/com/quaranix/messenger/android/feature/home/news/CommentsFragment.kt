/*
 * Shows the paged comments of one commentable item and lets the user write, attach and send a
 * comment. Setting commentable hands the item to CommentsViewModel, and the observers registered
 * in onViewCreated push the view model's LiveData into the two adapters, the input box and the
 * counters. Pickers started here report back either through the pickMedia launcher or through
 * onActivityResult keyed by request code, and both paths end in the view model's attachment or
 * media list. The host screen steers it through public setters such as setCommentable,
 * authorChange and setBottomSheetState.
 */
package com.quaranix.messenger.android.feature.home.news


import app.feeds.CommentItem
import androidx.paging.PagingDataAdapter
import app.di2.AttachmentUploadsAdapterFactory
import app.di2.ContactPresenterFactory
import app.feeds.NewsItemActionListener
import app.feeds.NewsItemListener
import app.feeds.NewsItemSelectionListener
import app.feeds.ResultCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import attachments.AttachmentAdapter
import app.feeds.TitleListener
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import compat.PhotoPickerSupport
import app.deeplink.DeepLinkRouter
import app.deeplink.FeatureManager
import app.databinding.FragmentCommentsBinding
import defaults.Commentables
import app.di2.CommentsAdapterFactory
import app.di2.GlobalSearchFactory
import app.di2.ViewModelFactoryBuilder
import files.UriResolver
import helpers.AppHelpers
import imagepicker.ImagePicker
import app.chat.ui.InputBoxListener
import java.io.File
import javax.inject.Inject
import links.LinkMessageClickedHandler
import media.MediaPickerRequest
import model.Sender
import app.model.SyncItem
import picker.ImageSource
import timeline.AuthorClickListener
import qc.PagedListScrollObserver
import app.comments.feed.SpacingDecoration
import app.json.SessionStore
import timber.log.Timber
import app.ui.handlers.BaseFragment

/**
 * Implements the adapters' and input box's listener interfaces itself, so the fragment is passed
 * as the callback wherever one is needed.
 */
class CommentsFragment :

    BaseFragment(R.layout.fragment_comments),

    LinkMessageClickedHandler,

    TitleListener,

    InputBoxListener,

    ResultCallback,

    AttachmentListener,

    NewsItemSelectionListener,

    AuthorClickListener,

    NewsItemListener,

    OnDeleteComment,

    NewsItemActionListener {

    /**
     * Bound to the fragment's view, so it is read only while that view exists, from onViewCreated
     * until the view is destroyed.
     */
    val binding: FragmentCommentsBinding by viewBinding(FragmentCommentsBinding::bind)

    /**
     * Lazy, so it is first built when onViewCreated hands it to the attachments list.
     */
    private val attachmentAdapter: AttachmentAdapter by lazy { AttachmentAdapter(this) }

    /**
     * Receives the fragment three times, once for each listener role the adapter takes.
     */
    private val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(this, this, this)
    }

    val viewModel: CommentsViewModel by viewModels()

    /** Receives the taps on comment authors: this screen itself. */
    val authorListener: AuthorClickListener
        get() = this

    @Inject
    lateinit var legacyStore: ViewModelFactoryBuilder

    @Inject
    lateinit var fileStore: CommentsAdapterFactory

    @Inject
    lateinit var cacheStore: GlobalSearchFactory

    /**
     * Read in onViewCreated for the translation flag, so injection must happen before the view is
     * created.
     */
    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Supplies the current user's id that onItemSelected sends as the liker.
     */
    @Inject

    lateinit var sharedPrefsStorage: SessionStore

    /**
     * Assigned in onViewCreated; openMediaPicker on a supported device before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Becomes true with the first non-empty page so the jump to the end happens once; as a
     * fragment field it survives view recreation. JvmField exposes it to Java as a plain field.
     */
    @JvmField
    var loaded = false

    /**
     * Defaults to a no-op so callers may invoke it without a null check.
     */
    var onCommentCountChanged: (Int) -> Unit = {}

    var commentable: Commentable = Commentables.empty()
        set(value) {
            // Compared with equals, so assigning an equal commentable again does not make the view
            // model reload; the setter touches viewModel, so the fragment must be attached first.
            if (field != value) {
                field = value
                viewModel.setCommentable(value)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The photo picker returns null when the user backs out, and then nothing is attached.
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                attachUri(uri)
            }
        }

        // The list of picked attachments sits inside the input box, above the text field.
        binding.inputBox.binding.attachmentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = attachmentAdapter
            // The spacing value is 4 dp converted to pixels for the current screen density.
            addItemDecoration(SpacingDecoration(0, AppHelpers.dpToPx(4), true))
        }
        binding.commentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = commentsAdapter
            // Registers itself on the paged comments for the lifetime of the fragment
            @Suppress("UNCHECKED_CAST")
            PagedListScrollObserver(this@CommentsFragment, viewModel.comments as LiveData<PagedList<*>>, this)
        }
        // Read once when the view is created; a later change to the preference shows only after
        // the view is recreated.
        commentsAdapter.commentOnCommentAvailable = viewModel.featureManager.storage.prefs
            .getBoolean("comment_on_comment_available", false)
            .get()
        // This adapter shows top-level comments, not a reply thread.
        commentsAdapter.isReplyList = false
        commentsAdapter.isTranslationEnabled = featureManager.isTranslationEnabled()
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.isVisible = isEmpty
        }
        binding.inputBox.apply {
            setOnInputBoxListener(this@CommentsFragment)
            setSendButtonClickHandler { submitComment() }
        }
        // Tapping the empty placeholder moves focus to the input box so the user can start the
        // first comment.
        binding.emptyView.setOnClickListener {
            binding.inputBox.requestFocus()
        }
        // All three social counters are shown on this screen.
        binding.socialComponents.binding.apply {
            likesLayout.visibility = View.VISIBLE
            commentsLayout.visibility = View.VISIBLE
            sharesLayout.visibility = View.VISIBLE
        }
        // The count passes through AppHelpers.debounce with 150 ms before it reaches
        // setCommentCount.
        AppHelpers.debounce(viewModel.commentCount, 150L).observe(viewLifecycleOwner) { count ->
            setCommentCount(count)
        }
        // distinctUntilChanged drops a re-emission of an equal list, so the adapter is not given
        // the same page twice.
        viewModel.comments.distinctUntilChanged().observe(viewLifecycleOwner) { list ->
            commentsAdapter.submitList(list)
            if (!loaded && list.isNotEmpty()) {
                loaded = true
                // Jumps to the last row of the first non-empty list; with 20 loaded comments that
                // is position 19.
                binding.commentsRecyclerView.scrollToPosition(list.size - 1)
            }
        }
        // Each added comment scrolls the list back to position 0.
        viewModel.commentAdded.observe(viewLifecycleOwner) {
            binding.commentsRecyclerView.scrollToPosition(0)
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.inputBox.setMessage(message)
        }
        // The box is disabled while isSending is true and enabled again once it turns false.
        viewModel.isSending.observe(viewLifecycleOwner) { isSending ->
            binding.inputBox.isEnabled = !isSending
        }
        viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            attachmentAdapter.submitList(attachments)
        }
        // A change in moderator status rebinds every row, since any of them may show different
        // actions.
        viewModel.isModerator.observe(viewLifecycleOwner) {
            commentsAdapter.notifyDataSetChanged()
        }
        viewModel.canComment.observe(viewLifecycleOwner) { canComment ->
            binding.inputBox.isVisible = canComment
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Request code 1012 routes the camera result in onActivityResult; the screen lock stays off
     * until that result arrives.
     */
    override fun openCamera() {
        val picker = ImagePicker(this)
        picker.source = ImageSource.CAMERA
        picker.applyDefaults()
        picker.start(1012)
        screenLock.disable()
    }

    /**
     * Any file type may be chosen, and several at once; the result comes back under 1013 with
     * either clipData or a single data URI.
     */
    override fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.flags = intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.type = "*/*"
        startActivityForResult(intent, 1013)
    }

    override fun openMediaPicker() {
        // The system photo picker answers through pickMedia and attachUri; the fallback gallery
        // picker answers under 1011.
        if (PhotoPickerSupport.isSupported()) {
            pickMedia.launch(MediaPickerRequest.create())
        } else {
            val picker = ImagePicker(this)
            picker.source = ImageSource.GALLERY
            picker.applyDefaults()
            picker.start(1011)
        }
    }

    override fun openUrl(url: String) {
        // A link that cannot be routed is passed to the view model's error handler instead of
        // crashing the screen.
        try {
            DeepLinkRouter.route(requireActivity(), url)
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }

    /**
     * Every argument may be null: the item, its comment or sender, or a LiveData that has not
     * emitted yet.
     */
    override fun onItemClicked(commentItem: CommentItem?) {
        navigator.showCommentActions(
            commentItem?.comment?.id,
            viewModel.canComment.value,
            viewModel.isModerator.value,
            commentItem?.sender?.name,
            commentItem?.sender?.id
        )
    }

    override fun onItemLongClicked(commentItem: CommentItem?) {
        navigator.showCommentMenu(commentItem?.comment?.id, viewModel.canComment.value, viewModel.isModerator.value)
    }

    override fun onItemSelected(commentItem: CommentItem) {
        val targetId = commentItem.comment.id
        val senderId = sharedPrefsStorage.userId
        val likes = commentItem.comment.likes
        // Liking is requested only when the likes exist and the user has not liked yet; liked true
        // gives false, so toggleLike un-likes, and null likes also give false.
        val shouldLike = likes != null && !likes.likedBySender
        viewModel.toggleLike(shouldLike, TargetTypeEnum.COMMENT, targetId, senderId)
    }

    override fun onItemDeleted(commentItem: CommentItem) {
        viewModel.deleteCommentItem(commentItem)
    }

    override fun onTitleChanged(commentId: String) {
        viewModel.deleteComment(commentId)
    }

    override fun deleteComment(commentId: String) = viewModel.deleteComment(commentId)

    override fun onResult(downloadUrl: String, fileName: String?) {
        navigator.openFile(downloadUrl, fileName)
    }

    override fun retrySend(sender: Sender) {
        try {
            navigator.openProfile(sender)
        } catch (e: Exception) {
            viewModel.profileError.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun attachUri(uri: Uri) {
        viewModel.addAttachment(AppHelpers.toAttachment(uri), true)
    }

    override fun onUploadStarted(upload: SyncItem) {
        viewModel.openUpload(upload)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs before any branching so every result, even a cancelled one, restores the lock that
        // openCamera turned off.
        screenLock.enable()

        // -1 is Activity.RESULT_OK; a cancellation or any other result code goes straight to
        // super.
        when (resultCode) {
            -1 -> {

                when (requestCode) {
                    1011 -> {
                        val uri = data?.data
                        if (uri != null) {

                            // The gallery URI is resolved to a file path and parsed back into a
                            // Uri; a null path adds nothing.
                            UriResolver.resolvePath(requireContext(), uri)
                                .path
                                ?.let {
                                    try {
                                        viewModel.addMediaUri(true, Uri.parse(it))
                                    } catch (e: Exception) {
                                        Timber.e("Uri could not be parsed")
                                    }
                                }
                        }
                    }
                    1012 -> {
                        // The camera result's path is wrapped in a file Uri and resolved before it
                        // is handed to the view model.
                        data?.data?.path?.let {
                            try {
                                val uri = Uri.fromFile(File(it))
                                viewModel.addMediaUri(true, UriResolver.resolveFile(requireContext(), uri))
                            } catch (e: Exception) {
                                Timber.e("Uri could not be parsed")
                            }
                        }
                    }
                    1013 -> {
                        if (data != null) {
                            // Several picked files arrive in clipData, a single one may arrive
                            // only in data; three files give addAttachment calls for indices 0, 1
                            // and 2.
                            val clipDataCount = data.clipData?.itemCount ?: 0

                            if (clipDataCount > 0) {
                                data.clipData?.let {
                                    repeat(clipDataCount) { i ->
                                        viewModel.addAttachment(AppHelpers.toAttachment(it.getItemAt(i).uri), true)
                                    }
                                }
                            } else {
                                data.data?.let { uri ->
                                    viewModel.addAttachment(AppHelpers.toAttachment(uri), true)
                                }
                            }
                        }
                    }
                    else -> {
                        // Codes this fragment did not start are passed on to the base class.
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /** The views of the comments sheet. */
    @JvmName("bindingOf")
    fun getBinding(): FragmentCommentsBinding = binding

    fun setCommentCount(count: Int) {
        binding.socialComponents.setCommentCount(count)
    }

    fun submitComment() {
        // The typed text is copied into message before the box is cleared, so postComment runs
        // with message holding the text.
        viewModel.message.value = binding.inputBox.binding.messageInputView.text.toString()
        binding.inputBox.setMessage("")
        viewModel.postComment()
    }

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var attachmentUploadsAdapterFactory: AttachmentUploadsAdapterFactory

    @Inject
    lateinit var contactPresenterFactory: ContactPresenterFactory

    /** The views of the comments panel that the article screen wires up (likes, subscription). */
    val viewModelProvider: FragmentCommentsBinding
        get() = binding

    /** Stores the attachments picked on the article screen with the article. */
    var pendingUpload: ((PagingDataAdapter<*, *>) -> Unit)? = null

    /** The author of the item the comments belong to, as last loaded. */
    var itemAuthor: app.model.Contact? = null
        /**
         * Changed only through authorChange.
         */
        private set

    /** The state of the sheet the comments are shown in (collapsed, expanded, ...). */
    var bottomSheetState: Int = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
        /**
         * Changed only through setBottomSheetState.
         */
        private set

    /** The author of the item changed. */
    fun authorChange(author: app.model.Contact?) {
        itemAuthor = author
    }

    /** Shows who liked the item [targetId] in the likes sheet. */
    fun showLikes(targetId: String) {
        // The likes list receives the target id and the timeline-item type as arguments.
        val likesList = likes.ProgressDialogFragment().apply {
            arguments = Bundle().apply {
                putString("key_id", targetId)
                putString("key_type", com.quaranix.messenger.android.io.model.receive.TargetTypeEnum.TIMELINE_ITEM.value)
            }
        }
        // Added over the activity's content view and put on the back stack, so Back removes it
        // again.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, likesList, "likes")
            .addToBackStack("likes")
            .commit()
    }

    /** The sheet the comments are shown in moved to [state]. */
    fun setBottomSheetState(state: Int) {
        bottomSheetState = state
    }

    /** Whether the user may comment on the item now. */
    fun enabledUpdated(enabled: Boolean) {
        binding.socialComponents.setCommentsAllowed(enabled)
    }

    /** The screen's view model told the screen what to do next; closing is the screen's own. */
    fun sortingUpdated(event: app.timeline.details.TimelineDetailsEvent) {
        // Only FINISH acts here; every other event is ignored.
        if (event == app.timeline.details.TimelineDetailsEvent.FINISH) activity?.finish()
    }

    /** The comments belong to [item]: commenting and liking follow its permissions. */
    fun setCommentable(item: app.json.TimelineItemData) {
        // Goes through the commentable setter, so the view model reloads only when the target
        // differs.
        commentable = Commentable(item.getRealTargetId(), item.targetType, item.senderId)
        // Needs permissions present, the permission set and the item unrestricted; null
        // permissions give false.
        binding.socialComponents.setCommentsAllowed(item.permissions?.comment == true && !item.isRestricted)
        binding.socialComponents.setLikesAllowed(item.permissions?.like == true && !item.isRestricted)
    }
}
