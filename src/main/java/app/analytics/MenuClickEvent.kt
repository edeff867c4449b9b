package app.analytics

/**
 * Analytics event logged when an entry of the menu tab is used.
 */
data class MenuClickEvent(val name: String = "menu_click")
