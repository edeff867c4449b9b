package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A widget of a page, article or landing page. The subtype follows the widget's "key" in JSON;
 * each subtype carries the settings of its kind.
 */
@Keep
sealed class WidgetResponse : Serializable {

    abstract val id: String

}
