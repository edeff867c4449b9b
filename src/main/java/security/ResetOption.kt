package security

/**
 * A way to reset the app lock, with its title and the text that explains it.
 */
data class ResetOption(
    val title: String,
    val description: String,
)
