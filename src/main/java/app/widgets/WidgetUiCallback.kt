package app.widgets

import com.quaranix.messenger.android.io.model.receive.WidgetResponse

/**
 * Told how an action on a widget (a click or a toggle) ended: the updated widget, or an error text.
 */
interface WidgetUiCallback {
    fun onSuccess(response: WidgetResponse?)
    fun onError(message: String?)
}
