package helper

/**
 * Hands out ids no other call returned, for local files and uploads.
 */
interface Uniqueable {
    fun nextId(): String
}
