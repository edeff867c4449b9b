/*
 * Shows the saved bookmarks in a list with pull to refresh and handles what happens when a row is
 * tapped or removed. On creation it binds the toolbar and the list, starts a load of the first
 * page through the view model, and observes the paged list and the loading flag to stop the
 * spinner. Row actions come back through the listener interfaces it implements and mostly go to
 * the navigator or the deep link router. Removal runs in the view model's coroutine scope, so it
 * is cancelled when the view model is cleared.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import databinding.ActivitySavedBookmarksBinding
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.miko.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.hoc081098.viewbindingdelegate.viewBinding
import data.MimeTypeGuesser
import factory.AdapterFactory
import gallery.PhotoGalleryClickListener
import kotlinx.coroutines.launch
import links.LinkMessageClickedHandler
import model.CommentMeta
import model.NewsArticle
import payload.NewsItemPayload
import timeline.AuthorClickListener
import timeline.TimelineClickListener
import app.ui.handlers.BaseActivity
import util.click
import viewer.OpenImageHandler

class SavedBookmarkActivity :
    BaseActivity(R.layout.activity_saved_bookmarks),
    LinkMessageClickedHandler, TimelineClickListener, PhotoGalleryClickListener, OpenImageHandler,
    BookmarkListener, AuthorClickListener {

    val binding: ActivitySavedBookmarksBinding by viewBinding(ActivitySavedBookmarksBinding::bind)
    val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    val viewModel: SavedBookmarkViewModel by viewModels()

    /**
     * Built on first read, which happens in onCreate, so adapterFactory must be assigned before
     * then or reading it throws.
     */
    private val adapter by lazy { adapterFactory.create(this) }

    lateinit var adapterFactory: AdapterFactory
    lateinit var mimeTypeGuesser: MimeTypeGuesser

    override fun showList(list: List<String>) {
        navigator.showList(list)
    }

    override fun hideLoading() {

    }

    override fun openUrl(url: String) {
        // Routing failures are caught and printed, so a bad URL leaves the screen open instead of
        // crashing it.
        try {
            deepLinkRouter.route(url)
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun openBookmarkItem(item: SavedBookMarkItem) {
        // Branches follow the declaration order of TimelineItemType
        when(item.timelineItemType.ordinal) {
            0 -> navigator.openItem(item.chatId)
            4 -> deepLinkRouter.route(navigator.articleUrl(item.article?.target?.params))
            2 -> navigator.openPage(item.page?.id ?: "")

            5 -> {
                // Without target params this opens an empty article, and with them a missing
                // article id becomes an empty string.
                var payload = NewsItemPayload(NewsArticle.empty)
                val params = item.article?.target?.params
                if (params != null) {
                    val newItem = NewsArticle(
                        id = params.articleId ?: "",
                        senderId = params.senderId,
                        appId = params.appId,
                        title = params.title
                    )
                    payload = NewsItemPayload(newItem)
                }
                navigator.openNews(payload.data)
            }

            // With no slug the method returns without navigating.
            3 -> navigator.openSenderPage(item.senderPage?.slug ?: return)
            1 -> navigator.openItem(item.targetId)

            else -> {
                // Any other ordinal opens the chat, the same as ordinal 0.
                navigator.openItem(item.chatId)
            }
        }
    }



    /** Removes [item] from the saved items. */
    fun removeBookmarkItem(item: SavedBookMarkItem) {
        viewModel.launch { viewModel.removeBookmark(item) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.mixpanelManager.trackStateChange("Bookmarks")
        // The spinner shows until the first list arrives or loading turns false.
        binding.swipeRefresh.isRefreshing = true
        setSupportActionBar(toolbarBinding.toolbar)
        // The title is shown in the toolbar's own text view, so the action bar title is cleared.
        supportActionBar?.title = null
        // scroll | enterAlways
        (toolbarBinding.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            0x05
        toolbarBinding.title.text = getString(R.string.stories_saved_items)
        toolbarBinding.detailScreenToolbarBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        // This only fetches page 0, and the rows themselves come from the bookmarks LiveData
        // observed below.
        viewModel.launch { viewModel.loadBookmarks() }

        viewModel.bookmarks.observe(this) {
            adapter.submitList(it)
            binding.swipeRefresh.isRefreshing = false
        }


        viewModel.totalCount.observe(this) {
            toolbarBinding.title.text = getString(R.string.stories_saved_items)
        }

        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener {
                viewModel.apply {
                    // Clears the count and the empty flag and marks loading before fetching page 0
                    // again, and the loading observer then stops the spinner.
                    totalCount.value = null
                    emptyState.value = false
                    loading.value = true
                    launch { loadBookmarks() }
                }
            }
        }

        viewModel.loading.observe(this) {
            if (!it) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        toolbarBinding.detailScreenToolbarBack.click { finish() }
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onResult(downloadUrl: String, mimeType: String?) {
        // The type given to openFile is guessed from the download URL, and the mimeType argument
        // is not read.
        navigator.openFile(downloadUrl, mimeTypeGuesser.guess(downloadUrl))
    }


    override fun onSenderClicked(sender: CommentMeta) {
        navigator.openSender(sender)
    }

}
