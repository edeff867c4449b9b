package groups

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The colleagues picked for a new group chat; the signed-in user is always a member.
 */
class GroupMembersHolder(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
) {
    private val selected = LinkedHashSet<String>()

    val memberIds: List<String> get() = (listOf(sessionStore.userId) + selected).distinct()

    fun add(contactId: String) = selected.add(contactId)

    fun remove(contactId: String) = selected.remove(contactId)

    fun clear() = selected.clear()
}
