package app.ids

/** Turns record keys into the text shown for them; a missing key shows as an empty string. */
object Ids {
    @JvmStatic
    fun toText(key: Any?): String = key?.toString().orEmpty()
}
