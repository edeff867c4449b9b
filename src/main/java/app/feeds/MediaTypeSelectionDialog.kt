package app.feeds

import android.content.Context
import app.main.AnalyticsTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONObject

/**
 * Lets the user pick one of the media entries of an article (a list of entries, or a single one);
 * the pick is tracked and handed to [onSelected].
 */
object MediaTypeSelectionDialog {

    fun show(context: Context, entry: Any?, mixpanelManager: AnalyticsTracker, onSelected: (Any?) -> Unit) {
        val options = (entry as? List<*>)?.filterNotNull() ?: listOfNotNull(entry)
        MaterialAlertDialogBuilder(context)
            .setItems(options.map { it.toString() }.toTypedArray()) { dialog, which ->
                mixpanelManager.sendEvent("Media type selected", JSONObject().put("option", which))
                onSelected(options[which])
                dialog.dismiss()
            }
            .show()
    }
}
