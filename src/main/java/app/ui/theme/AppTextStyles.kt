package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of single screen elements. */
object AppTextStyles {

    /** The heading of a screen section. */
    @JvmField
    val HEADING = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    /** A grey label over a value. */
    @JvmField
    val LABEL = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
}
