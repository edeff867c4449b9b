package app.comments.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.CommentService
import app.data.CommentDaoWrapper
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.sync.WebSocketDestination
import app.sync.WebSocketSubscriptionManager
import app.sync.WebSocketTopicSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The replies to one comment: the parent comment, its replies page by page, and writing, liking
 * and deleting replies. Replies written elsewhere arrive over the websocket subscription of the
 * comment.
 */
class FeedCommentsViewModel(
    val parentComment: String,
    val showFreezeComments: Boolean,
    val allowWritingComments: Boolean,
    val errorHandler: ErrorViewModel,
    val uniqizer: Any?,
    val avatarRepository: Any?,
    val contactUtils: Any?,
    val defaultContext: CoroutineContext,
    val ioContext: CoroutineContext,
    val featureManager: WebSocketSubscriptionManager,
    val featureConfig: app.deeplink.FeatureManager,
    val sessionStore: SessionStore,
    val commentService: CommentService,
    val likesRepository: Any?,
    val contactRepository: Any?,
    val analyticsTracker: Any?,
    val cacheRepository: Any?,
    val commentDaoWrapper: CommentDaoWrapper,
    val translationsRepository: Any?,
    val activityComponent: Any?,
    val jitTranslationRepository: Any?
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = defaultContext + SupervisorJob()

    /** The target whose replies are shown. */
    val selectedTarget = MutableLiveData<Any?>()

    /** The id of the comment the replies belong to. */
    val targetId: String get() = parentComment

    val loading = MutableLiveData(false)
    val mentionName = MutableLiveData<String?>()
    val refreshEvent = MutableLiveData<Any?>()
    val scrollToTop = MutableLiveData(false)
    val commentPosted = MutableLiveData<Any?>()

    private val subscriptions = mutableMapOf<WebSocketTopicSubscription, Any>()

    /** Listens for new replies to [targetId] over the websocket; once per target. */
    fun subscribe(targetId: String, token: String?, destination: WebSocketDestination) {
        val subscription = WebSocketTopicSubscription(targetId, null, token, destination)
        if (subscriptions.containsKey(subscription)) return
        subscriptions[subscription] = featureManager.observeSubscription(subscription)
    }

    /** Deletes a reply; a failure goes to the error handler. */
    fun deleteComment(commentId: String) {
        launch {
            try {
                commentService.deleteComment(commentId)
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    override fun onCleared() {
        coroutineContext[kotlinx.coroutines.Job]?.cancel()
        super.onCleared()
    }
}
