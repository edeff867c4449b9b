/*
 * Routes values from the notifications screen's observers and loaders to UI work on the fragment,
 * with the action chosen by the index fixed at construction. The fragment makes one instance per
 * source: index 3 for the paged list, 4 and 5 for the loading and error flags, 6 for notifications
 * to open, 7 for the read-all event and 8 for the not-supported message. Indexes 0 to 2 take the
 * results of news loads started here. Each branch casts the untyped value to the type its source
 * emits, so an index paired with the wrong source fails on the cast.
 */
package app.notifications

import notifications.NotificationListItem
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.paging.PagedList
import app.callbacks.TargetCallback
import globalsearch.CallbackObserver
import app.model.NewsItem
import app.model.NotificationDto
import app.chat.ui.ViewAnimations
import app.feeds.Dialogs
import app.ui.util.ListState
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import com.quaranix.miko.engage.android.R

/**
 * Holds no state besides the fragment and the index; each call reads the fragment's binding, view
 * model and navigator fresh, so branches that touch binding need the fragment's view to exist.
 */
class NotificationsCallback(private val fragment: NotificationsFragment, private val index: Int) : (Any?) -> Unit {
    /**
     * Shared by indexes 4 and 5; ReadAllSuspendLambda sets errorLiveData true and then false
     * around its request, so index 5 shows the spinner for that call.
     */
    fun setRefreshing(show: Boolean) {
        this.fragment.binding.notificationsFragmentSwipeRefreshLayout.isRefreshing = show
    }

    /**
     * Used by indexes 0, 2, 8 and the else branch, whose casts to String throw if a source emits
     * anything else.
     */
    fun showToast(message: String) {
        Dialogs.toast(fragment, message)
    }

