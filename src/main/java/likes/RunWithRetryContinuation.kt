package likes

import app.model.NewsItem

/**
 * One row of the likes list: who liked the item.
 */
class RunWithRetryContinuation(@JvmField val info: Info) : NewsItem(id = info.id) {

    /** The sender who liked: a user, page or community, with its avatar. */
    data class Info(
        val id: String,
        val name: String?,
        val type: String?,
        val user: User,
        val width: Int,
        val height: Int
    )

    /** The avatar of the sender. */
    data class User(val avatar: String?)
}
