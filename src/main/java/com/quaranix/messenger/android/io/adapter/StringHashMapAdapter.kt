package com.quaranix.messenger.android.io.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi reads JSON objects only into Map. This lets fields typed HashMap<String, String> go
 * through the Map adapter.
 */
class StringHashMapAdapter {

    @ToJson
    fun toJson(map: HashMap<String, String>): Map<String, String> = map

    @FromJson
    fun fromJson(map: Map<String, String>): HashMap<String, String> = HashMap(map)
}