    override fun invoke(value: Any?) {
        when (this.index) {
            // Receives the third-argument callback value from the blog-comment loadNews call in
            // index 6.
            0 -> {
                showToast(value as String)
            }

            // Receives the second-argument result of the top-level blog-article loadNews call and
            // opens that news item.
            1 -> {
                this.fragment.getNavigator().openNews(value as NewsItem, false, null)
            }

            2 -> {
                showToast(value as String)
            }

            // Visibility comes from ListState of the view model's pagedList as read at this
            // moment, while the adapter gets the emitted list; a null list is passed on as is.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val notificationItemDtos = value as PagedList<NotificationListItem>?
                // 0: message and list hidden, 1: message shown, 2: list shown
                when (ListState.of(this.fragment.viewModel.pagedList).ordinal) {
                    0 -> {
                        this.fragment.binding.clMessage.visibility = View.GONE
                        this.fragment.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    1 -> {
                        this.fragment.binding.clMessage.visibility = View.VISIBLE
                        this.fragment.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    2 -> {
                        this.fragment.binding.clMessage.visibility = View.GONE
                        this.fragment.binding.notificationsFragmentRecyclerView.visibility = View.VISIBLE
                    }
                }

                this.fragment.adapter.submitList(notificationItemDtos)
                // Animates only when the recycler is not at the top and the adapter reports at
                // least one item, so a list resting at the top never animates.
                if (!ListState.isAtTop(this.fragment.binding.notificationsFragmentRecyclerView)) {
                    if (this.fragment.adapter.itemCount > 0) {
                        ViewAnimations.animateIn(this.fragment.binding.notificationsFragmentRecyclerView) { _, _ -> }
                    }
                }
            }

            4 -> {
                setRefreshing(value as Boolean)
            }

            5 -> {
                setRefreshing(value as Boolean)
            }

            6 -> {
                // A null notification, a null target or a target name with no branch does nothing,
                // and most branches also need non-null params.
                val notificationDto = value as NotificationDto?
                if (notificationDto != null) {
                    try {
                        val target = notificationDto.target
                        if (target != null) {
                            // Names are matched as raw strings: this branch uses "timeline_item"
                            // with an underscore, while the comment branch matches "timeline-item"
                            // with a hyphen, and "blog-article" appears at both levels with
                            // different callbacks.
                            when (target.name) {
                                "timeline_item" -> {
                                    if (target.params != null) {
                                        this.fragment.getDeepLinkRouter().route(this.fragment.getNavigator().timelineItemUrl(target.params))
                                    }
                                }

                                "wiki-article" -> {
                                    // Unlike its neighbours, this branch passes params to wikiUrl
                                    // without a null check.
                                    this.fragment.getDeepLinkRouter().route(this.fragment.getNavigator().wikiUrl(target.params))
                                }

                                "event_overview" -> {
                                    val navigator = this.fragment.getNavigator()
                                    navigator.launch(Intent(navigator.activity, EventListActivity::class.java))
                                }

                                "file" -> {
                                    if (target.params != null) {
                                        this.fragment.getDeepLinkRouter().route(this.fragment.getNavigator().fileUrl(target.params))
                                    }
                                }

                                "user" -> {
                                    if (target.params != null) {
                                        // Any exception from this route calls showErrorDialog here
                                        // instead of reaching the outer catch.
                                        try {
                                            this.fragment.getDeepLinkRouter().route("contact://@" + target.params.id)
                                        } catch (exception: Exception) {
                                            this.fragment.showErrorDialog()
                                        }
                                    }
                                }

                                "event" -> {
                                    // A missing params or id skips the event without an error.
                                    val id = target.params?.id
                                    if (id != null) {
                                        this.fragment.getNavigator().openEvent(id)
                                    }
                                }

                                "workspace-list" -> {
                                    // Params only gate the launch; the activity always gets
                                    // showInviteList set to true.
                                    if (target.params != null) {
                                        val navigator = this.fragment.getNavigator()
                                        val intent = Intent(navigator.activity, CommunitiesListActivity::class.java)
                                            .putExtra("showInviteList", true)
                                        navigator.launch(intent)
                                    }
                                }

                                "comment" -> {
                                    val params = target.params
                                    if (params != null) {
                                        // Each comment target is re-pointed at its parent: params
                                        // are copied with id replaced by parentTargetId, so the
                                        // URL names the parent while params.id, the comment's own
                                        // id, is sent as commentId. Unknown parent types do
                                        // nothing.
                                        when (params.parentTargetType) {
                                            "timeline-item" -> {
                                                // Null when subCommentId is null, and true only for
                                                // a non-empty value, so an empty subCommentId gives
                                                // false.
                                                val isSubComment = params.subCommentId?.isNotEmpty()
                                                val parentTargetId = params.parentTargetId
                                                if (parentTargetId != null) {
                                                    val url = this.fragment.getNavigator().timelineItemUrl(params.copy(id = parentTargetId))
                                                    if (url != null) {
                                                        this.fragment.getDeepLinkRouter().route(url, isSubComment = isSubComment, commentId = params.id)
                                                    }
                                                }
                                            }

                                            "wiki-article" -> {
                                                val isSubComment = params.subCommentId?.isNotEmpty()
                                                val router = this.fragment.getDeepLinkRouter()
                                                val navigator = this.fragment.getNavigator()
                                                val parentTargetId = params.parentTargetId
                                                // A missing parentTargetId still routes here, with
                                                // null passed to wikiUrl; appId is also swapped for
                                                // parentTargetAppId.
                                                router.route(
                                                    navigator.wikiUrl(
                                                        if (parentTargetId != null) params.copy(id = parentTargetId, appId = params.parentTargetAppId) else null
                                                    ),
                                                    isSubComment = isSubComment,
                                                    commentId = params.id
                                                )
                                            }

                                            "file" -> {
                                                val isSubComment = params.subCommentId?.isNotEmpty()
                                                val parentTargetId = params.parentTargetId
                                                if (parentTargetId != null) {
                                                    this.fragment.getDeepLinkRouter().route(
                                                        this.fragment.getNavigator().fileUrl(params.copy(id = parentTargetId)),
                                                        isSubComment = isSubComment,
                                                        commentId = params.id
                                                    )
                                                }
                                            }

                                            "blog-article" -> {
                                                // Blog comments load the news first: the result goes
                                                // to TargetCallback with index 1, and the
                                                // third-argument callback is index 0, which shows
                                                // its string as a toast.
                                                val viewModel = this.fragment.viewModel
                                                val navigator = this.fragment.getNavigator()
                                                val parentTargetId = params.parentTargetId
                                                viewModel.loadNews(
                                                    navigator.blogUrl(
                                                        if (parentTargetId != null) params.copy(id = parentTargetId, appId = params.parentTargetAppId) else null
                                                    ),
                                                    TargetCallback(target, 1, this.fragment),
                                                    NotificationsCallback(this.fragment, 0)
                                                )
                                            }
                                        }
                                    }
                                }

                                "workspace" -> {
                                    val params = target.params
                                    if (params != null) {
                                        // Only CantAccessCommunitiesException is handled here;
                                        // other exceptions reach the outer catch.
                                        try {
                                            val id = params.id
                                            if (id != null) {
                                                this.fragment.getNavigator().openCommunity(id)
                                            }
                                        } catch (exception: CantAccessCommunitiesException) {
                                            this.fragment.showErrorDialog()
                                        }
                                    }
                                }

                                "workspace-requested" -> {
                                    val navigator = this.fragment.getNavigator()
                                    val author = notificationDto.author
                                    // The address joins the session host with the author's id
                                    // under the workspaces members-requested path.
                                    navigator.openUrl("https://" + navigator.session.host() + "/workspaces/" + author?.id + "/members/requested")
                                }

                                "blog-article" -> {
                                    // Index 1 opens the loaded news, and index 2 shows the
                                    // third-argument value as a toast.
                                    this.fragment.viewModel.loadNews(
                                        this.fragment.getNavigator().blogUrl(target.params),
                                        NotificationsCallback(this.fragment, 1),
                                        NotificationsCallback(this.fragment, 2)
                                    )
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // ModuleNotSupportedException rebinds the not-supported observer. Any
                        // other failure rebinds errorMessage to index 9, which falls to the else
                        // branch and shows a toast. Removing the earlier view-lifecycle observers
                        // first stops repeated failures from stacking observers.
                        if (exception is ModuleNotSupportedException) {
                            this.fragment.showErrorDialog()
                        } else {
                            this.fragment.viewModel.errorMessage.removeObservers(this.fragment.viewLifecycleOwner)
                            this.fragment.viewModel.errorMessage.observe(
                                this.fragment.viewLifecycleOwner,
                                CallbackObserver(16, NotificationsCallback(this.fragment, 9))
                            )
                        }
                    }
                }
            }

            7 -> {
                // The value is only cast; the toast always shows the fixed read-all string
                // resource.
                value as Boolean
                Toast.makeText(this.fragment.activity, R.string.notifications_read_all_message, Toast.LENGTH_SHORT).show()
            }

            8 -> {
                showToast(value as String)
            }

            else -> {
                // Also serves index 9, the errorMessage observer set up in the catch above.
                showToast(value as String)
            }
        }
    }
}
