/*
 * Reads and writes JavaScriptResponse as a JSON object with the keys "name" and "data", skipping
 * any other key. fromJson records in a bitmask which keys it saw. When both were present it calls
 * the primary constructor. Otherwise it calls Kotlin's default-argument constructor, looked up
 * once by reflection and cached, so absent fields get their declared defaults. toJson always
 * writes both keys.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * CAUTION: Hand-written counterpart of the moshi-generated JsonAdapter for [JavaScriptResponse].
 */

class JavaScriptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JavaScriptResponse>() {
    /**
     * Key order sets the selectName indices: 0 is name and 1 is data.
     */
    private val options: Options = Options.of("name", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val nullableJsDataAdapter: JsonAdapter<JsData?> = moshi.adapter(
        JsData::class.java, emptySet(),
        "data"
    )

    /** Set by [fromJson]. Null until it's first needed. */
    @Volatile
    private var constructorRef: Constructor<JavaScriptResponse>? = null

    override fun fromJson(reader: JsonReader): JavaScriptResponse {
        reader.beginObject()
        var name: String? = null
        var data: JsData? = null
        // All bits start set. Reading name clears bit 0 and reading data clears bit 1, so seeing
        // both leaves -1 & ~1 & ~2 = -4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null name throws instead of falling back to the default, while a
                    // missing name is allowed.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name", "name", reader
                        )

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    data = nullableJsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            JavaScriptResponse(
                name as String,
                data
            )
        } else {
            var localConstructor: Constructor<JavaScriptResponse>? =
                constructorRef
            if (localConstructor == null) {
                // Bits still set in the mask tell this constructor which parameters to default.
                // With only name read the mask is -3, so data becomes null. With only data read it
                // is -2, so name becomes "".
                localConstructor = JavaScriptResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    JsData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Concurrent first calls may each look the constructor up; whichever result is
                // written last is kept.
                constructorRef = localConstructor
            }
            val localObject: Any? =
                localConstructor.newInstance(name, data, mask0, null)

            localObject as JavaScriptResponse
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: JavaScriptResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("data")
        nullableJsDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JavaScriptResponse)"
    }
}
