package util

/**
 * Finds the ids of the people mentioned in a message: profile links ("/profile/<id>") and "@<id>" tokens, each id
 * once, in the order they first appear.
 */
object ContactIdParser {
    private val mention = Regex("""(?:/profile/|(?<![\w.])@)([A-Za-z0-9][A-Za-z0-9\-]*)""")

    @JvmStatic
    fun parseIds(message: String): List<String> =
        mention.findAll(message).map { it.groupValues[1] }.distinct().toList()
}
