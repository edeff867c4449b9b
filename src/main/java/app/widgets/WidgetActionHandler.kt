package app.widgets

/**
 * Screen that sends the actions of interactive widgets (poll options, toggles) to the backend.
 */
interface WidgetActionHandler {

    fun onWidgetClick(widgetId: String, optionId: String, message: String?, itemId: Int, callback: WidgetUiCallback)

    fun onWidgetToggle(widgetId: String, optionId: String, itemId: Int, isOn: Boolean, callback: WidgetUiCallback)
}
