package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the composed screens. */
object AppTypography {

    /** Titles of cards and rows. */
    @JvmField
    val subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

    /** Secondary lines under a title, such as a place or a date. */
    @JvmField
    val caption = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

    /** Running text. */
    @JvmField
    val body = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    val typography = Typography(subtitle1 = subtitle, caption = caption, body1 = body)
}
