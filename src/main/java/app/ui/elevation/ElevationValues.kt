package app.ui.elevation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Elevations of a raised element in its states: at rest, pressed, focused and hovered.
 */
@Immutable
data class ElevationValues(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
)
