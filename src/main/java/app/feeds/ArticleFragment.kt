/*
 * Shows one article, read from the "newsItem" argument, with its title in the toolbar, its
 * rich-text body, its widgets and a bottom sheet that hosts a CommentsFragment child.
 * onViewCreated wires the listeners and subscribes to LiveData on BlogArticleDetailsViewModel, and
 * those observers then drive the loader, the title, the body, the sheet and the dialogs. The child
 * CommentsFragment is looked up by R.id.commentsFragment each time it is needed, to submit
 * comments, forward like and subscription taps, take pending uploads and build the list adapter.
 * The binding is set in onCreateView and the article state in newsItemState, so any code that uses
 * them must run after those steps. Widget clicks and toggles run WidgetApiHandler on the view
 * lifecycle's coroutine scope and pass the outcome to the caller's WidgetUiCallback.
 */
package app.feeds


import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.DialogState
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.miko.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import app.databinding.FragmentBlogArticleDetailsBinding
import app.deeplink.DeepLinkRouter
import app.chat.ui.ViewAnimations
import app.json.NewsItemState
import app.news.News
import app.ralroto.FileChooserState
import links.LinkMessageClickedHandler
import app.widgets.WidgetActionHandler
import app.widgets.WidgetUiCallback
import app.ui.handlers.MenuItemListener
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import app.comments.feed.DividerDecoration
import app.comments.feed.SpacingDecoration
import app.community.Resource
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Fragment that shows the details of a blog post, plus its comments when comments are enabled.
 */
class ArticleFragment : InjectableFragment(R.layout.fragment_blog_article_details, 3), LinkMessageClickedHandler, WidgetActionHandler {

    override fun openUrl(url: String) {
        // requireContext throws if the fragment is not attached, so this works only while it is.
        DeepLinkRouter.route(requireContext(), url)
    }

    /**
     * The weak reference does not keep the fragment from being garbage collected after it is
     * destroyed.
     */
    override fun createFileChooserState() = FileChooserState(WeakReference(this))

    /** The list of the article's comments, made by the comments sheet's factory. */
    private fun CommentsAdapter(): CommentsAdapter {
        // The cast is not checked, so this throws if the layout holds no CommentsFragment under
        // this id. It runs through the lazy commentsAdapter, whose first use comes in
        // onViewCreated.
        val comments = childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // The comments fragment fills several listener slots of the factory, along with this
        // fragment and the view lifecycle owner.
        return comments.fileStore.create(
            this,
            this,
            comments,
            viewLifecycleOwner,
            comments,
            comments,
            decoration.SpacingItemDecoration(0, helpers.AppHelpers.dpToPx(4), false),
            comments,
        )
    }

    /** Shows what the article's widgets loaded; made on first use. */
    val presenterLazy: Lazy<WidgetPresenter> = lazy { WidgetPresenter() }

    /** Shows the loaded content of a widget of the article in its place in the list. */
    inner class WidgetPresenter {
        fun render(result: Any?, position: Int) {
            // It scrolls only for a non-null result at a non-negative position: render(x, 3)
            // scrolls to row 3, while render(null, 3) and render(x, -1) do nothing.
            if (result != null && position >= 0) binding.recyclerView.scrollToPosition(position)
        }
    }

    /** Runs [block] while the fragment's view is shown. */
    fun launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        viewLifecycleOwner.lifecycleScope.launch(block = block)

    /** Shows the state of the loaded article: the loader while it loads, then its title. */
    fun updateBlog(state: Resource<app.model.NewsItem?>?) {
        // The loader is shown only for SearchLoading. Any other state, null included, calls
        // setLoading(false), which may also reveal the comments sheet.
        setLoading(state is app.community.SearchLoading)
        // The title changes only when the state carries a non-null title; otherwise the previous
        // title stays.
        state?.data?.title?.let { binding.toolbar.title = it }
    }

    /** Translates the article, or shows it untranslated again, as asked for. */
    fun translateBlogPost(request: Any?) {
        // A null request is ignored. Otherwise the translator runs on the view lifecycle scope, so
        // destroying the view cancels it.
        if (request == null) return
        launch { BlogArticleTranslator(viewModel).run() }
    }

