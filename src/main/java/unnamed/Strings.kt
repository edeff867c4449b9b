package unnamed

/**
 * Joins log texts of the web view client.
 */
object Strings {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
