/*
 * Routes one untyped value to one of several CommentsFragment actions chosen by patternType, so a
 * single class can observe different streams. Each branch casts the value to the type it expects,
 * and a value of any other type throws ClassCastException. Pattern 1 chains to pattern 0 by
 * registering a new handler on the dialog events.
 */
package app.feeds

import androidx.lifecycle.asLiveData
import app.chat.ui.ViewAnimations
import app.dialog.DialogUiModel
import app.home.dialogEvents
import app.logging.CrashReporter
import app.websocket.WebSocketMessage
import app.feeds.Dialogs
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

class CommentsFragmentHandler(
    private val fragment: CommentsFragment,
    private val patternType: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Values 0 to 5 pick their own branch; every other value, negative ones included, reaches
        // the comment count branch at the end.
        when (patternType) {
            0 -> {
                val dialogUiModel = it as DialogUiModel
                val context = fragment.requireContext()
                ViewAnimations.showDialog(dialogUiModel, context)
            }

            1 -> {
                val isSubscriberCurrentUser = it as Boolean
                if (isSubscriberCurrentUser) {
                    // The observer is bound to the view lifecycle owner, so it is dropped when the
                    // view is destroyed; a false value registers nothing.
                    fragment.viewModel.dialogEvents().asLiveData()
                        .observe(fragment.viewLifecycleOwner, CommentsFragmentHandler(fragment, 0)::invoke)
                }
            }

            2 -> {
                val response = it as WebSocketMessage
                // Only the three like responses update the view model, each passing target id,
                // sender id, count and creation time; a response with null content is ignored.
                when (response) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse -> {
                        response.content?.let { content ->
                            fragment.viewModel.updateTimelineLike(
                                content.target.id,
                                content.sender.id,
                                content.count,
                                content.created,
                            )
                        }
                    }

                    is WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse -> {
                        response.content?.let { content ->
                            fragment.viewModel.updateCommentLike(
                                content.target.id,
                                content.sender.id,
                                content.count,
                                content.created
                            )
                        }
                    }

                    is WebSocketResponse.FileLikeWebSocketResponse.LikeResponse -> {
                        response.content?.let { content ->
                            fragment.viewModel.updateFileLike(
                                content.target.id,
                                content.sender.id,
                                content.count,
                                content.created
                            )
                        }
                    }

                    else -> {
                        // Any other socket message is reported with its type rather than failing.
                        CrashReporter.reporter.report("Not supported response of type: ${response.type} received")
                    }
                }
            }

            3 -> {
                Dialogs.toast(fragment, it as String)
            }

            4 -> {
                // Same action as pattern 3: the string is shown as a toast.
                Dialogs.toast(fragment, it as String)
            }

            5 -> {
                fragment.binding.socialComponents.setSubscribedState(it as Boolean)
            }

            else -> {
                fragment.setCommentCount(it as Int)
            }
        }
    }
}