    /** Hands the attachments picked in the comments sheet to its next comment. */
    fun persistPendingAttachments(attachments: List<Any?>) {
        // If no comments fragment is attached, nothing happens.
        val comments = childFragmentManager.findFragmentById(R.id.commentsFragment) as? CommentsFragment ?: return
        // Only SyncItem entries are passed on, with one openUpload call per item; entries of any
        // other type are dropped.
        attachments.filterIsInstance<app.model.SyncItem>().forEach { comments.viewModel.openUpload(it) }
    }

    fun setLoading(isLoading: Boolean) {
        // The loader and the comments sheet are never shown together; once loading ends, the sheet
        // is shown only when comments are enabled and permitted.
        binding.loadingIndicator.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        // For example, not loading with comments enabled and comment permission true gives
        // VISIBLE; null permissions or disabled comments give GONE.
        binding.commentsBottomSheet.setVisibility(if (!isLoading && viewModel.featureManager.isCommentsEnabled && viewModel.pendingAttachments.value?.data?._permissions?.comment == true) View.VISIBLE else View.GONE)
    }

    fun showNewsItem(newsItemState: NewsItemState, openSubComment: Boolean?, mainCommentId: String?) {
        // Stores the state before loading, so newsItemState, articleData and the language-filter
        // reload see the new article.
        this.newsItemState = newsItemState
        viewModel.loadArticle(newsItemState.item)
        viewModel.apply {
            // openSubComment is stored in pendingReload and mainCommentId in selectedLanguage.
            this.pendingReload = openSubComment
            this.selectedLanguage = mainCommentId
        }
        if (openSubComment == true) {
            // The progress container shown here is hidden again by observeBlogState when the
            // dialog state becomes Hidden.
            ViewAnimations.animateVisibility(binding.progressContainer, true)
        }
    }

    override fun onWidgetClick(widgetId: String, optionId: String, message: String?, itemId: Int, callback: WidgetUiCallback) {
        launch {
            // Clicks pass isToggle false and the message. A response that is not a WidgetResponse
            // reaches the callback as null.
            WidgetApiHandler.handleWidgetAction(
                isToggle = false,
                widgetId = widgetId,
                optionId = optionId,
                message = message,
                itemId = itemId,
                featureType = viewModel.featureManager.featureType,
                authRepository = viewModel.authRepository,
                mixpanelManager = viewModel.mixpanelManager,
                widgetRepository = viewModel.widgetRepository,
                onSuccess = { response -> callback.onSuccess(response as? WidgetResponse?) },
                onError = { message -> callback.onError(message) }
            )
        }
    }

    override fun onWidgetToggle(widgetId: String, optionId: String, itemId: Int, isOn: Boolean, callback: WidgetUiCallback) {
        launch {
            // Toggles pass isToggle true and isOn in place of a message; otherwise they take the
            // same path as clicks.
            WidgetApiHandler.handleWidgetAction(
                isToggle = true,
                widgetId = widgetId,
                optionId = optionId,
                isOn = isOn,
                itemId = itemId,
                featureType = viewModel.featureManager.featureType,
                authRepository = viewModel.authRepository,
                mixpanelManager = viewModel.mixpanelManager,
                widgetRepository = viewModel.widgetRepository,
                onSuccess = { response -> callback.onSuccess(response as? WidgetResponse?) },
                onError = { message -> callback.onError(message) }
            )
        }
    }

    /**
     * The view model is scoped to this fragment, so it lasts across view re-creation until the
     * fragment itself is destroyed.
     */
    private val viewModel: BlogArticleDetailsViewModel by viewModels()

    private fun observeBlogState() {
        viewModel.getDialogState().observe(viewLifecycleOwner) { state: DialogState ->
            if (state is DialogState.Hidden) {
                ViewAnimations.animateVisibility(binding.progressContainer, false)
            }
        }
    }

    /**
     * It is assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBlogArticleDetailsBinding

    /**
     * The adapter is built on first access, in onViewCreated, once the child comments fragment
     * exists.
     */
    private val commentsAdapter by lazy { CommentsAdapter() }

    private val spacingDecoration by lazy { SpacingDecoration() }
    private val dividerDecoration by lazy { DividerDecoration() }

    /**
     * It is set from the arguments in onViewCreated and replaced by showNewsItem and openArticle.
     */
    var newsItemState: NewsItemState? = null

