package app.components.slots

import androidx.compose.runtime.Composable

/**
 * Default slots of the content component lists.
 */
object ComponentDefaults {

    /** A slot that shows nothing. */
    val emptySlot: @Composable () -> Unit = { }
}
