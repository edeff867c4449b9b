package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The theme of the app's Compose screens: its light or dark colours around [content].
 */
object ComposableLambdaHolder {
    private val Action = Color(0xFF0073E6)

    @Composable
    fun Theme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
        MaterialTheme(
            colors = if (darkTheme) darkColors(primary = Action, secondary = Action) else lightColors(primary = Action, secondary = Action),
            content = content,
        )
    }
}
