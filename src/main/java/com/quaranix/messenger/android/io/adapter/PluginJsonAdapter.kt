package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Fallback of the widget decoder: a widget whose key is not a known kind, such as a suffixed
 * "plugin..." key, is read as a PluginWidgetResponse instead of failing the list.
 */
class PluginJsonAdapter : JsonAdapter<Any>() {

    private val pluginAdapter: JsonAdapter<PluginWidgetResponse> by lazy {
        Moshi.Builder().build().adapter(PluginWidgetResponse::class.java)
    }

    override fun fromJson(reader: JsonReader): Any? = pluginAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Any?) {
        pluginAdapter.toJson(writer, value as PluginWidgetResponse?)
    }
}
