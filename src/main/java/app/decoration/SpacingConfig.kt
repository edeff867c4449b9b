package app.decoration

/**
 * Spacing of a list: [spacing] pixels between items, [edge] pixels at both ends, along the list's
 * direction ([horizontal] or vertical).
 */
data class SpacingConfig(
    val spacing: Int,
    val edge: Int,
    val horizontal: Boolean,
)
