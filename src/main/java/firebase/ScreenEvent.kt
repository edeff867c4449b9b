package firebase

/**
 * Analytics event logged when a screen is shown.
 */
data class ScreenEvent(val name: String = "screen_view")
