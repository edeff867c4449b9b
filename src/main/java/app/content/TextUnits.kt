package app.content

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the Compose screens.
 */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
