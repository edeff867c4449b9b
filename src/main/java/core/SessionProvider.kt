package core

/**
 * Gives the id of the signed-in user.
 */
interface SessionProvider {
    fun getUserId(): String
}
