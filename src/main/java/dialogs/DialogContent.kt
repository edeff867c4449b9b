package dialogs

/**
 * The texts of a confirmation dialog.
 */
data class DialogContent(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
