package dao

import app.ui.util.PageDao

/**
 * Stores a page's new subscriber count and the user's subscription to it, in one transaction.
 */
class PageCountUpdate(
    private val pageDao: PageDao,
    private val subscribed: Boolean,
    private val count: Long,
    private val pageId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        pageDao.updateSubscriberCount(count, subscribed, pageId)
    }
}
