/*
 * Builds paged LiveData streams of comments read from the local Room database and turns each
 * stored row into a display item, using one class for several roles chosen by kind and reached
 * through the single function-typed invoke. A list-building instance binds the item id into a
 * query, wraps it in LoadContinuation, and maps every row through a second instance created with
 * kind 1 or 3. It also attaches a CommentBoundaryCallback, so reaching the end of the stored rows
 * starts a server fetch. Every role reads the view model's selectedTarget at call time, so the
 * stream depends on what is selected when it is built.
 */
package app.comments.feed

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import dao.LoadContinuation
import app.feeds.CommentItem
import app.feeds.CommentableTarget
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import model.CommentMeta
import app.model.Contact
import repository.CommentWithExtras
import sync.CommentFeedDestination
import sync.CommentTopicDestination
import app.sync.WebSocketTopicSubscription
import util.ContactIdParser

/**
 * The kind selects the role of an instance: 0, 2 and 4 build live data for an item id,
 * 1 and 3 map stored comments to items, any other kind refreshes the given target.
 */
class CommentPagingFactory(
    val viewModel: FeedCommentsViewModel,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The result type is LiveData<*>? because each branch yields a different element type. Kind 0
     * gives a subscription stream, or null when no target is selected. Kind 2 lists comments
     * attached to the comment with this id. Every other kind, which in practice is 4, loads the
     * single comment with this id.
     */
    fun createCommentsLiveData(itemId: String): LiveData<*>? {
        val mainExec = ArchTaskExecutor.getMainThreadExecutor()
        // The IO executor does the fetching twice over: once as the paging source's dispatcher and
        // once as the builder's fetch executor.
        val ioExec = ArchTaskExecutor.getIOThreadExecutor()
        when (kind) {
            0 -> {
                // A blank id, whether empty or all whitespace, gets a LiveData that never emits,
                // so no subscription is made and no query runs for it.
                if (itemId.isBlank()) {
                    return MutableLiveData<Any>()
                } else {
                    // The safe-cast type is nullable, so an empty selection becomes null, but a
                    // selected value of any other type throws ClassCastException.
                    val commentableTarget = viewModel.selectedTarget.value as CommentableTarget?
                    if (commentableTarget != null) {
                        // This first subscribes to the target's own destination. The line below
                        // then returns the feature manager's stream for the comment topic of this
                        // item id, built from the target's type value and token.
                        viewModel.subscribe(commentableTarget.id, commentableTarget.commentSubscriptionToken, commentableTarget.subscriptionDestination())
                        return viewModel.featureManager.subscribe(WebSocketTopicSubscription(itemId, commentableTarget.targetType.value, commentableTarget.commentSubscriptionToken, CommentTopicDestination))
                    }
                    return null
                }
            }
            2 -> {
                val commentableTarget = viewModel.selectedTarget.value as CommentableTarget?
                commentableTarget?.realTargetId
                commentableTarget?.targetType
                // The type is fixed to COMMENT whatever the selected target is, so this lists
                // comments whose parent is the comment with the given id.
                val targetType = TargetTypeEnum.COMMENT
                val dao = viewModel.commentDaoWrapper.dao
                // The LEFT JOIN keeps comments that have no matching sender row, with null sender
                // columns. Ordering by created DESC puts the newest first. The 2 is the number of
                // ? placeholders.
                val query = RoomSQLiteQuery.acquire("SELECT comment.id AS comment_id, comment.targetId AS comment_targetId, comment.targetTypeName AS comment_targetTypeName, comment.senderId AS comment_senderId, comment.created AS comment_created, comment.modified AS comment_modified, comment.message AS comment_message, comment.edited AS comment_edited, comment.removed AS comment_removed, comment.isReported AS comment_isReported, comment.permissions AS comment_permissions, comment.subCommentCount AS comment_subCommentCount, comment.likeCountResponse AS comment_likeCountResponse,comment.subscriptionToken AS comment_subscriptionToken, comment.subscribedForNotifications AS comment_subscribedForNotifications, comment.translatedMessage AS comment_translatedMessage, comment.isTranslationDisplayed AS comment_isTranslationDisplayed, comment.isTranslatable AS comment_isTranslatable , sender.id AS sender_id, sender.slug AS sender_slug, sender.created AS sender_created, sender.modified AS sender_modified, sender.displayName AS sender_displayName, sender.displayNameInitials AS sender_displayNameInitials, sender.color AS sender_color, sender.senderIsPublic AS sender_senderIsPublic, sender.imageUrls AS sender_imageUrls, sender.typeName AS sender_typeName, sender.externalWorkspaceMember AS sender_externalWorkspaceMember FROM comment LEFT JOIN sender ON comment.senderId = sender.id WHERE comment.targetTypeName = ? AND comment.targetId = ? ORDER BY comment.created DESC", 2)
                // Binding indices start at 1 and follow the order of the placeholders: 1 is the
                // target type name and 2 is the item id.
                val typeName: String? = targetType.name
                if (typeName == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, typeName)
                }
                if (itemId == null) {
                    query.bindNull(2)
                } else {
                    query.bindString(2, itemId)
                }
                // The kind-1 instance passed to map sends every loaded row through mapComment.
                val dataSourceFactory = LoadContinuation(dao, query, 1).map(CommentPagingFactory(viewModel, 1))
                val configBuilder = PagedList.Config.Builder()
                // Pages hold 20 rows, and the boundary coroutines ask the server for more only
                // once at least 20 comments are stored for the item.
                configBuilder.setPageSize(20)
                val config = configBuilder.build()
                val scope = GlobalScope
                val fetchDispatcher = ioExec.asCoroutineDispatcher()
                // Kind 0 makes the end-of-list callback run prefetchComments for this item.
                val boundary = CommentBoundaryCallback(viewModel, commentableTarget, itemId, 0)
                val pagingSourceFactory = dataSourceFactory.asPagingSourceFactory(fetchDispatcher)
                val notifyDispatcher = mainExec.asCoroutineDispatcher()
                // GlobalScope means the paged list's coroutines are not cancelled when the view
                // model is cleared.
                return LivePagedListBuilder(pagingSourceFactory, config).setCoroutineScope(scope).setBoundaryCallback(boundary).setFetchExecutor(ioExec).build()
            }
            else -> {
                val commentableTarget = viewModel.selectedTarget.value as CommentableTarget?
                commentableTarget?.realTargetId
                commentableTarget?.targetType
                val dao = viewModel.commentDaoWrapper.dao
                // The outer SELECT * returns the inner rows unchanged. The single placeholder is
                // the comment id, so at most the rows for one comment id come back.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM ( SELECT comment.id AS comment_id, comment.targetId AS comment_targetId, comment.targetTypeName AS comment_targetTypeName, comment.senderId AS comment_senderId, comment.created AS comment_created, comment.modified AS comment_modified, comment.message AS comment_message, comment.edited AS comment_edited, comment.removed AS comment_removed, comment.isReported AS comment_isReported, comment.permissions AS comment_permissions, comment.subCommentCount AS comment_subCommentCount, comment.likeCountResponse AS comment_likeCountResponse,comment.subscriptionToken AS comment_subscriptionToken, comment.subscribedForNotifications AS comment_subscribedForNotifications, comment.translatedMessage AS comment_translatedMessage, comment.isTranslationDisplayed AS comment_isTranslationDisplayed, comment.isTranslatable AS comment_isTranslatable , sender.id AS sender_id, sender.slug AS sender_slug, sender.created AS sender_created, sender.modified AS sender_modified, sender.displayName AS sender_displayName, sender.displayNameInitials AS sender_displayNameInitials, sender.color AS sender_color, sender.senderIsPublic AS sender_senderIsPublic, sender.imageUrls AS sender_imageUrls, sender.typeName AS sender_typeName, sender.externalWorkspaceMember AS sender_externalWorkspaceMember FROM comment LEFT JOIN sender ON comment.senderId = sender.id WHERE comment.id = ? ORDER BY comment.created DESC)", 1)
                if (itemId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, itemId)
                }
                // The kind-3 instance also maps each row through mapComment.
                val dataSourceFactory = LoadContinuation(dao, query, 2).map(CommentPagingFactory(viewModel, 3))
                val configBuilder = PagedList.Config.Builder()
                configBuilder.setPageSize(20)
                val config = configBuilder.build()
                val scope = GlobalScope
                val fetchDispatcher = ioExec.asCoroutineDispatcher()
                // Kind 1 makes the end-of-list callback run fetchComments.
                val boundary = CommentBoundaryCallback(viewModel, commentableTarget, itemId, 1)
                val pagingSourceFactory = dataSourceFactory.asPagingSourceFactory(fetchDispatcher)
                val notifyDispatcher = mainExec.asCoroutineDispatcher()
                return LivePagedListBuilder(pagingSourceFactory, config).setCoroutineScope(scope).setBoundaryCallback(boundary).setFetchExecutor(ioExec).build()
            }
        }
    }

    /**
     * Contact ids are parsed out of the message text, and each id is looked up, with Contact.EMPTY
     * used when no contact is found, so the list keeps the parsed order and length. For example,
     * two ids where only the first is known give a contact followed by Contact.EMPTY. A null
     * message gives an empty list, and a null meta becomes CommentMeta.EMPTY.
     */
    fun mapComment(input: CommentWithExtras): CommentItem {
        val message = input.comment.message
        val ids = if (message != null) {
            ContactIdParser.parseIds(message)
        } else {
            emptyList()
        }
        val contacts = ids.map { id ->
            viewModel.contactRepository.getContact(id) ?: Contact.EMPTY
        }
        val comment = input.comment
        // This runs for every row mapped, so reloading a page repeats the subscription call for
        // each comment on it.
        viewModel.subscribe(comment.id, comment.subscriptionToken, CommentFeedDestination)
        return CommentItem(comment, input.meta ?: CommentMeta.EMPTY, contacts, input.isDisplayed)
    }

    /**
     * Kinds 0, 2 and 4 expect a String id, kinds 1 and 3 a CommentWithExtras, and any other kind a
     * CommentableTarget. An argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> createCommentsLiveData(p1 as String)
            1 -> mapComment(p1 as CommentWithExtras)
            2 -> createCommentsLiveData(p1 as String)
            3 -> mapComment(p1 as CommentWithExtras)
            4 -> createCommentsLiveData(p1 as String)
            else -> {
                val item = p1 as CommentableTarget
                // The refresh is only launched here, and the target id is returned before the
                // fetch finishes.
                viewModel.launch { refreshComment(viewModel, item) }
                item.id
            }
        }
    }
}