    override fun handleBackPress(): Boolean {
        val sheetBehavior = BottomSheetBehavior.from(binding.commentsBottomSheet)
        // The back press is consumed only when the sheet is expanded and laid out at full height;
        // in that case the sheet collapses.
        val handled = if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.commentsBottomSheet.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            false
        }
        if (!handled) {
            // When the back press is not consumed, the comments fragment first submits its
            // comment, and then the activity handles the back press. The method then returns
            // false.
            val fragment = childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
            fragment.submitComment()
        }
        if (!handled) {
            requireActivity().onBackPressed()
        }

        return handled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null
        val fileChooserState = fileChooserState
        val filePathCallback = fileChooserState.filePathCallback
        val cameraPhotoPath = fileChooserState.cameraPhotoPath

        // For request 1 with RESULT_OK, an intent without data plus a stored camera path yields
        // that path; otherwise the intent's data string is used when present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if ((intent == null || intent.dataString == null)
                        && cameraPhotoPath != null) {
                    results = arrayOf(Uri.parse(cameraPhotoPath))
                } else if (intent != null) {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            } else {
                // Other request codes and cancelled results go to super, and results stay null.
                super.onActivityResult(requestCode, resultCode, intent)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
        if (filePathCallback != null) {
            // The pending callback is answered on every result, with null when nothing was picked,
            // and is then cleared so it is not answered twice.
            filePathCallback.onReceiveValue(results)
        }
        fileChooserState.filePathCallback = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view is created.
        injectIfNeeded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment framework adds it to the container
        // itself.
        binding = FragmentBlogArticleDetailsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // A new start time is recorded on each resume, not only on the first.
        viewModel.trackArticleViewStart(System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.screenTracker.trackScreen("Blog detail")
        // Hides articleContent and all its descendants from accessibility services.
        binding.articleContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        arguments?.let { args ->
            val newsItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("newsItem", News::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("newsItem") as? News?
            } ?: News.EMPTY

            newsItemState = NewsItemState(newsItem)

            // openSubComment defaults to false and mainCommentId to null.
            val openSubComment = arguments?.getBoolean("openSubComment", false)
            val mainCommentId = arguments?.getString("mainCommentId", null)
            newsItemState?.let {
                showNewsItem(it, openSubComment, mainCommentId)
            }
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener(MenuItemListener(this))

        // action button handling
        binding.actionButton.setOnClickListener {
            // A collapsed sheet is expanded; in any other state the button submits the comment.
            BottomSheetBehavior.from(binding.commentsBottomSheet).also { behavior ->
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).submitComment()
                }
            }
        }
        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).also {
            it.viewModelProvider.socialComponents.apply {
                // Like taps, like counts and subscription toggles from the comments' social
                // components go to the view model with the current article state.
                setOnLikeClickListener({ likeState, cb -> viewModel.handleLikeActionV2(newsItemState, likeState, cb) })
                setOnLikeCountListener { newLikeCount -> viewModel.setLikeCount(newLikeCount) }
                setOnToggleSubscriptionClickListener { viewModel.toggleSubscription() }
            }
        }
        LinearLayoutManager(requireContext()).also { manager ->
            binding.recyclerView.also { recyclerView ->
                recyclerView.setLayoutManager(manager)
                // The divider decoration is added before the spacing decoration, and both come
                // before the adapter is set.
                recyclerView.addItemDecoration(dividerDecoration)
                recyclerView.addItemDecoration(spacingDecoration)
                recyclerView.setAdapter(commentsAdapter)
            }
        }
        observeBlogState()
        viewModel.getMediatorLiveData().observe(viewLifecycleOwner) { resCombinedData -> updateBlogOnResourceGetSyncResult(this@ArticleFragment, resCombinedData, binding) }
        observeBlogState()
        viewModel.articleLiveData.observe(viewLifecycleOwner) { state -> updateBlog(state) }
        viewModel.dialogState.observe(viewLifecycleOwner) {
            val article = viewModel.mediator.value?.data ?: return@observe
            // This runs on each dialog state change once the mediator holds article data. It loads
            // the widgets for the sender id (empty if null) and the article id into
            // articleContainer.
            launch { showArticleWidgets(viewModel.widgetRepository.getWidgets(article.senderId.orEmpty(), article.id), binding.articleContainer) }
        }
        viewModel.getTranslationRequest().observe(viewLifecycleOwner) { this.translateBlogPost(it) }
        // translatedTitle and authorName both write the toolbar title, so the later emission wins.
        viewModel.translatedTitle.observe(viewLifecycleOwner) { binding.toolbar.title = it }
        viewModel.authorName.observe(viewLifecycleOwner) { binding.toolbar.title = it }
        viewModel.translatedBody.observe(viewLifecycleOwner) { bodyState ->
            if (bodyState == null || bodyState.text.isNullOrEmpty()) {
                // A null body or one with empty text hides the body view.
                binding.articleBody.visibility = View.GONE
            } else {
                binding.articleBody.apply {
                    // The image width is set before the text so that it applies to the content
                    // being set.
                    maxImageWidth = bodyState.maxImageWidth
                    setRichTextPlainOrHtmlText(null, bodyState.text, visibility = View.VISIBLE)
                }
            }
        }

        // The sheet's starting visibility follows the same rule setLoading uses when not loading.
        val visibility = if (viewModel.featureManager.isCommentsEnabled) {
            val b = viewModel.pendingAttachments.value?.data?._permissions?.comment == true
            if (b) View.VISIBLE else View.GONE
        } else View.GONE
        binding.commentsBottomSheet.apply {
            this.visibility = visibility
        }

        if (!viewModel.featureManager.isCommentsEnabled) {
            // With comments disabled, the container padding is set to zero on all sides.
            binding.articleContainer.setPadding(0, 0, 0, 0)
        }

        if (viewModel.featureManager.isCommentsEnabled) {
            (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).also {
                it.viewModelProvider.socialComponents.setOnClickListener {
                    // Tapping the social components expands the sheet.
                    BottomSheetBehavior.from(binding.commentsBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        BottomSheetBehavior.from(binding.commentsBottomSheet).apply {
            addBottomSheetCallback(BottomSheetCallbackAdapter(this@ArticleFragment, binding))
        }

        with(viewModel) {
            // Both progressState and showLoading drive setLoading, so whichever emits last
            // decides.
            progressState.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
            errorMessage.observe(viewLifecycleOwner) { msg -> Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show() }
            showLoading.observe(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
            // Close acts as a back press, and OpenUrl goes through openUrl and DeepLinkRouter.
            navigationEvents.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is NavigationEvent.Close -> requireActivity().onBackPressed()
                    is NavigationEvent.OpenUrl -> openUrl(url = event.url)
                }
            }

            (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).also {
                it.pendingUpload = { adapter ->
                    launch {
                        // An empty snapshot shows a toast and stops; otherwise the items go to
                        // persistPendingAttachments, which keeps only the SyncItem entries.
                        val attachments = adapter.snapshot().items.takeIf { it.isNotEmpty() }
                        if (attachments == null) {
                            Dialogs.toast(requireContext(), R.string.dialog_comment_translation_layer_missing)
                            return@launch
                        }
                        persistPendingAttachments(attachments)
                    }
                }
            }
        }

        viewModel.dialogStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DialogState.SelectMediaType -> {
                    MediaTypeSelectionDialog.show(requireContext(), state.entry, mixpanelManager = viewModel.mixpanelManager,
                        { mediaEntry -> viewModel.pendingAttachments.setValue(Resource.success(AppResponse(contentSubjects = mapOf("BLOG_POST" to mapOf("medias" to listOf(mediaEntry)))))) }
                    )
                }
                else -> {
                }
            }
        }

        viewModel.getLanguageFilter().observe(viewLifecycleOwner) {
            // A language filter change shows the loader and reloads the current article, if one is
            // set.
            setLoading(true)
            newsItemState?.let { state -> viewModel.loadArticle(state.item) }
        }
    }

    /** The view model of the shown article. */
    @JvmName("articleDetailsViewModel")
    fun getViewModel(): BlogArticleDetailsViewModel = viewModel

    fun getArticleViewModel(): BlogArticleDetailsViewModel = viewModel

    /** The article that is shown. */
    val articleData: NewsItemState?
        get() = newsItemState

    /**
     * This is null until newsItemState has been set.
     */
    val article: News?
        get() = newsItemState?.item

    /** The signed-in user's session. */
    fun getSession() = getSharedPrefsStorage()

    /** Shows [article] instead of the current one. */
    fun openArticle(article: News, openSubComment: Boolean?, mainCommentId: String?) {
        // A fresh NewsItemState replaces the current one, so any per-article state it held starts
        // over.
        showNewsItem(NewsItemState(article), openSubComment, mainCommentId)
    }

    fun navigateBack() {
        requireActivity().onBackPressed()
    }
}
