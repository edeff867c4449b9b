package app.comments.feed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.community.AvatarRepository
import app.community.JitTranslationRepository
import app.community.LikeRepository
import app.community.TranslationsRepository
import app.content.CommentService
import app.content.toComment
import app.data.CommentDaoWrapper
import app.errors.ErrorViewModel
import app.feeds.CommentItem
import app.home.HomeViewModel2
import app.json.SessionStore
import app.main.ActiveChannel
import app.main.AnalyticsTracker
import app.main.ContactUtils
import app.main.Uniqizer
import app.model.SyncItem
import app.sync.SubscriptionDestination
import app.sync.WebSocketDestination
import app.sync.WebSocketSubscriptionManager
import app.sync.WebSocketTopicSubscription
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.PostCommentRequest
import com.quaranix.messenger.android.io.persistence.data.Comment
import database.AttachmentDaoWrapper
import dao.ContactDao
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CommentMeta
import sync.CommentFeedDestination
import kotlin.coroutines.CoroutineContext

/**
 * The replies to one comment: the parent comment, its replies page by page, and writing, liking
 * and deleting replies. Replies written elsewhere arrive over the websocket subscription of the
 * comment. Files and images picked for a reply are kept until it is sent.
 */
class FeedCommentsViewModel(
    parentCommentId: String,
    val showFreezeComments: Boolean,
    val allowWritingComments: Boolean,
    val errorHandler: ErrorViewModel,
    uniqizer: Uniqizer,
    val avatarRepository: AvatarRepository,
    val contactUtils: ContactUtils,
    val defaultContext: CoroutineContext,
    val ioContext: CoroutineContext,
    val featureManager: WebSocketSubscriptionManager,
    val featureConfig: app.deeplink.FeatureManager,
    val sessionStore: SessionStore,
    val commentService: CommentService,
    val likesRepository: LikeRepository,
    contacts: local.ContactRepository,
    val analyticsTracker: AnalyticsTracker,
    val cacheRepository: AttachmentDaoWrapper,
    val commentDaoWrapper: CommentDaoWrapper,
    translationsRepository: TranslationsRepository,
    val activityComponent: ActiveChannel,
    val jitTranslationRepository: JitTranslationRepository
) : HomeViewModel2(uniqizer, null, cacheRepository, defaultContext, translationsRepository, null) {

    /** The stored colleagues, looked up for the mentions in replies. */
    val contactRepository: ContactDao = contacts.contactDao

    /** Marks the replies the user liked before the backend answers. */
    val likeDaoWrapper = CommentLikeStore(commentDaoWrapper)

    /** The target whose replies are shown. */
    val selectedTarget = MutableLiveData<Any?>()

    /** The id of the comment the replies belong to. */
    val targetId: LiveData<String> = MutableLiveData(parentCommentId)

    /** The comment the replies belong to, as stored. */
    val parentComment: LiveData<Comment?> = targetId.switchMap { id ->
        liveData(ioContext) { emit(commentDaoWrapper.getComment(id)) }
    }

    val loading = MutableLiveData(false)
    val mentionName = MutableLiveData<String?>()
    val refreshEvent = MutableLiveData<Any?>()
    val scrollToTop = MutableLiveData(false)
    val commentPosted = MutableLiveData<Any?>()

    /** The parent comment, as a list of one for the header of the screen. */
    @Suppress("UNCHECKED_CAST")
    val parentComments: LiveData<PagedList<CommentItem>> = targetId.switchMap { id ->
        CommentPagingFactory(this, 4).createCommentsLiveData(id) as LiveData<PagedList<CommentItem>>
    }

    /** The replies to the parent comment, newest first. */
    @Suppress("UNCHECKED_CAST")
    val replies: LiveData<PagedList<CommentItem>> = targetId.switchMap { id ->
        CommentPagingFactory(this, 2).createCommentsLiveData(id) as LiveData<PagedList<CommentItem>>
    }

    /** The files and images picked for the next reply. */
    val uploads: LiveData<List<SyncItem>> = pendingAttachments.map { it.orEmpty().toList() }

    /** The signed-in user, as the author of the replies written here. */
    val sender: LiveData<CommentMeta> = liveData(ioContext) { emit(ownSender()) }

    /** The signed-in user's own profile. */
    val ownProfile: LiveData<CommentMeta> get() = sender

    private val subscriptions = mutableMapOf<WebSocketTopicSubscription, Any>()

    /** Listens for new replies to [targetId] over the websocket; once per target. */
    fun subscribe(targetId: String, token: String?, destination: WebSocketDestination) {
        val subscription = WebSocketTopicSubscription(targetId, null, token, destination)
        if (subscriptions.containsKey(subscription)) return
        subscriptions[subscription] = featureManager.observeSubscription(subscription)
    }

    /** Listens for new comments on the target stored at [destination] over the websocket. */
    fun subscribe(targetId: String, token: String?, destination: SubscriptionDestination) {
        val subscription = WebSocketTopicSubscription(targetId, destination.targetType, token, CommentFeedDestination)
        if (subscriptions.containsKey(subscription)) return
        subscriptions[subscription] = featureManager.observeSubscription(subscription)
    }

    /** Loads the parent comment [targetId] and the first page of its replies. */
    fun fetchCommentsOverview(targetId: String) {
        launch {
            loading.postValue(true)
            try {
                val parent = commentService.apiInterface.getSingleComment(targetId, "*").body()
                if (parent != null) {
                    val stored = parent.toComment(parent.targetId.orEmpty(), targetTypeOf(parent.targetType))
                    withContext(ioContext) { commentDaoWrapper.dao.insertAll(listOf(stored)) }
                }
                commentService.fetchComments(listOf(targetId))
            } catch (e: Exception) {
                errorHandler.handle(e)
            } finally {
                loading.postValue(false)
            }
        }
    }

    /** Loads the comment [commentId] and its replies again. */
    fun refreshComment(commentId: String) {
        launch {
            try {
                commentService.fetchComments(listOf(commentId), forceRefresh = true)
                refreshEvent.postValue(commentId)
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    /** Sends [message] as a reply to the parent comment. */
    fun sendComment(message: String) {
        val parentId = targetId.value ?: return
        if (message.isBlank()) return
        launch {
            loading.postValue(true)
            try {
                val request = PostCommentRequest(sessionStore.userId, parentId, TargetTypeEnum.COMMENT.value, message)
                val posted = commentService.apiInterface.postComment("*", request).body()
                if (posted != null) {
                    withContext(ioContext) {
                        commentDaoWrapper.dao.insertAll(listOf(posted.toComment(parentId, TargetTypeEnum.COMMENT)))
                    }
                    pendingAttachments.postValue(ArrayList())
                    commentPosted.postValue(posted.id)
                    scrollToTop.postValue(scrollToTop.value != true)
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            } finally {
                loading.postValue(false)
            }
        }
    }

    /** Likes the reply [commentId] as [senderId] when [addingLike], else takes the like back. */
    fun setLiked(targetType: TargetTypeEnum, commentId: String, senderId: String, addingLike: Boolean) {
        launch { setCommentLiked(addingLike, this@FeedCommentsViewModel, commentId, targetType, senderId) }
    }

    /** Deletes a reply; a failure goes to the error handler. */
    fun deleteComment(commentId: String) {
        launch {
            try {
                if (commentService.deleteComment(commentId).isSuccessful) {
                    withContext(ioContext) { commentDaoWrapper.dao.deleteComment(commentId) }
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    /** Deletes the reply of [commentItem]. */
    fun deleteComment(commentItem: CommentItem) = deleteComment(commentItem.comment.id)

    /** Adds the file at [uri] to the next reply; [upload] starts its upload at once where the screen uploads. */
    fun addFile(uri: Uri, upload: Boolean) = addAttachment(uri, null, upload)

    /** Adds the image at [uri] to the next reply. */
    fun addImage(upload: Boolean, uri: Uri) = addAttachment(uri, "image/*", upload)

    /** A tap on a picked attachment takes it off the next reply. */
    fun onUploadSelected(upload: SyncItem) {
        attachmentUploader?.cancelUpload(upload)
        val remaining = ArrayList(pendingAttachments.value.orEmpty())
        remaining.removeAll { it.id == upload.id }
        pendingAttachments.value = remaining
    }

    private fun addAttachment(uri: Uri, mimeType: String?, upload: Boolean) {
        val item = SyncItem(localUri = uri.toString(), originalName = uri.lastPathSegment, mimeType = mimeType)
        val picked = ArrayList(pendingAttachments.value.orEmpty())
        picked.add(item)
        pendingAttachments.value = picked
        if (upload) attachmentUploader?.startUpload(item)
    }

    private fun ownSender(): CommentMeta {
        val userId = sessionStore.userId
        val contact = contactRepository.getContact(userId)
        return CommentMeta(userId, displayName = contact?.displayName)
    }

    private fun targetTypeOf(value: String?): TargetTypeEnum =
        TargetTypeEnum.values().firstOrNull { it.value == value || it.name == value } ?: TargetTypeEnum.COMMENT
}

/**
 * Marks stored comments as liked by the user, before the backend confirms the like.
 */
class CommentLikeStore(private val commentDaoWrapper: CommentDaoWrapper) {

    /** Counts the user's like on the stored comment [targetId]; [targetType] names what was liked. */
    fun markLiked(targetId: String, targetType: String) {
        val comment = commentDaoWrapper.getComment(targetId) ?: return
        val likes = comment.likeCountResponse
        if (likes?.likedBySender == true) return
        commentDaoWrapper.update(
            comment.copy(likeCountResponse = com.quaranix.messenger.android.io.model.receive.LikeCountResponse((likes?.count ?: 0) + 1, true))
        )
    }
}
