package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The JSON adapters the DI modules provide, taken from the app's Moshi.
 */
object JsonAdapters {
    @JvmStatic
    fun <T> adapter(module: Any, moshi: Moshi, moshiName: String, type: Class<T>, description: String): JsonAdapter<T> =
        moshi.adapter(type)
}
