package app.main

/**
 * Shortening of names for small labels.
 */
object TextFormat {
    /**
     * [text], trimmed when [trim] is set, cut to [maxLength] characters; a cut text ends with "…" when [ellipsize]
     * is set.
     */
    @JvmStatic
    fun format(text: String, maxLength: Int, ellipsize: Boolean, trim: Boolean): String {
        val source = if (trim) text.trim() else text
        if (source.length <= maxLength) return source
        return if (ellipsize) source.take(maxLength) + "\u2026" else source.take(maxLength)
    }
}
