package colors

import android.graphics.Color

/**
 * Writes colours for CSS.
 */
object ColorFormatter {

    /**
     * "#AARRGGBB" or "#RRGGBB" (as a colour resource reads as text) as "#rrggbb"; the alpha is
     * dropped.
     */
    fun toHex(color: String): String = String.format("#%06x", Color.parseColor(color) and 0xFFFFFF)
}
