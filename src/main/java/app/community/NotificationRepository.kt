/*
 * Pages notifications from the server into a local DAO and mirrors read and seen state between the
 * two. The type filter is built once at construction from feature flags and permissions, and every
 * list request and bulk mark call sends that same list. Network errors go to the error handler and
 * become false or null results instead of being thrown.
 */
package app.community

import app.content.successBody
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import com.quaranix.messenger.android.io.model.send.NotificationClickedRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.ui.util.NotificationDao
import app.errors.ErrorViewModel
import app.deeplink.FeatureManager

class NotificationRepository(
    private val coyoApiInterface: CoyoApiInterface,
    database: CoyoMemoryDatabase,
    featureManager: FeatureManager,
    private val errorHandler: ErrorViewModel
) {

    companion object {
        const val NEW_COMMENT = "new-comment"
        const val USER_MENTION = "user-mention"
        const val USER_FOLLOW = "user-follow"
        const val FILE_CREATED = "file-created"
        const val BLOG_ARTICLE = "blog-article"
        const val WIKI_ARTICLE = "wiki-article"
        const val WS_REQUESTED = "workspace-requested"
        const val WS_APPROVED = "workspace-approved"
        const val WS_REJECTED = "workspace-rejected"
        const val WS_INVITED = "workspace-invited"
        const val WS_REMOVED = "workspace-removed"
        const val EVENT_INVITED = "event-invited"
        const val EVENT_CANCELLED = "event-cancelled"
        const val EVENT_FULLY_BOOKED = "event-fully-booked"
        const val EVENT_ATTENDING = "event-attending"
        const val EVENT_MAYBE_ATTENDING = "event-maybe-attending"
        const val EVENT_NOT_ATTENDING = "event-not-attending"
        const val EVENT_UPDATED = "event-updated"
    }

    /**
     * Built from the constructor's database parameter; inside the methods, database means this
     * DAO.
     */
    val database: NotificationDao = database.notificationDao()

    /** The stored notifications the list pages through and the unread badge counts. */
    @JvmField val notificationDao: NotificationDao = this.database

    /**
     * Set from the server's last flag after each successful load; while true, page loads without
     * clearCache return at once.
     */
    private var lastPage = false

    /**
     * Six base types, plus five workspace types when workspaces are enabled and seven event types
     * when the permissions contain ACCESS_EVENTS; the list is fixed after construction.
     */
    private val notificationTypes: ArrayList<String> = arrayListOf(
        USER_MENTION, NEW_COMMENT, USER_FOLLOW, BLOG_ARTICLE, FILE_CREATED, WIKI_ARTICLE
    ).apply {
        if (featureManager.isWorkspacesEnabled()) {
            add(WS_INVITED)
            add(WS_REJECTED)
            add(WS_REQUESTED)
            add(WS_APPROVED)
            add(WS_REMOVED)
        }
        if (featureManager.settings.permissions().contains("ACCESS_EVENTS")) {
            add(EVENT_INVITED)
            add(EVENT_CANCELLED)
            add(EVENT_FULLY_BOOKED)
            add(EVENT_ATTENDING)
            add(EVENT_MAYBE_ATTENDING)
            add(EVENT_NOT_ATTENDING)
            add(EVENT_UPDATED)
        }
    }

    /**
     * True when the status shows a positive unseen count for follows, mentions, comments or blog
     * articles, with missing counts read as zero; failed or empty responses give false. Only these
     * four counts are checked.
     */
    suspend fun hasUnseenNotifications(): Boolean = try {
        val response = coyoApiInterface.getNotificationsStatus()
        if (response.isSuccessful) {
            response.successBody<NotificationStatusResponse>()?.unseen?.run {
                (userFollow ?: 0) > 0 ||
                        (userMention ?: 0) > 0 ||
                        (newComment ?: 0) > 0 ||
                        (blogArticle ?: 0) > 0
            } ?: false
        } else false
    } catch (e: Exception) {
        errorHandler.handle(e)
        false
    }

    /**
     * Fetches page [page] of 10, newest first. With clearCache the stored notifications are
     * deleted before the page is written, so a refresh replaces them. Example: after a page with
     * last = true, loadNotifications(3, false) returns without a request, while
     * loadNotifications(0, true) still runs.
     */
    suspend fun loadNotifications(page: Int, clearCache: Boolean, onOverwrite: () -> Unit) {
        if (lastPage && clearCache.not()) return
        try {
            val response = coyoApiInterface.getNotifications(
                notificationTypes,
                page,
                10,
                "created,DESC"
            )
            if (response.isSuccessful) {
                val contentResponse = response.successBody<ContentResponse<NotificationResponse>>()
                val notificationResponses = contentResponse?.content ?: listOf()
                // Parses the body again as a wildcard page only to read last; a missing body
                // resets lastPage to false.
                lastPage = response.successBody<ContentResponse<*>>()?.last ?: false
                database.run {
                    if (clearCache) deleteNotifications()
                    addOrReplaceNotifications(
                        notificationResponses.map { it.toNotification() }
                    )
                    // Runs only on a successful response, after the write, whether or not the
                    // cache was cleared.
                    onOverwrite()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /** How many notifications are stored. */
    suspend fun count(): Int = database.count()

    /** Loads the page [page] without a step after a refresh. */
    suspend fun loadNotifications(page: Int, clearCache: Boolean) = loadNotifications(page, clearCache) {}

    /**
     * Reloads the first page in place of the stored notifications. Gives whether loading is still
     * going on, which once this returns it is not.
     */
    suspend fun load(): Boolean {
        loadNotifications(0, true)
        return false
    }

    /** Marks every notification as read, which is as opened. */
    suspend fun markAllAsRead() = markAllAsClicked()

    /**
     * Marks every filtered type as clicked on the server, and only on success marks the stored
     * rows too; an unsuccessful response is returned with the DAO untouched, an exception gives
     * null.
     */
    suspend fun markAllAsClicked(): ApiResponse? = try {
        coyoApiInterface.markAllNotificationsAsClicked(notificationTypes)
            .also {
                if (it.isSuccessful) {
                    database.markAllAsClicked()
                }
            }
    } catch (e: Exception) {
        errorHandler.handle(e)
        null
    }

    /**
     * Same pattern as markAllAsClicked for the seen state; the DAO changes only after a successful
     * response.
     */
    suspend fun markAllAsSeen(): ApiResponse? = try {
        coyoApiInterface.markAllNotificationsAsSeen(notificationTypes)
            .also {
                if (it.isSuccessful) {
                    database.markAllAsSeen()
                }
            }
    } catch (e: Exception) {
        errorHandler.handle(e)
        null
    }

    /**
     * Marks one notification as clicked on the server only; the stored copy is not updated here,
     * and errors give null.
     */
    suspend fun markAsClicked(notificationId: String): ApiResponse? = try {
        coyoApiInterface.markSingleNotificationAsClicked(
            notificationId,
            NotificationClickedRequest(true)
        )
    } catch (e: Exception) {
        errorHandler.handle(e)
        null
    }

}
