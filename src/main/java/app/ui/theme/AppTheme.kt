package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.quaranix.miko.engage.android.R

/**
 * The app's look for its composed screens: the instance's action colour as primary colour and
 * [AppTypography]'s text styles.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val action = colorResource(R.color.action_color)
    val colors =
        if (darkTheme) {
            darkColors(primary = action, secondary = action)
        } else {
            lightColors(primary = action, secondary = action)
        }
    MaterialTheme(colors = colors, typography = AppTypography.typography, content = content)
}
