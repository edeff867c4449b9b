package style

import com.google.android.material.snackbar.Snackbar

/**
 * How a snackbar is shown; by default it stays until it is dismissed.
 */
class SnackBarCustomization @JvmOverloads constructor(
    val length: Int = Snackbar.LENGTH_INDEFINITE,
)
