package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads and writes the data of a web login message: any JSON object, kept field by field.
 */
class JavaScriptResponseScriptMessageAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): JsData? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        @Suppress("UNCHECKED_CAST")
        val values = reader.readJsonValue() as? Map<String, Any?> ?: return null
        return JsData(values)
    }

    @ToJson
    fun toJson(writer: JsonWriter, data: JsData?) {
        if (data == null) {
            writer.nullValue()
            return
        }
        writer.jsonValue(data.values)
    }
}
