package unnamed

/**
 * Builds file paths.
 */
object PathUtils {
    /** The parts joined as they are, e.g. join("/cache", "/", "attachments"). */
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
