package repository

import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/** Reads a widget of a layout as the kind its "key" names, as the app's JSON converter does. */
object WidgetResponses {
    private val adapter: JsonAdapter<WidgetResponse> by lazy { JsonConverter().moshi.adapter(WidgetResponse::class.java) }

    @JvmField
    val FACTORY = JsonAdapter.Factory { type, _, _ -> if (Types.getRawType(type) == WidgetResponse::class.java) adapter else null }
}
