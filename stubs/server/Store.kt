/*
 * Part of the backend stand-in (see Backend.kt): the state it keeps in memory, seeded from
 * data.json. Each array of the seed is a list of items that the routes read and change; each
 * object is a record. Sign-in hands out tokens that belong to a user until they are revoked.
 */
package standin

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class Store(seed: JSONObject) {

    private val lists = mutableMapOf<String, MutableList<JSONObject>>()
    private val records = mutableMapOf<String, JSONObject>()

    /** Access tokens (and session cookies) by value: the user id they belong to. */
    val accessTokens = mutableMapOf<String, String>()
    /** Refresh tokens by value: the user id. */
    val refreshTokens = mutableMapOf<String, String>()
    /** The codes a single sign-on hands the app: the user id. */
    val authCodes = mutableMapOf<String, String>()
    /** The bytes of uploaded files, by uid. */
    val uploads = mutableMapOf<String, ByteArray>()

    init {
        for (key in seed.keys()) {
            when (val value = seed.get(key)) {
                is JSONArray -> lists[key] = (0 until value.length()).map { value.getJSONObject(it) }.toMutableList()
                is JSONObject -> records[key] = value
            }
        }
    }

    /** The items of the seed's array [name] as they stand now; an empty list for an unknown name. */
    fun list(name: String): MutableList<JSONObject> = lists.getOrPut(name) { mutableListOf() }

    /** The seed's object [name] as it stands now. */
    fun record(name: String): JSONObject = records.getOrPut(name) { JSONObject() }

    fun find(name: String, id: String): JSONObject? = list(name).firstOrNull { it.optString("id") == id || it.optString("slug") == id }

    fun newId(): String = UUID.randomUUID().toString()

    val users: List<JSONObject> get() = list("users")

    fun user(id: String): JSONObject? = find("users", id)

    fun userByLogin(login: String): JSONObject? =
        users.firstOrNull { it.optString("username").equals(login, true) || it.optString("email").equals(login, true) }

    /** A user as the backend sends it: without the password. */
    fun publicUser(user: JSONObject): JSONObject = JSONObject(user.toString()).apply {
        remove("password")
        remove("username")
    }

    fun userOfToken(token: String): JSONObject? = accessTokens[token]?.let { user(it) }

    /** A new access and refresh token pair for [userId]. */
    fun issueTokens(userId: String): Pair<String, String> {
        val access = newId()
        val refresh = newId()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** Ends every token of [userId]. */
    fun revoke(userId: String) {
        accessTokens.values.removeAll { it == userId }
        refreshTokens.values.removeAll { it == userId }
    }

    fun now(): Long = System.currentTimeMillis()
}
