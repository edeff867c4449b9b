/*
 * Reacts to values that TimelineFragment observes, with kind choosing how the untyped value is
 * cast and handled. Kind 0 takes a paged item list, kinds 1 and 3 take a loading flag, kind 2
 * takes a WebSocket event, kind 4 takes a count of hidden new items, and any other kind takes a
 * toast message. Each branch reads and writes state held on the fragment and its view model, such
 * as the binding, the adapter, pendingRefresh, newTimelineItemsCount and the updating and
 * loading-more flags.
 */
package timeline

import android.os.Handler
import android.os.Looper
import android.view.View
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryMapFunction
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse
import data.TimelineItemData
import app.home.ClickHandler
import app.json.SelectedItem
import logging.CrashReporter
import paging.PagedItems
import app.chat.ui.ViewAnimations
import websocket.WebSocketEvent

/**
 * Observer used by [TimelineFragment]; [kind] selects which observed value is handled.
 */
class TimelineObserver(
    val fragment: TimelineFragment,
    val kind: Int
) : (Any?) -> Unit {

    fun onLoadingChanged(
        isLoading: Boolean
    ) {
        val timelineFragment = this.fragment
        // Kind 1 only mirrors the flag onto the pull-to-refresh spinner. Any other kind starts a
        // refresh with false, and only when loading begins on the user's own personal timeline; a
        // false flag is ignored.
        if (this.kind == 1) {
            timelineFragment.binding.swipeRefreshLayout.isRefreshing = isLoading
            return
        } else if (isLoading &&
            timelineFragment.viewModel.isOwnPersonalTimeline()
        ) {
            timelineFragment.viewModel.refresh(false)
            return
        } else {
            return
        }
    }

    fun showToast(message: String) {
        fragment.showToast(message)
    }

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // A null list is ignored, leaving the visibility, the adapter and the updating and
                // loading-more flags untouched.
                val items = data as PagedItems?
                if (items != null) {
                    val timelineViewModel = this.fragment.viewModel
                    val timelineFragment = this.fragment
                    // This holds the ordinal of the pager's list state. Ordinals 0 and 1 choose
                    // between the empty state and the list from the permission argument, ordinal 2
                    // always shows the list, and any other ordinal leaves both views as they are.
                    val shouldScrollToTop = timelineListState(timelineViewModel.timelinePager).ordinal
                    when (shouldScrollToTop) {
                        0, 1 -> {
                            // A missing arguments bundle or key gives null, which counts as no
                            // permission, so the empty state shows and the list hides.
                            val hasPermission = this.fragment.arguments
                                ?.getBoolean("createTimelineItemPermission")

                            this.fragment.binding
                                .emptyStateLayout
                                .root
                                .visibility = if (hasPermission ==
                                true
                            ) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            this.fragment.binding
                                .timelineFragmentRecyclerView
                                .visibility = if (hasPermission ==
                                true
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        2 -> {
                            this.fragment.binding
                                .emptyStateLayout
                                .root
                                .visibility = View.GONE
                            this.fragment.binding
                                .timelineFragmentRecyclerView
                                .visibility = View.VISIBLE
                        }
                    }

                    val recyclerView = timelineFragment.binding.timelineFragmentRecyclerView
                    var scrollPosition = 0
                    // This is checked before submitList, so it describes the old list: the view
                    // was already at the top and held items. For example, being at the top with 5
                    // old items gives 1, which forces a scroll to the top after the new list
                    // arrives.
                    if (!recyclerView.canScrollVertically(-1) &&
                        timelineFragment.adapter.itemCount > 0
                    ) {
                        scrollPosition = 1
                    }
                    timelineFragment.adapter.submitList(items)

                    // pendingRefresh is left true here, so after the first non-empty list only one
                    // delayed action is posted, 300 ms later, until something else clears the
                    // flag.
                    if (items.size > 0 && !timelineFragment.pendingRefresh) {
                        timelineFragment.pendingRefresh = true
                        Handler(Looper.getMainLooper()).postDelayed(
                            TimelineFragmentAction(
                                timelineFragment,
                                10
                            ),
                            300L
                        )
                    }
                    // isLoadingMore is read before it is cleared below, so a load-more in progress
                    // also scrolls to the top.
                    if (scrollPosition != 0 || timelineViewModel.isLoadingMore.value == true) {
                        val recyclerView2 = timelineFragment.binding.timelineFragmentRecyclerView
                        ViewAnimations.scrollToTop(recyclerView2, CreateStoryMapFunction.listPassthrough)
                    }
                    timelineViewModel.isUpdating.value = false
                    timelineViewModel.isLoadingMore.value = false
                }
                return
            }
            1,
            3 -> {
                val isLoading = data as Boolean
                onLoadingChanged(isLoading)
                return
            }
            2 -> {
                // Each handled event returns early when its content is null, except ItemShared,
                // which only bumps the counter.
                val response = data as WebSocketEvent?
                if (response is LikeResponse) {
                    val like = response.content ?: return
                    val target = like.target.id
                    fragment.viewModel.likeCountUpdate(
                        target,
                        like.sender.id,
                        like.count,
                        like.created
                    )

                    return
                } else if (response is ItemCreated) {
                    val created = response.content ?: return
                    // A null counter starts at 1, so null becomes 1 and 3 becomes 4.
                    fragment.viewModel.newTimelineItemsCount.value =
                        fragment.viewModel.newTimelineItemsCount.value
                            ?.plus(
                                1
                            ) ?: 1
                    val tvm = fragment.viewModel
                    // The inserted item is a default TimelineItemData that carries only the
                    // created id and token; every other field keeps its default.
                    val selectedItem = SelectedItem(
                        timelineItem = TimelineItemData().copy(
                            id = created.id,
                            token = created.token
                        )
                    )
                    tvm.insertTimelineItem(selectedItem)

                    return
                } else if (response is ItemShared) {
                    fragment.viewModel.newTimelineItemsCount.value =
                        fragment.viewModel.newTimelineItemsCount.value
                            ?.plus(
                                1
                            ) ?: 1
                    return
                } else if (response is ItemReportedResponse) {
                    val reportedContent = response.content ?: return
                    fragment.viewModel.timelineItemReported(reportedContent)

                    return
                } else if (response is UpdatedResponse) {
                    val updatedContent = response.content ?: return
                    fragment.viewModel.timelineItemUpdate(
                        updatedContent.id,
                        updatedContent.data
                    )

                    return
                } else if (response is ItemDeletedResponse) {
                    val deletedContent = response.content ?: return
                    fragment.viewModel.timelineItemDelete(deletedContent)

                    // The counter never goes below zero: 2 becomes 1, while 0 or null leaves it
                    // unchanged.
                    val refreshValue = fragment.viewModel.newTimelineItemsCount.value ?: 0
                    if (refreshValue > 0) {
                        fragment.viewModel.newTimelineItemsCount.value = refreshValue - 1
                    }
                    return
                } else {
                    // Any other event type, null included, is only logged.
                    CrashReporter.log("webSocketEvents: Unexpected WebSocket event")
                    return
                }
            }
            4 -> {
                // On the user's own personal timeline, the indicator shows for a count above zero
                // and hides otherwise. On any other timeline it hides whatever the count is.
                val hiddenItemsCount = data as Int?
                val binding = fragment.binding.newItemsIndicator
                if (fragment.viewModel.isOwnPersonalTimeline()) {
                    if (hiddenItemsCount!! > 0) {
                        ViewAnimations.show(binding)
                    } else {
                        ViewAnimations.hide(binding, 0L, 8, 1)
                    }
                } else {
                    ViewAnimations.hide(binding, 0L, 8, 1)
                }
                // The click listener is replaced on every count change, whether the indicator ends
                // up shown or hidden.
                binding.setOnClickListener(
                    ClickHandler(
                        fragment,
                        12,
                        binding
                    )
                )
                return
            }
            5 -> {
                val message = data as String
                showToast(message)
                return
            }
            else -> {
                // Kind 5 and every unlisted kind treat the value as a non-null String message, and
                // both paths go through showToast.
                val message = data as String
                showToast(message)
                return
            }
        }
    }
}
