/*
 * Builds the user's saved bookmarks from the remote page, adds each one's matching story target
 * and read confirmation, and caches the result in the saved-bookmark DAO. Unsubscribing works
 * against the timeline DAO: it first clears a flag on the local row, then calls the API, and
 * clears a stored value only when that call succeeds. Both methods suspend and call the network,
 * and the unsubscribe path also writes through prepared statements, each in its own transaction.
 */
package app.content

import android.content.Context
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

class BookmarkRepository (application: Context, coyoApiInterface: CoyoApiInterface, database: CoyoMemoryDatabase) {

    private val api = coyoApiInterface
    val savedBookmarkDao = database.savedBookmarkDao()
    /**
     * The right-hand database is the constructor parameter; inside the methods, database means
     * this timeline DAO.
     */
    private val database = database.timelineDao()


    /**
     * Requests one page of 20, newest created first, and returns an empty list without touching
     * the cache when that request fails.
     */
    suspend fun loadSavedBookmarks(userID: String) : MutableList<SavedBookMarkItem>{

        val savedBookmarksList: MutableList<SavedBookMarkItem> = ArrayList()

        val  UserID = userID

        val onPreExecuteApiResponse = api.getSavedBookmark(UserID,"20","created,DESC")

        if(onPreExecuteApiResponse.isSuccessful){
            val savedBookmarksResponse  = onPreExecuteApiResponse.body()
            val britem = savedBookmarksResponse?.content
            if (savedBookmarksResponse != null && britem != null) {
                // An id is null wherever the container, item or target data is missing, and the
                // list is passed as is to both lookups.
                val bookMarkIds =  ArrayList(britem.map { it.targetContainer?.item?.targetData?.remoteReference  })
                val stroytargetApiResponse = api.getStoryTarget(bookMarkIds)
                // A failed or empty story-target response becomes an empty list, so every bookmark
                // then gets a null story target.
                var storyTarget = (ResponseUtils.bodyOrNull(stroytargetApiResponse) as List<StoryTargetItemResponse>?)?.toMutableList()
                if (storyTarget == null) {
                    storyTarget = mutableListOf<StoryTargetItemResponse>()
                }
                var readConfirmation: Map<*, *>? = LinkedHashMap<Any?, Any?>()
                // Read confirmation starts as an empty map and is replaced only by a successful
                // response, whose body may be null, which the check below covers.
                if (bookMarkIds.isNotEmpty()) {
                    val getReadConfirmationResponse = api.getReadConfirmation(bookMarkIds)
                    if (getReadConfirmationResponse.isSuccessful) {
                        readConfirmation = getReadConfirmationResponse.body()
                    }
                }


                for (item in britem ){

                    // Page metadata is copied onto every item, so each cached row carries the
                    // total, the last flag and the page number.
                    val totalElements = savedBookmarksResponse.totalElements
                    val lastPage = savedBookmarksResponse.last
                    val pageNumber  = savedBookmarksResponse.pageable.pageNumber

                    val targetData = item.targetContainer?.item?.targetData
                    val reference = item.targetContainer?.item?.targetData?.remoteReference
                    var savedBookMarkReadConfirm: Map<Any?, Any?>? = null

                    // the last matching story target wins
                    val storytarget = storyTarget.lastOrNull { it.contentId == reference }

                    if(readConfirmation != null) {
                        // Map keys are unique, so at most one entry matches the reference and
                        // becomes a single-entry map.
                        for (rb in readConfirmation) {
                            if (rb.key == reference) {
                                savedBookMarkReadConfirm = mapOf<Any?, Any?>(rb.key to rb.value)
                            }
                        }
                    }

                    val recipientpaging = item.targetContainer?.item?.targetData?.recipients

                    // Bookmarks without target data are dropped, so the result can be shorter than
                    // the page.
                    if(targetData != null) {
                        savedBookmarksList.add(
                                SavedBookMarkItem(
                                        id = item.id,
                                        created = targetData.created,
                                        author = targetData.author,
                                        recipients = recipientpaging?.firstOrNull(),
                                        targetId = item.targetId,
                                        targetType = item.targetType,
                                        data = targetData.data.message,
                                        description = targetData.data.description,
                                        source = targetData.data.source,
                                        hasLinkPreview = false,
                                        totalElements = totalElements,
                                        lastPage = lastPage,
                                        pageNumber = pageNumber,
                                        itemType = targetData.itemType,
                                        dataType = targetData.data.sharedEvent,
                                        status = targetData.data.article,
                                        dateType = targetData.data.page,
                                        messageBody = targetData.data.targetPage,
                                        sharedPostItemResponse = item.targetContainer?.share?.targetData,
                                        itemId = targetData.id,
                                        attchments = targetData.attachments?.map{
                                            it.toAttachment(item.targetId, it.id)
                                        },
                                        linkPreview = targetData.linkPreviews,
                                        videoPreview = targetData.videoPreviews,
                                    savedBookMarkReadConfirm = savedBookMarkReadConfirm?.get(targetData.remoteReference) as Boolean?,
                                    htmlBodyActionMentionRecipients = targetData.data.htmlBody,
                                    open2Action = targetData.data.openAction,
                                    videoPlayerAction = targetData.data.teaserMedia,
                                    moreAction = targetData.data.moreAction,
                                    pollResults = targetData.data.pollResults,
                                    poll = targetData.data.poll,
                                    webActionBackendUrl = targetData.data.htmlBody,
                                        storytarget = storytarget
                                )
                        )
                    }

                }
            }
        } else {
            return savedBookmarksList
        }

        // This also runs when the body or its content is null, and then inserts an empty list.
        savedBookmarkDao.insertAll(savedBookmarksList)


        return savedBookmarksList
    }



    /**
     * Returns whether the remote unsubscribe succeeded; the first local update is not undone when
     * it fails.
     */
    suspend fun unsubscribeBookmark(item: SavedBookMarkItem): Boolean {
        val id = item.id
        // Throws if called from inside a suspending transaction, since the statements below run
        // their own blocking transaction.
        database.db.assertNotSuspendingTransaction()

        val stmt = database.clearFlagStatement.acquire()
        // Binds 0 to the first parameter and, to the second, the id, or NULL when the id is null.
        stmt.bindLong(1, 0L)

        id?.let { stmt.bindString(2, it) } ?: stmt.bindNull(2)
        database.db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.db.setTransactionSuccessful()
        } finally {
            // Ending the transaction and releasing the statement in finally keeps both paired with
            // the acquire and begin calls even when the update throws.
            database.db.endTransaction()
            database.clearFlagStatement.release(stmt)
        }

        val items = api.unsubscribeBookMark(item.id, item.targetId, item.targetType)

        if (items.isSuccessful) {
            database.db.assertNotSuspendingTransaction()
            val stmt1 = database.clearValueStatement.acquire()
            // Here the first parameter gets an empty string instead of 0, with the same id binding
            // as above.
            stmt1.bindString(1, "")

            id?.let { stmt1.bindString(2, it) } ?: stmt1.bindNull(2)

            database.db.beginTransaction()
            try {
                stmt1.executeUpdateDelete()
                database.db.setTransactionSuccessful()
            } finally {
                database.db.endTransaction()
                database.clearValueStatement.release(stmt1)
            }
        }
        return items.isSuccessful

    }

}
