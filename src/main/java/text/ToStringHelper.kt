package text

/**
 * Ends the text of a toString: appends the last value and the closing text.
 */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
}
